/*
 * Holds one community's ID, name and address as Strings, each through plain accessors.
 */
package com.obtevik.dedhql.wy.Action;

public class LocationCommunityAction {

    /**
     * CommunityID is kept as text; no parsing or range check happens here.
     */
    private String CommunityID;
    private String CommunityName;
    private String Address;

    public String getCommunityID() {
        return CommunityID;
    }

    public void setCommunityID(String CommunityID) {
        this.CommunityID = CommunityID;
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
}
