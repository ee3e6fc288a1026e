/*
 * Event object that carries one ContactsDepAtcion, set by the constructor and replaceable later
 * through the setter.
 */
package com.obtevik.dedhql.wy.Event;

import com.obtevik.dedhql.wy.Action.ContactsDepAtcion;

public class ApprovalEvent {

    ContactsDepAtcion action;


    public ApprovalEvent(ContactsDepAtcion contactsAction) {
        this.action=contactsAction;
    }

    public ContactsDepAtcion getAction() {
        return action;
    }

    public void setAction(ContactsDepAtcion action) {
        this.action = action;
    }
}
