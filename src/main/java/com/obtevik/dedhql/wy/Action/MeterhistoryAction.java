/*
 * Describes one house with its creator and creation date, plus a list of UseInsBean entries. Each
 * entry holds an item's name, price, unit and latest reading time and value. All accessors are
 * plain reads and writes with no validation, and the list is stored and returned by reference.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

public class MeterhistoryAction {

    /**
     * HouseID is an int while FloorID and Buildingid are Strings, so comparing across these
     * identifiers needs a conversion.
     */
    private int HouseID;
    private String HouseNo;
    private String Creator;
    private String CreateDate;
    private String FloorID;
    private String Buildingid;
    private List<UseInsBean> UseIns;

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

    public List<UseInsBean> getUseIns() {
        return UseIns;
    }

    public void setUseIns(List<UseInsBean> UseIns) {
        this.UseIns = UseIns;
    }

    public String getFloorID() {
        return FloorID;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment targets the field
     * without needing this.
     */
    public void setFloorID(String floorID) {
        FloorID = floorID;
    }

    public String getBuildingid() {
        return Buildingid;
    }

    public void setBuildingid(String buildingid) {
        Buildingid = buildingid;
    }

    public static class UseInsBean {

        private int insUID;
        private String insName;
        /**
         * price is a double while MeteValue is a String, so multiplying a reading by price
         * requires parsing MeteValue first.
         */
        private double price;
        private String unit;
        private String MeteTime;
        private String MeteValue;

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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getMeteTime() {
            return MeteTime;
        }

        public void setMeteTime(String MeteTime) {
            this.MeteTime = MeteTime;
        }

        public String getMeteValue() {
            return MeteValue;
        }

        public void setMeteValue(String meteValue) {
            MeteValue = meteValue;
        }
    }
}
