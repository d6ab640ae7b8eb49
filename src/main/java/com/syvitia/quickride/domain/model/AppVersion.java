/*
 * Holds one user's installed version numbers for each platform together with an app name, and is
 * bound from JSON through Jackson. Two static helpers work on plain arguments, not on instance
 * fields: one maps an app name to a fixed display spelling, and the other decides from raw version
 * numbers whether a user lags the latest release. A version of 0 is read as meaning the user has
 * no install on that platform.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped instead of failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppVersion implements Serializable {

    private static final long serialVersionUID = -8408366943120624273L;
    public static final String APP_TYPE_ANDROID = "Android";
    public static final String APP_TYPE_IOS = "iOS";
    public static final String APP_TYPE_PWA = "PWA";

    private long userID;
    private float androidAppVersion;
    private float iosAppVersion;
    private String appName;

    public AppVersion() {
    }

    public AppVersion(long userID, float androidAppVersion, float iosAppVersion, String appName) {
        this.userID = userID;
        this.androidAppVersion = androidAppVersion;
        this.iosAppVersion = iosAppVersion;
        this.appName = appName;
    }

    /**
     * Matches four names case-insensitively and returns each in its fixed spelling; null or any
     * other text falls through to the default name, because equalsIgnoreCase on a literal returns
     * false for null.
     */
    public static String getNameFromAppName(String appName){
        if("WeRide".equalsIgnoreCase(appName)){
            return "WeRide";
        }
        if ("G-Ride".equalsIgnoreCase(appName)) {
            return "G-Ride";
        }
        if("Scoot2".equalsIgnoreCase(appName)){
            return "Scoot2";
        }
        if("MyRide".equalsIgnoreCase(appName)){
            return "MyRide";
        }
        return "Quick Ride";
    }
    /**
     * A lone platform (the other at 0) is outdated when it is below latest, e.g. android 1.5, ios
     * 0, latest 2.0 gives true. With both above 0, both must be older: android 1.5, ios 3.0,
     * latest 2.0 and 3.0 gives false. Both at 0 gives false. Comparisons are exact float tests.
     */
    public static boolean doesUserHaveOlderAppVersion(float userAppAndroidVersion, float userAppIosVersion,
                                                      float latestAppAndroidVersion, float latestAppIosVersion){
        if(userAppIosVersion == 0f && userAppAndroidVersion > 0f && userAppAndroidVersion < latestAppAndroidVersion){
            return true;
        }
        if(userAppAndroidVersion == 0f && userAppIosVersion > 0f && userAppIosVersion < latestAppIosVersion){
            return true;
        }
        return (userAppAndroidVersion > 0f && userAppAndroidVersion < latestAppAndroidVersion) &&
                (userAppIosVersion > 0f && userAppIosVersion < latestAppIosVersion);
    }

    public float getAndroidAppVersion() {
        return androidAppVersion;
    }

    public String getAppName() {
        return appName;
    }

    public float getIosAppVersion() {
        return iosAppVersion;
    }

    public long getUserID() {
        return userID;
    }

    public void setAndroidAppVersion(float androidAppVersion) {
        this.androidAppVersion = androidAppVersion;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIosAppVersion(float iosAppVersion) {
        this.iosAppVersion = iosAppVersion;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

}
