/*
 * Declares four user-session lifecycle operations that every implementing cache must provide.
 */
package com.syvitia.quickride.androidapp.common;

public interface QuickRideCache {
    void resumeUserSession();
    void newUserSession();
    void reInitializeUserSession();
    void clearUserSession();
}
