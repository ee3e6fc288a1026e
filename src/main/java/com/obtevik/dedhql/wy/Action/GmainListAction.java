/*
 * Holds a title, a code and a tap string, each read and written through plain accessors; all three
 * stay null until set.
 */
package com.obtevik.dedhql.wy.Action;

public class GmainListAction {

    private String title;
    private String code;
    private String tap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTap() {
        return tap;
    }

    public void setTap(String tap) {
        this.tap = tap;
    }
}
