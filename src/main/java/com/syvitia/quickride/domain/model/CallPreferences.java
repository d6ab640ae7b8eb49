/*
 * Holds the ivrEnabled flag for one user id, with value-based equals and hashCode over exactly
 * those two fields.
 */
package com.syvitia.quickride.domain.model;

public class CallPreferences extends QuickRideEntity {

    public static final String CALL_PREFERENCE_DATA = "callPrefData";
    public static final String USER_ID = "userId";

    private long userId;
    private boolean ivrEnabled;

    public CallPreferences(){}

    public CallPreferences(long userId, boolean ivrEnabled) {
        this.userId = userId;
        this.ivrEnabled = ivrEnabled;
    }

    /**
     * Returns true for any CallPreferences. A subclass that overrides it can refuse equality with
     * a plain instance, which keeps equals symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof CallPreferences;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CallPreferences)) {
            return false;
        }
        CallPreferences preferences = (CallPreferences) o;
        if (!preferences.canEqual(this)) {
            return false;
        }
        if (getUserId() != preferences.getUserId()) {
            return false;
        }
        return isIvrEnabled() == preferences.isIvrEnabled();
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Mixes the high and low halves of userId, since >>> binds tighter than ^, then adds the flag.
     * Example: userId 5 with the flag on gives ((5 + 59) * 59) + 79 = 3855.
     */
    @Override
    public int hashCode() {
        long userId = getUserId();
        return ((int) (userId ^ userId >>> 32) + 59) * 59 + (isIvrEnabled() ? 79 : 97);
    }

    public boolean isIvrEnabled() {
        return ivrEnabled;
    }

    public void setIvrEnabled(boolean ivrEnabled) {
        this.ivrEnabled = ivrEnabled;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "CallPreferences(userId=" + getUserId() + ", ivrEnabled=" + isIvrEnabled() + ")";
    }
}
