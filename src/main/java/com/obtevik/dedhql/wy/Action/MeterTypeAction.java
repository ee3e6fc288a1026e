/*
 * Holds a single meter record plus two pairs of result fields, status/msg and return_code/errmsg,
 * each set and read independently. Here data is one DataBean whose identifiers are ints and whose
 * amounts are doubles. Callers get typed values but cannot tell an unset field from a real zero.
 * Nothing validates or derives values, and getters return exactly what was last set.
 */
package com.obtevik.dedhql.wy.Action;

public class MeterTypeAction {

    private int status;
    private String msg;
    /**
     * A single record rather than a list; it stays null until setData is called, so callers must
     * check for null before reading fields through getData.
     */
    private DataBean data;

    /**
     * return_code is a String while status is an int; the two result fields are unrelated in this
     * class, so a caller must decide which one to check.
     */
    private String return_code;
    private String errmsg;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Primitive int and double fields default to 0 and 0.0. A record built without, say, setPrice
     * reports price 0.0, just as a record priced at zero would.
     */
    public static class DataBean {

        private int BuildingID;
        private int CommunityID;
        private int CompanyID;
        private int FloorID;
        private int HouseID;
        /**
         * Times stay as Strings with no parsing or format check.
         */
        private String InitTime;
        /**
         * InitValue and MeteValue are doubles, so decimal readings carry binary floating-point
         * rounding; for example, 0.1 plus 0.2 yields 0.30000000000000004 if a caller sums them.
         */
        private double InitValue;
        private int Insid;
        private String MeteTime;
        private double MeteValue;
        private int TypeID;
        private String insName;
        private int insUID;
        /**
         * isstop is an int here, so any integer is accepted; no range is enforced.
         */
        private int isstop;
        private int parkID;
        private double price;
        private int sumType;
        private String unit;

        public int getInsUID() {
            return insUID;
        }

        public void setInsUID(int insUID) {
            this.insUID = insUID;
        }

        public String getInsName() {
            return insName;
        }

        public void setInsName(String insName) {
            this.insName = insName;
        }

        public int getInsid() {
            return Insid;
        }

        public void setInsid(int Insid) {
            this.Insid = Insid;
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

        public int getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(int CompanyID) {
            this.CompanyID = CompanyID;
        }

        public double getInitValue() {
            return InitValue;
        }

        public void setInitValue(double InitValue) {
            this.InitValue = InitValue;
        }

        public double getMeteValue() {
            return MeteValue;
        }

        public void setMeteValue(double MeteValue) {
            this.MeteValue = MeteValue;
        }

        public String getMeteTime() {
            return MeteTime;
        }

        public void setMeteTime(String MeteTime) {
            this.MeteTime = MeteTime;
        }

        public int getBuildingID() {
            return BuildingID;
        }

        public void setBuildingID(int BuildingID) {
            this.BuildingID = BuildingID;
        }

        public int getFloorID() {
            return FloorID;
        }

        public void setFloorID(int FloorID) {
            this.FloorID = FloorID;
        }

        public int getHouseID() {
            return HouseID;
        }

        public void setHouseID(int HouseID) {
            this.HouseID = HouseID;
        }

        public int getTypeID() {
            return TypeID;
        }

        public void setTypeID(int TypeID) {
            this.TypeID = TypeID;
        }

        public String getInitTime() {
            return InitTime;
        }

        public void setInitTime(String InitTime) {
            this.InitTime = InitTime;
        }

        public int getParkID() {
            return parkID;
        }

        public void setParkID(int parkID) {
            this.parkID = parkID;
        }
    }
}
