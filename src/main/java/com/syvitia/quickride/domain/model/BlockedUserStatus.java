/*
 * Carries one user's block or unblock state toward another user, together with a Contact, as a
 * message entity. Every field is set only through the constructor or setters, with no checks. The
 * Contact is held by reference.
 */
package com.syvitia.quickride.domain.model;

public class BlockedUserStatus extends QuickRideMessageEntity {

    private static final long serialVersionUID = 8644869015505304156L;

    private long userId;
    private long blockedUserId;
    private boolean blocked;
    private Contact contact;

    /**
     * Stores the contact reference passed in, so later changes to that object show through
     * getContact.
     */
    public BlockedUserStatus(long userId, long blockedUserId, boolean blocked, Contact contact) {
        super();
        this.userId = userId;
        this.blockedUserId = blockedUserId;
        this.blocked = blocked;
        this.contact = contact;
    }

    public BlockedUserStatus() {
    }

    /**
     * Uses a get prefix for the boolean rather than is.
     */
    public boolean getBlocked() {
        return blocked;
    }

    public long getBlockedUserId() {
        return blockedUserId;
    }

    public Contact getContact() {
        return contact;
    }

    public long getUserId() {
        return userId;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setBlockedUserId(long blockedUserId) {
        this.blockedUserId = blockedUserId;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
