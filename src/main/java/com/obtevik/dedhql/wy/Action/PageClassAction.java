/*
 * Holds a title and a code as Strings with plain accessors; both stay null until set.
 */
package com.obtevik.dedhql.wy.Action;

public class PageClassAction {

    private String title;
    private String code;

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
}
