/*
 * Holds one floor: an id, a string number, the id of its building, a remark, and a list of
 * HouseAction entries. Nothing checks that each house's FloorID equals this FloorID or that
 * BuildingID refers to anything.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

public class FloorAction {

    private int FloorID;
    private String FloorNo;
    private int BuildingID;
    private String Remark;
    private List<HouseAction> houseList;

    public int getFloorID() {
        return FloorID;
    }

    public void setFloorID(int FloorID) {
        this.FloorID = FloorID;
    }

    public String getFloorNo() {
        return FloorNo;
    }

    public void setFloorNo(String FloorNo) {
        this.FloorNo = FloorNo;
    }

    public int getBuildingID() {
        return BuildingID;
    }

    public void setBuildingID(int BuildingID) {
        this.BuildingID = BuildingID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through the result affect this floor;
     * it is null until setHouseList runs.
     */
    public List<HouseAction> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseAction> houseList) {
        this.houseList = houseList;
    }
}
