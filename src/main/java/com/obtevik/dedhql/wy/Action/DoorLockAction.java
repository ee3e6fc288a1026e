/*
 * Holds one lock's id, number, name, password string, contact phone, device id and an isLock int,
 * each behind a plain getter and setter with no checks. It is the element type of LockAction's
 * Doorlock list. Apart from DeviceId and isLock, its fields also appear in
 * LockInfoAction.DataBean.DoorLockBean, so filling one from the other needs field-by-field
 * copying.
 */
package com.obtevik.dedhql.wy.Action;

public class DoorLockAction {
    private int LockID;
    private String LockNO;
    private String LockName;
    private String PassWord;
    private String ContactPhone;
    private String DeviceId;

    /**
     * An int with no range check; it reads 0 until set, the same as an explicit 0.
     */
    private int isLock;



    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    public int getLockID() {
        return LockID;
    }

    public void setLockID(int LockID) {
        this.LockID = LockID;
    }

    public String getLockNO() {
        return LockNO;
    }

    public void setLockNO(String LockNO) {
        this.LockNO = LockNO;
    }

    public String getLockName() {
        return LockName;
    }

    public void setLockName(String LockName) {
        this.LockName = LockName;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String PassWord) {
        this.PassWord = PassWord;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String ContactPhone) {
        this.ContactPhone = ContactPhone;
    }
}
