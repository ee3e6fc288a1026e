/*
 * Pairs display values and an open flag with two child lists. Setters store list references as
 * given, and isOpen starts false until setOpen is called.
 */
package com.obtevik.dedhql.wy.Action;

import java.util.List;

/**
 * 集团基础类
 */
public class ContactsMAction {
    /**
     * This list is public, so it can be read or replaced directly as well as through
     * getContactsDep and setContactsDep, and both paths touch the same field.
     */
    public List<ContactsDepAtcion> contactsDep;
    //用来判断是否展开列表的
    private boolean isOpen;
    private String title;//标签
    private int icon_png;//默认显示的图标
    private int openType;//展开后的图标
    /**
     * Null until setContactsCate is called, so readers must handle null as well as an empty list.
     */
    private List<ContactsCateAction> contactsCate;

    public List<ContactsCateAction> getContactsCate() {
        return contactsCate;
    }

    public List<ContactsDepAtcion> getContactsDep() {
        return contactsDep;
    }

    public void setContactsDep(List<ContactsDepAtcion> contactsDep) {
        this.contactsDep = contactsDep;
    }

    public void setContactsCate(List<ContactsCateAction> contactsCate) {
        this.contactsCate = contactsCate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon_png() {
        return icon_png;
    }

    public void setIcon_png(int icon_png) {
        this.icon_png = icon_png;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
