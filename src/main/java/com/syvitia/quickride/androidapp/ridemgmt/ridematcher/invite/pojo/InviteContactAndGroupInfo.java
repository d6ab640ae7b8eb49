/*
 * Wraps one row of the invite list as an untyped payload plus a view type code that says how the
 * row is drawn and how the payload is read. The TYPE_ constants give the codes 1 to 12, each
 * distinct. Nothing here rejects other values, and nothing checks that the payload's class fits
 * its code.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.pojo;

import java.io.Serializable;

public class InviteContactAndGroupInfo implements Serializable {
    /**
     * Callers must cast this according to viewType, because no type is fixed here.
     */
    public Object inviteInfo;
    public int viewType;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_RIDE_PARTNERS = 2;
    public static final int TYPE_PHONE_BOOK_CONTACTS = 3;
    public static final int TYPE_CONTACT_NO_PERMISSION = 4;
    public static final int TYPE_CONTACTS_LOADING = 5;
    public static final int TYPE_LOAD_RIDE_PARTNERS = 6;
    public static final int TYPE_LOAD_PHONE_BOOK_CONTACTS = 7;
    public static final int TYPE_DIVIDER = 8;
    public static final int TYPE_USER_ROUTE_GRPS = 9;
    public static final int TYPE_USER_GRPS = 10;
    public static final int TYPE_NO_CONTACT_FOR_FILTER = 11;
    public static final int TYPE_CONTACT_PERMISSION = 12;


    public InviteContactAndGroupInfo(Object inviteContactInfo, int viewType) {
        this.inviteInfo = inviteContactInfo;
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
