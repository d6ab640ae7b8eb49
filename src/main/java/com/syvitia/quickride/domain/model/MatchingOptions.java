/*
 * Integer codes for match categories plus a string key for the current bucket; constants only.
 */
package com.syvitia.quickride.domain.model;

public class MatchingOptions {
    public static final int ALL_MATCH = 1;
    public static final int PERFECT_MATCH = 2;
    public static final int CLOSEST_MATCH = 3;
    public static final int DISTANT_MATCH = 5;
    public static final String CURRENT_BUCKET = "currentBucket";
}
