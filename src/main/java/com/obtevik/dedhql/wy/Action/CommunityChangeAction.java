/*
 * Holds a status code and a message, with the same two fields and accessors as BackResult but as a
 * separate type.
 */
package com.obtevik.dedhql.wy.Action;

public class CommunityChangeAction {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
