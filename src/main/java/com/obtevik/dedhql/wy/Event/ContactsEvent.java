/*
 * Event object with two public fields, a code string and a ContactsAction, both null after the
 * no-argument constructor until set directly or through the setters.
 */
package com.obtevik.dedhql.wy.Event;

import com.obtevik.dedhql.wy.Action.ContactsAction;

public class ContactsEvent {
    public String Code;

    public ContactsAction action;

    public ContactsEvent() {
    }


    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public ContactsAction getAction() {
        return action;
    }

    public void setAction(ContactsAction action) {
        this.action = action;
    }
}
