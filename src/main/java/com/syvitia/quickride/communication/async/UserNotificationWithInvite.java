/*
 * Bean holding a user id, a duration and an invite id, all as raw strings. Each is null until set,
 * so callers parse the values, and the user id is a String here where UserNotificationUpdateStatus
 * uses a Long.
 */
package com.syvitia.quickride.communication.async;

public class UserNotificationWithInvite {
    private String userId;
    private String duration;
    private String inviteId;

    public String getDuration() {
        return duration;
    }

    public String getInviteId() {
        return inviteId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
