/*
 * Holds a status code, message, record count and a list of per-meter records, read and written
 * through plain getters and setters with no checks or derived values. The outer object carries the
 * envelope fields and each DataBean carries one record. Nothing links RecordCount to the list
 * size, so callers should not assume the two match. Fields hold Java defaults (0 or null) until
 * set, and no call order is required.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

public class MeterOwnerAction {

    private int status;
    private String msg;
    /**
     * RecordCount is set independently of data; for example, a value of 5 may sit beside a list of
     * 3 or a null list, since no setter checks either.
     */
    private int RecordCount;
    /**
     * Null until setData is called; getData returns this same list reference, so edits made
     * through it change this object's contents.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record per entry in data. Every field is a String, including numeric-looking ones such
     * as price, InitValue and MeteValue. Callers that need numbers must parse them, and a null or
     * non-numeric value would fail at that point.
     */
    public static class DataBean {

        private String BuildingID;
        private String CommunityID;
        private String CompanyID;
        private String FloorID;
        private String HouseID;
        private String InitTime;
        private String InitValue;
        private String Insid;
        private String MeteTime;
        private String MeteValue;
        private String TypeID;
        private String insName;
        /**
         * insUID and Insid are separate fields with their own accessors; setting one leaves the
         * other unchanged.
         */
        private String insUID;
        private String isstop;
        private String parkID;
        /**
         * Stored as the given text, so "12.50" stays exactly "12.50"; no numeric conversion
         * happens here.
         */
        private String price;
        private String sumType;
        private String unit;

        public String getInsUID() {
            return insUID;
        }

        public void setInsUID(String insUID) {
            this.insUID = insUID;
        }

        public String getInsName() {
            return insName;
        }

        public void setInsName(String insName) {
            this.insName = insName;
        }

        public String getInsid() {
            return Insid;
        }

        public void setInsid(String Insid) {
            this.Insid = Insid;
        }

        public String getSumType() {
            return sumType;
        }

        public void setSumType(String sumType) {
            this.sumType = sumType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIsstop() {
            return isstop;
        }

        public void setIsstop(String isstop) {
            this.isstop = isstop;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCommunityID() {
            return CommunityID;
        }

        public void setCommunityID(String CommunityID) {
            this.CommunityID = CommunityID;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getInitValue() {
            return InitValue;
        }

        public void setInitValue(String InitValue) {
            this.InitValue = InitValue;
        }

        public String getMeteValue() {
            return MeteValue;
        }

        public void setMeteValue(String MeteValue) {
            this.MeteValue = MeteValue;
        }

        public String getParkID() {
            return parkID;
        }

        public void setParkID(String parkID) {
            this.parkID = parkID;
        }

        public String getMeteTime() {
            return MeteTime;
        }

        public void setMeteTime(String MeteTime) {
            this.MeteTime = MeteTime;
        }

        public String getBuildingID() {
            return BuildingID;
        }

        public void setBuildingID(String BuildingID) {
            this.BuildingID = BuildingID;
        }

        public String getFloorID() {
            return FloorID;
        }

        public void setFloorID(String FloorID) {
            this.FloorID = FloorID;
        }

        public String getHouseID() {
            return HouseID;
        }

        public void setHouseID(String HouseID) {
            this.HouseID = HouseID;
        }

        public String getTypeID() {
            return TypeID;
        }

        public void setTypeID(String TypeID) {
            this.TypeID = TypeID;
        }

        public String getInitTime() {
            return InitTime;
        }

        public void setInitTime(String InitTime) {
            this.InitTime = InitTime;
        }
    }
}
