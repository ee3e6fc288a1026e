/*
 * Carries a role name, a numeric property ID and a mobile string through plain getters and
 * setters; PropertyID reads 0 until set.
 */
package com.obtevik.dedhql.wy.Action;

public class PostCheckListAction {

    private String RoleName;
    private int PropertyID;
    /**
     * Mobile is a String, so leading zeros and symbols are kept as given.
     */
    private String Mobile;

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public int getPropertyID() {
        return PropertyID;
    }

    public void setPropertyID(int propertyID) {
        PropertyID = propertyID;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }
}
