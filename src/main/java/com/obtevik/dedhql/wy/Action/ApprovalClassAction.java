/*
 * Holds one record of twelve plain fields, with a getter and a setter for each. No method
 * validates, converts or links values, so whatever is set is returned unchanged. Int fields read 0
 * and String fields read null until their setters run.
 */
package com.obtevik.dedhql.wy.Action;

public class ApprovalClassAction {
    /**
     * The id, type and scope fields are ints, so an unset one reads 0 and cannot be told apart
     * from an explicit 0.
     */
    private int RepairClassID;
    private String RepairClassName;
    private int Typeid;
    private int CompanyID;
    private int CommunityID;
    private int DepID;
    /**
     * UserID is a String here although the other id fields are ints, so comparing it with them
     * needs a conversion, for example Integer.parseInt("12") giving 12.
     */
    private String UserID;
    private String Creator;
    /**
     * The creation time is kept as raw text, and no format is checked or parsed.
     */
    private String CreatTime;
    private int Status;
    private int sort;
    private String Remark;

    public int getRepairClassID() {
        return RepairClassID;
    }

    public void setRepairClassID(int repairClassID) {
        RepairClassID = repairClassID;
    }

    public String getRepairClassName() {
        return RepairClassName;
    }

    public void setRepairClassName(String repairClassName) {
        RepairClassName = repairClassName;
    }

    public int getTypeid() {
        return Typeid;
    }

    public void setTypeid(int typeid) {
        Typeid = typeid;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public int getCommunityID() {
        return CommunityID;
    }

    public void setCommunityID(int communityID) {
        CommunityID = communityID;
    }

    public int getDepID() {
        return DepID;
    }

    public void setDepID(int depID) {
        DepID = depID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getCreator() {
        return Creator;
    }

    public void setCreator(String creator) {
        Creator = creator;
    }

    public String getCreatTime() {
        return CreatTime;
    }

    public void setCreatTime(String creatTime) {
        CreatTime = creatTime;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        // The parameter shares the field's name, so the this. qualifier is what makes the
        // assignment reach the field.
        this.sort = sort;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
