/*
 * Holds six values for one record, three int identifiers and three strings, with a plain getter
 * and setter per field and no other logic. The fields match the first six fields of
 * DeviceDetilAction.DataBean by name and type, but the classes are unrelated, so converting
 * between them means copying each field. Unset ints read as 0 and unset strings as null.
 */
package com.obtevik.dedhql.wy.Action;

public class DeviceListActivity {

    private int RecordID;
    private int ProjectID;
    private int typeid;
    private String WorkingName;
    private String WorkingCotent;
    private String WorkingDate;

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int RecordID) {
        this.RecordID = RecordID;
    }

    public int getProjectID() {
        return ProjectID;
    }

    public void setProjectID(int ProjectID) {
        this.ProjectID = ProjectID;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getWorkingName() {
        return WorkingName;
    }

    public void setWorkingName(String WorkingName) {
        this.WorkingName = WorkingName;
    }

    public String getWorkingCotent() {
        return WorkingCotent;
    }

    public void setWorkingCotent(String WorkingCotent) {
        this.WorkingCotent = WorkingCotent;
    }

    public String getWorkingDate() {
        return WorkingDate;
    }

    public void setWorkingDate(String WorkingDate) {
        this.WorkingDate = WorkingDate;
    }
}
