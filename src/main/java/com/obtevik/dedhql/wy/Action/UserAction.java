/*
 * Holds one user's profile and account data as private fields, each with a getter and setter that
 * store and return values unchanged. Nothing here validates, formats or links the fields, so IDs
 * and display values such as RoleName, CommunityName and DepartmentName stay consistent only if
 * the caller sets them together.
 */
package com.obtevik.dedhql.wy.Action;

/**
 * Only the implicit no-argument constructor exists; a new instance has every int at 0, State false
 * and every String null.
 */
public class UserAction {

    private int PropertyID;
    private String UserName;
    private String UserCode;
    private String IDNO;
    private String Email;
    private String Mobile;
    private String Tel;
    private int Sex;
    /**
     * State is the only boolean field, so its getter is isState rather than getState.
     */
    private boolean State;
    /**
     * Birthday and CreateOn are Strings, kept in whatever format was set and never parsed here.
     */
    private String Birthday;
    private String CreateOn;
    private String CreateBy;
    /**
     * RoleId and RoleName are set independently; changing one does not update the other.
     */
    private int RoleId;
    private String RoleName;
    private String Password;
    /**
     * CommunityIDs is a single String, unlike the int IDs around it; this class does no splitting
     * of it.
     */
    private String CommunityIDs;
    private int ParentId;
    private int Amount;
    /**
     * DepartmentID and DepartmentName, like CompanyID and CommunityName, are separate fields that
     * the caller must keep in step.
     */
    private int DepartmentID;
    private int AuditState;
    private int CompanyID;
    /**
     * isAdmin and isCadmin are ints rather than booleans, so their getters are getIsAdmin and
     * getIsCadmin and any int value is accepted.
     */
    private int isAdmin;
    private int isCadmin;
    private int userType;
    /**
     * Token is a plain String; setting it replaces any earlier value, with no check made here.
     */
    private String Token;
    private String Headurl;
    private String CommunityName;
    private String DepartmentName;

    public int getPropertyID() {
        return PropertyID;
    }

    public void setPropertyID(int PropertyID) {
        this.PropertyID = PropertyID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String UserCode) {
        this.UserCode = UserCode;
    }

    public String getIDNO() {
        return IDNO;
    }

    public void setIDNO(String IDNO) {
        this.IDNO = IDNO;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public boolean isState() {
        return State;
    }

    public void setState(boolean State) {
        this.State = State;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public String getCreateOn() {
        return CreateOn;
    }

    public void setCreateOn(String CreateOn) {
        this.CreateOn = CreateOn;
    }

    public String getCreateBy() {
        return CreateBy;
    }

    public void setCreateBy(String CreateBy) {
        this.CreateBy = CreateBy;
    }

    public int getRoleId() {
        return RoleId;
    }

    public void setRoleId(int RoleId) {
        this.RoleId = RoleId;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String RoleName) {
        this.RoleName = RoleName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getCommunityIDs() {
        return CommunityIDs;
    }

    public void setCommunityIDs(String CommunityIDs) {
        this.CommunityIDs = CommunityIDs;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public int getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(int DepartmentID) {
        this.DepartmentID = DepartmentID;
    }

    public int getAuditState() {
        return AuditState;
    }

    public void setAuditState(int AuditState) {
        this.AuditState = AuditState;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getIsCadmin() {
        return isCadmin;
    }

    public void setIsCadmin(int isCadmin) {
        this.isCadmin = isCadmin;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getHeadurl() {
        return Headurl;
    }

    public void setHeadurl(String Headurl) {
        this.Headurl = Headurl;
    }

    public String getCommunityName() {
        return CommunityName;
    }

    public void setCommunityName(String CommunityName) {
        this.CommunityName = CommunityName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }


}
