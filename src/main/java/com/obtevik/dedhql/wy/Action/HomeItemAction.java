/*
 * Describes one menu tile through five fields: icon resource, title, open flag, code and view
 * type.
 */
package com.obtevik.dedhql.wy.Action;

/**
 * Menu tile. resource is a mipmap id (0 or less = none); type is the adapter view type.
 */
public class HomeItemAction {

    private int resource;
    private String title;
    /**
     * The boolean getter is named isopen, after the field, while its setter is setIsopen; the flag
     * is false until set.
     */
    private boolean isopen;
    private String code;
    /**
     * type is 0 by default, so a tile that is never given a type gets the adapter's view type 0.
     */
    private int type;

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isopen() {
        return isopen;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
