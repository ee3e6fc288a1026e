/*
 * Holds one work item: title, content, type name, time, code, an int type and a data String, each
 * through plain accessors.
 */
package com.obtevik.dedhql.wy.Action;

/**
 * type: 1 in progress, 2/3 done, 4 cancelled, 5 awaiting rating; data is the target id.
 */
public class WorkTwAction {

    private String title;
    private String content;
    private String typeName;
    private String time;
    private String code;
    /**
     * type is 0 until set, and 0 is none of the listed states 1 to 5.
     */
    private int type;
    /**
     * data is a String, so the target id is kept as text and not parsed here.
     */
    private String data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
