/*
 * Holds a type code, two long values and two strings in mutable fields with plain getters and
 * setters; type and signint are public, so they can also be written directly without the setters.
 */
package com.obtevik.dedhql.wy.Action;

public class SignAction {
    public int type;
    public long signint;
    private long outint;
    private String signStr, outStr;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSignint() {
        return signint;
    }

    public void setSignint(long signint) {
        this.signint = signint;
    }

    public long getOutint() {
        return outint;
    }

    public void setOutint(long outint) {
        this.outint = outint;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public String getOutStr() {
        return outStr;
    }

    public void setOutStr(String outStr) {
        this.outStr = outStr;
    }
}
