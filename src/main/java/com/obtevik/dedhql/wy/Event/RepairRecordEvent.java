/*
 * Event carrying no data; receivers act on its type alone.
 */
package com.obtevik.dedhql.wy.Event;

public class RepairRecordEvent {

    public RepairRecordEvent() {
    }
}
