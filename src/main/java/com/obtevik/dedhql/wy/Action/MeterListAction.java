/*
 * Wraps a list of meter readings with a status and a msg. Each DataBean holds who and where the
 * reading belongs to (user, community, building, floor and house), a name, the creator and
 * creation date, the amount, and two values A and B. Every DataBean field is a String, so no
 * number in it is parsed or range-checked here.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

/**
 * Amount is a String: it is passed straight to TextView.setText.
 */
public class MeterListAction {

    private int status;
    private String msg;
    /**
     * Null until setData is called; the getter returns the same list object that was set.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean is static nested, so it can be created without a MeterListAction.
     */
    public static class DataBean {

        private String UserName;
        private String CommunityName;
        /**
         * BuildingNo, FloorNo and HouseNo together place the reading within a community; each is
         * kept as text.
         */
        private String BuildingNo;
        private String FloorNo;
        private String HouseNo;
        /**
         * insName starts lowercase unlike its neighbours; its accessors are getInsName and
         * setInsName.
         */
        private String insName;
        private String Creator;
        private String CreateDate;
        private String Amount;
        /**
         * valueA and valueB are Strings like Amount, so a caller must parse them before doing any
         * arithmetic with them.
         */
        private String valueA;
        private String valueB;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getCommunityName() {
            return CommunityName;
        }

        public void setCommunityName(String CommunityName) {
            this.CommunityName = CommunityName;
        }

        public String getBuildingNo() {
            return BuildingNo;
        }

        public void setBuildingNo(String BuildingNo) {
            this.BuildingNo = BuildingNo;
        }

        public String getFloorNo() {
            return FloorNo;
        }

        public void setFloorNo(String FloorNo) {
            this.FloorNo = FloorNo;
        }

        public String getHouseNo() {
            return HouseNo;
        }

        public void setHouseNo(String HouseNo) {
            this.HouseNo = HouseNo;
        }

        public String getInsName() {
            return insName;
        }

        public void setInsName(String insName) {
            this.insName = insName;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getValueA() {
            return valueA;
        }

        public void setValueA(String valueA) {
            this.valueA = valueA;
        }

        public String getValueB() {
            return valueB;
        }

        public void setValueB(String valueB) {
            this.valueB = valueB;
        }
    }
}
