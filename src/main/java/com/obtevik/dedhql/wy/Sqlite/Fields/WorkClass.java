/*
 * Holds a result made of an int status, a message, a record count and a list of DataBean entries.
 * Each DataBean describes one repair class: its ids, name, type id, company, community, department
 * and user ids, creator, creation time, status, sort value, remark, content and template. Every
 * DataBean field is a String, including the ones that look numeric or time-like. The classes hold
 * data only and make no checks.
 */
package com.obtevik.dedhql.wy.Sqlite.Fields;

import java.util.List;

public class WorkClass {

    private int status;
    private String msg;
    /**
     * Stored on its own and not derived from data, so it can differ from getData().size().
     */
    private int RecordCount;
    /**
     * Stays null until setData is called, so callers must check it before iterating.
     */
    private List<DataBean> data;
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int RecordCount) {
        this.RecordCount = RecordCount;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so entries can be created without an enclosing WorkClass instance.
     */
    public static class DataBean {
        /**
         * Held as a String, like every field in this class, so numeric comparison needs parsing by
         * the caller.
         */
        private String RepairClassID;
        private String RepairClassName;
        private String Typeid;
        private String CompanyID;
        private String CommunityID;
        private String DepID;
        private String UserID;
        private String Creator;
        private String CreatTime;
        /**
         * A String here, while the outer class's status is an int; the two are separate values.
         */
        private String Status;
        /**
         * As a String it orders by text, e.g. "10" sorts before "2" unless the caller parses it.
         */
        private String sort;
        private String Remark;
        private String dContent;
        private String template;

        public String getRepairClassID() {
            return RepairClassID;
        }

        public void setRepairClassID(String RepairClassID) {
            this.RepairClassID = RepairClassID;
        }

        public String getRepairClassName() {
            return RepairClassName;
        }

        public void setRepairClassName(String RepairClassName) {
            this.RepairClassName = RepairClassName;
        }

        public String getTypeid() {
            return Typeid;
        }

        public void setTypeid(String Typeid) {
            this.Typeid = Typeid;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getCommunityID() {
            return CommunityID;
        }

        public void setCommunityID(String CommunityID) {
            this.CommunityID = CommunityID;
        }

        public String getDepID() {
            return DepID;
        }

        public void setDepID(String DepID) {
            this.DepID = DepID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getCreatTime() {
            return CreatTime;
        }

        public void setCreatTime(String CreatTime) {
            this.CreatTime = CreatTime;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        /**
         * The getter adds get and capitalises the first letter, so the field dContent is read
         * through getDContent.
         */
        public String getDContent() {
            return dContent;
        }

        public void setDContent(String dContent) {
            this.dContent = dContent;
        }

        public String getTemplate() {
            return template;
        }

        public void setTemplate(String template) {
            this.template = template;
        }
    }
}
