/*
 * Serializable holder that pairs a type string with a list of notification status updates, so
 * several updates can travel as one object.
 */
package com.syvitia.quickride.communication.async;

import java.io.Serializable;
import java.util.List;

public class AsyncDBUpdateDataInBulk implements Serializable {

    /**
     * A fixed id keeps serialized instances readable across builds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 5932877690260828607L;

    private String type;

    private List<UserNotificationUpdateStatus> userNotificationUpdateStatuses;

    public String getType() {
        return type;
    }

    public List<UserNotificationUpdateStatus> getUserNotificationUpdateStatuses() {
        return userNotificationUpdateStatuses;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserNotificationUpdateStatuses(List<UserNotificationUpdateStatus> userNotificationUpdateStatuses) {
        // The caller's list is stored as is, so later changes to it show through this object.
        this.userNotificationUpdateStatuses = userNotificationUpdateStatuses;
    }
}
