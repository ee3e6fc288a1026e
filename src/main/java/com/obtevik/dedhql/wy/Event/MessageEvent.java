/*
 * Event carrying one boolean flag, false unless the constructor with an argument sets it.
 */
package com.obtevik.dedhql.wy.Event;

public class MessageEvent {
    private boolean isCome=false;
    public MessageEvent(){

    }
    public MessageEvent(boolean isCome){
        this.isCome=isCome;
    }

    public boolean isCome() {
        return isCome;
    }

}
