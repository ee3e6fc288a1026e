/*
 * Groups one building's id, number and community id with a list of DoorLockAction entries. The
 * list is stored and returned by reference, so changes made through getDoorlock affect this
 * object. The list is null until setDoorlock runs.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

public class LockAction {
    private int BuildingID;
    private String BuildingNo;
    private int CommunityID;

    public List<DoorLockAction> getDoorlock() {
        return Doorlock;
    }

    public void setDoorlock(List<DoorLockAction> doorlock) {
        Doorlock = doorlock;
    }

    private List<DoorLockAction> Doorlock ;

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

    public int getCommunityID() {
        return CommunityID;
    }

    public void setCommunityID(int CommunityID) {
        this.CommunityID = CommunityID;
    }
}
