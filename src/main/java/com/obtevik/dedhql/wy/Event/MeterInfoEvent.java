/*
 * Event carrying one code string, set at construction and changeable through the public field or
 * setter.
 */
package com.obtevik.dedhql.wy.Event;

public class MeterInfoEvent {

    public String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public MeterInfoEvent(String code) {

        Code = code;
    }
}
