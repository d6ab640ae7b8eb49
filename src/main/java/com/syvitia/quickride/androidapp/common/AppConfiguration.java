package com.syvitia.quickride.androidapp.common;

/**
 * Process-wide switches and sizes of the app.
 */
public class AppConfiguration {

    /** Crash reporting is on until its set-up fails; the start-up then turns it off. */
    public static boolean ENABLE_CRASHALYTICS = true;

    /** The image caches take main memory divided by these. */
    public static final int FRACTION_OF_MAIN_MEMORY_FOR_S3IMAGESTORE_LRU_CACHE = 8;
    public static final int FRACTION_OF_MAIN_MEMORY_FOR_DEFAULT_IMAGESTORE_LRU_CACHE = 16;
}
