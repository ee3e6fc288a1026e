/*
 * Builds a record from a map of loosely typed values. The only constructor reads four keys,
 * converts each value to text or an int, and stores it through the matching setter. CompanyID,
 * CommunityID and userid stay null until their setters are called.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.Map;

public class ContactsCateAction {
    private String ID;
    private String Name;
    private int typed;
    private String CompanyID;
    private String CommunityID;
    private String userid;
    private String creatTime;

    /**
     * Each of the four keys must map to a non-null value, since a missing key yields null and
     * toString on it throws NullPointerException. For typed, only values rendered as whole numbers
     * parse: Integer 4 gives "4" and then 4, while Double 4.0 gives "4.0" and throws
     * NumberFormatException.
     */
    public ContactsCateAction(Map<String, Object> initData) {
        setID(initData.get("ID").toString());
        setName(initData.get("Name").toString());
        setTyped(Integer.parseInt(initData.get("typed").toString()));//int
        setCreatTime(initData.get("creatTime").toString());//string
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getTyped() {
        return typed;
    }

    public void setTyped(int typed) {
        this.typed = typed;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getCommunityID() {
        return CommunityID;
    }

    public void setCommunityID(String CommunityID) {
        this.CommunityID = CommunityID;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }
}
