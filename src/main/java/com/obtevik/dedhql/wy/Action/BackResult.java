/*
 * Carries a status code and a message through plain accessors; status is 0 and msg null until they
 * are set.
 */
package com.obtevik.dedhql.wy.Action;

/**
 * Common reply {status, msg}; status 1 is success.
 */
public class BackResult {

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
