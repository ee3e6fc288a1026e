/*
 * Event object carrying the LocationCommunityAction given to its constructor; it has no setter to
 * change it.
 */
package com.obtevik.dedhql.wy.Event;

import com.obtevik.dedhql.wy.Action.LocationCommunityAction;

public class CommunityEvent {

    LocationCommunityAction community;

    public CommunityEvent(LocationCommunityAction community) {
        this.community = community;
    }

    public LocationCommunityAction getCommunity() {
        return community;
    }
}
