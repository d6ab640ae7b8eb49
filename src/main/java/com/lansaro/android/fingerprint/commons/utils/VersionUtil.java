package com.lansaro.android.fingerprint.commons.utils;

public final class VersionUtil {
    /** The version of the fingerprint SDK that the device data is collected by. */
    public static final String SDK_VERSION = "1.0.0";

    private VersionUtil() {
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }
}
