/*
 * Wraps a single string, jjdevice, with a getter and setter; it is null until set.
 */
package com.obtevik.dedhql.wy.Action;

public class DeviceInfoEntity {
    private String jjdevice;

    public String getJjdevice() {
        return this.jjdevice;
    }
    public void setJjdevice(String jjdevice) {
        this.jjdevice = jjdevice;
    }
    }
