/*
 * Groups an id and a number, both kept as Strings, with a list of FloorAction entries. The setter
 * stores the given list reference, so later changes to that list show through getFloorList.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

public class BuildingAction {
    private String BuildingID;
    private String BuildingNo;
    private List<FloorAction> FloorList;

    public String getBuildingID() {
        return BuildingID;
    }

    public void setBuildingID(String buildingID) {
        BuildingID = buildingID;
    }

    public String getBuildingNo() {
        return BuildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        BuildingNo = buildingNo;
    }

    public List<FloorAction> getFloorList() {
        return FloorList;
    }

    public void setFloorList(List<FloorAction> floorList) {
        FloorList = floorList;
    }
}
