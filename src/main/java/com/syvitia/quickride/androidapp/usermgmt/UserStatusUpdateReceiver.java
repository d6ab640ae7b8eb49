/*
 * Implemented by code that must react when the user's status is reported as locked.
 */
package com.syvitia.quickride.androidapp.usermgmt;

public interface UserStatusUpdateReceiver {
    void userStatusLocked();
}
