/*
 * Holds an error code, an untyped token, a single ResultBean and a count, all set and read through
 * plain accessors with nothing validated or derived. ResultBean gathers one meter item together
 * with its building, floor, house and community details, so one object supplies both the reading
 * and where it belongs. Ints start at 0 and references at null, so a caller cannot tell an unset
 * ErrorCode from a zero one.
 */
package com.obtevik.dedhql.wy.Action;

public class QrStringEntity {

    private int ErrorCode;
    /**
     * Declared as Object, so any value can be stored; callers must check its runtime type before
     * casting, or a ClassCastException follows.
     */
    private Object Token;
    /**
     * A single result, not a list; Count is a separate int and is not derived from Result.
     */
    private ResultBean Result;
    private int Count;

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public Object getToken() {
        return Token;
    }

    public void setToken(Object Token) {
        this.Token = Token;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public static class ResultBean {

        /**
         * insUID is a String here while Insid is an int. Matching the two, or matching against
         * records that hold insUID as an int, needs a conversion.
         */
        private String insUID;
        private String insName;
        private double price;
        private int sumType;
        private int isstop;
        private String unit;
        /**
         * Each location has an ID and a separate number or name. BuildingID and HouseID are ints
         * while FloorID is a String, so the three are compared differently.
         */
        private int BuildingID;
        private String BuildingNo;
        private String FloorID;
        private String FloorNo;
        private int HouseID;
        private String HouseNo;
        private int CommunityID;
        private String CommunityName;
        private String Address;
        private String MeteTime;
        /**
         * tel is a String, kept exactly as set.
         */
        private String tel;
        /**
         * InitValue and MeteValue are stored separately as doubles, and any difference between
         * them is computed by callers; for example, 120.5 minus 100.0 gives 20.5.
         */
        private double InitValue;
        private double MeteValue;
        private int Insid;

        public String getInsUID() {
            return insUID;
        }

        public void setInsUID(String insUID) {
            this.insUID = insUID;
        }

        public int getInsid() {
            return Insid;
        }

        public void setInsid(int Insid) {
            this.Insid = Insid;
        }

        public String getInsName() {
            return insName;
        }

        public void setInsName(String insName) {
            this.insName = insName;
        }

        public int getBuildingID() {
            return BuildingID;
        }

        public void setBuildingID(int BuildingID) {
            this.BuildingID = BuildingID;
        }

        public String getBuildingNo() {
            return BuildingNo;
        }

        public void setBuildingNo(String BuildingNo) {
            this.BuildingNo = BuildingNo;
        }

        public String getFloorID() {
            return FloorID;
        }

        public void setFloorID(String FloorID) {
            this.FloorID = FloorID;
        }

        public String getFloorNo() {
            return FloorNo;
        }

        public void setFloorNo(String FloorNo) {
            this.FloorNo = FloorNo;
        }

        public int getHouseID() {
            return HouseID;
        }

        public void setHouseID(int HouseID) {
            this.HouseID = HouseID;
        }

        public String getHouseNo() {
            return HouseNo;
        }

        public void setHouseNo(String HouseNo) {
            this.HouseNo = HouseNo;
        }

        public int getSumType() {
            return sumType;
        }

        public void setSumType(int sumType) {
            this.sumType = sumType;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getIsstop() {
            return isstop;
        }

        public void setIsstop(int isstop) {
            this.isstop = isstop;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getCommunityID() {
            return CommunityID;
        }

        public void setCommunityID(int CommunityID) {
            this.CommunityID = CommunityID;
        }

        public double getInitValue() {
            return InitValue;
        }

        public void setInitValue(double InitValue) {
            this.InitValue = InitValue;
        }

        public String getMeteTime() {
            return MeteTime;
        }

        public void setMeteTime(String MeteTime) {
            this.MeteTime = MeteTime;
        }

        public double getMeteValue() {
            return MeteValue;
        }

        public void setMeteValue(double MeteValue) {
            this.MeteValue = MeteValue;
        }

        public String getCommunityName() {
            return CommunityName;
        }

        public void setCommunityName(String CommunityName) {
            this.CommunityName = CommunityName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
