/*
 * Holds one approval entry as five String fields, each read and written only through its own
 * getter and setter; nothing is checked or converted, so a field stays null until its setter is
 * called.
 */
package com.obtevik.dedhql.wy.Action;

/**
 * ProcessID is a String: it goes into the "id" extra that ApprovalItemActivity reads with getStringExtra.
 */
public class ApprovalListAction {

    private String ProcessID;
    private String ProcessName;
    private String CreatTime;
    private String UserName;
    /**
     * headurl starts lowercase unlike the other fields; its accessors are getHeadurl and
     * setHeadurl.
     */
    private String headurl;

    public String getProcessID() {
        return ProcessID;
    }

    public void setProcessID(String ProcessID) {
        this.ProcessID = ProcessID;
    }

    public String getProcessName() {
        return ProcessName;
    }

    public void setProcessName(String ProcessName) {
        this.ProcessName = ProcessName;
    }

    public String getCreatTime() {
        return CreatTime;
    }

    public void setCreatTime(String CreatTime) {
        this.CreatTime = CreatTime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }
}
