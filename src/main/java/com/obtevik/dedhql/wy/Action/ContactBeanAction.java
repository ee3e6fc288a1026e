/*
 * Holds one contact's display name, phone number, pinyin string and an int color, each through
 * plain accessors with no checks.
 */
package com.obtevik.dedhql.wy.Action;

public class ContactBeanAction {

    private String desplayName;
    private String phoneNum;
    private String pinyin;
    /**
     * color is a plain int with no range check; it is 0 until setColor is called.
     */
    private int color;

    public String getDesplayName() {
        return desplayName;
    }

    public void setDesplayName(String desplayName) {
        this.desplayName = desplayName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
