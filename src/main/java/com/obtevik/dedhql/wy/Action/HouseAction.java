/*
 * Holds one house's int id, its string number and the int id of its floor. The floor is referred
 * to only by id, so nothing here loads or checks it.
 */
package com.obtevik.dedhql.wy.Action;

public class HouseAction {

    private int HouseID;
    private String HouseNo;
    private int FloorID;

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

    public int getFloorID() {
        return FloorID;
    }

    public void setFloorID(int FloorID) {
        this.FloorID = FloorID;
    }
}
