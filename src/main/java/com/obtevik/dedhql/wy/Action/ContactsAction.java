/*
 * Holds one contact-list entry, which may be a contact, an account or a local bean according to
 * its type field. Every field is a String except the int type. Because every field is a String or
 * an int, Java serialization can write the whole entry.
 */
package com.obtevik.dedhql.wy.Action;

import java.io.Serializable;

/**
 * type: 1 contact, 2 account, 3 local Bean.
 */
public class ContactsAction implements Serializable {

    /**
     * id and depId are Strings, so whatever text is set is kept as is; nothing here parses them as
     * numbers.
     */
    private String id;
    private String title;
    private String phone;
    private String place;
    private String remark;
    private String iconImg;
    private String email;
    private String depId;
    /**
     * type is 0 until set, and 0 matches none of the three listed kinds.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIconImg() {
        return iconImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDepId() {
        return depId;
    }

    public void setDepId(String depId) {
        this.depId = depId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
