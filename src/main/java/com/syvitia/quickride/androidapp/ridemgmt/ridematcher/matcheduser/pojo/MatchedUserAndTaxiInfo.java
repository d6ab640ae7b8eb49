/*
 * Pairs an untyped payload with an integer view type so one list can hold mixed row kinds, such as
 * matched riders and passengers, relay matches, taxi promotions, dividers and placeholder rows.
 * The constants are the codes, each distinct, running from 1 to 16 with 12 absent. Because the
 * class is Serializable and inviteInfo is not transient, serializing an instance also requires the
 * payload object to be serializable.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.pojo;

import java.io.Serializable;

public class MatchedUserAndTaxiInfo implements Serializable {

    /**
     * Readers must cast this according to viewType; nothing here checks that the payload and the
     * view type agree.
     */
    public Object inviteInfo;
    /**
     * Meant to hold one of the VIEW_TYPE_ constants, but the constructor and setter accept any
     * int.
     */
    public int viewType;

    //Rider view type
    public static final int VIEW_TYPE_MATCHED_RIDER = 2;
    public static final int VIEW_TYPE_LOAD_MORE = 10;
    public static final int VIEW_TYPE_INVITE_CONTACT_AND_NOTIFY_ME = 9;
    public static final int VIEW_TYPE_MATCHED_PASSENGER = 1;

    public static final int VIEW_TYPE_RELAY_MATCH_TITLE = 3;
    public static final int VIEW_TYPE_RELAY_MATCH = 4;

    public static final int VIEW_TYPE_TAXI_PROMOTION = 5;
    public static final int VIEW_TYPE_MATCHED_RIDER_VIEW_ALL = 6;
    public static final int VIEW_TYPE_RELAY_MATCH_VIEW_ALL = 7;

    public static final int VIEW_TYPE_NO_MATCHES = 8;
    public static final int VIEW_TYPE_NO_SUITABLE_FIND_MATCHES = 11;
    public static final int VIEW_TYPE_INACTIVE_MATCHES = 13;
    public static final int VIEW_TYPE_REFER = 14;
    public static final int VIEW_TYPE_DIVIDER = 15;

    public static final int VIEW_TYPE_TAXI_POOL_MATCH = 16;

    public MatchedUserAndTaxiInfo(Object inviteInfo, int viewType) {
        this.inviteInfo = inviteInfo;
        this.viewType = viewType;
    }

    public Object getInviteInfo() {
        return inviteInfo;
    }

    public int getViewType() {
        return viewType;
    }

    public void setInviteInfo(Object inviteInfo) {
        this.inviteInfo = inviteInfo;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
