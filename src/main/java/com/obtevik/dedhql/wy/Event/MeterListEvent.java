/*
 * Event carrying house, floor and building identifiers in that constructor order; all three are
 * strings, so the compiler cannot catch arguments passed in a swapped order.
 */
package com.obtevik.dedhql.wy.Event;

public class MeterListEvent {

    String houseid;
    String floorid;
    String buildingid;

    public MeterListEvent(String houseid, String floorid, String buildingid) {
        this.houseid = houseid;
        this.floorid = floorid;
        this.buildingid = buildingid;
    }

    public String getHouseid() {
        return houseid;
    }

    public String getFloorid() {
        return floorid;
    }

    public String getBuildingid() {
        return buildingid;
    }
}
