/*
 * Records per-user push metadata: Android, iOS and PWA device keys plus three millisecond
 * timestamps. It binds from JSON, ignoring unknown keys, and can be written with Java
 * serialization. Values are set either through the all-fields constructor or through the setters
 * after the empty constructor, which Jackson uses.
 */
package com.syvitia.quickride.domain.model.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserNotificationMetadata implements Serializable {

    /**
     * Public string constant that callers can use as a key. It is static, so it is not part of the
     * bound or serialized state.
     */
    public static final String USER_NOTIFICATION_METADATA_DATA = "userNotificationMetaData";
    private static final long serialVersionUID = 3507914430824063706L;
    private long userId;
    private String androidDeviceId;
    private String iosDeviceKey;
    private String pwaKey;
    /**
     * The timestamps are primitive longs, so an unset value reads as 0 rather than null, and a
     * record built with the empty constructor reports 0 for all three.
     */
    private long lastNotifiedTimeMs;
    private long creationTimeMs;
    private long modifiedTimeMs;

    public UserNotificationMetadata() {
    }

    /**
     * Parameters are taken positionally, with three Strings and then three longs in a row, so
     * swapping two arguments of the same type still compiles.
     */
    public UserNotificationMetadata(long userId, String androidDeviceId, String iosDeviceKey, String pwaKey, long lastNotifiedTimeMs, long creationTimeMs, long modifiedTimeMs) {
        this.userId = userId;
        this.androidDeviceId = androidDeviceId;
        this.iosDeviceKey = iosDeviceKey;
        this.pwaKey = pwaKey;
        this.lastNotifiedTimeMs = lastNotifiedTimeMs;
        this.creationTimeMs = creationTimeMs;
        this.modifiedTimeMs = modifiedTimeMs;
    }

    public String getAndroidDeviceId() {
        return androidDeviceId;
    }

    public long getCreationTimeMs() {
        return creationTimeMs;
    }

    public String getIosDeviceKey() {
        return iosDeviceKey;
    }

    public long getLastNotifiedTimeMs() {
        return lastNotifiedTimeMs;
    }

    public long getModifiedTimeMs() {
        return modifiedTimeMs;
    }

    public String getPwaKey() {
        return pwaKey;
    }

    public long getUserId() {
        return userId;
    }

    public void setAndroidDeviceId(String androidDeviceId) {
        this.androidDeviceId = androidDeviceId;
    }

    public void setCreationTimeMs(long creationTimeMs) {
        this.creationTimeMs = creationTimeMs;
    }

    public void setIosDeviceKey(String iosDeviceKey) {
        this.iosDeviceKey = iosDeviceKey;
    }

    public void setLastNotifiedTimeMs(long lastNotifiedTimeMs) {
        this.lastNotifiedTimeMs = lastNotifiedTimeMs;
    }

    public void setModifiedTimeMs(long modifiedTimeMs) {
        this.modifiedTimeMs = modifiedTimeMs;
    }

    public void setPwaKey(String pwaKey) {
        this.pwaKey = pwaKey;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Reads every field through its getter, including all three device keys.
     */
    @Override
    public String toString() {
        return "UserNotificationMetadata(userId=" + this.getUserId() + ", androidDeviceId=" + this.getAndroidDeviceId() + ", iosDeviceKey=" + this.getIosDeviceKey() + ", pwaKey=" + this.getPwaKey() + ", lastNotifiedTimeMs=" + this.getLastNotifiedTimeMs() + ", creationTimeMs=" + this.getCreationTimeMs() + ", modifiedTimeMs=" + this.getModifiedTimeMs() + ")";
    }
}
