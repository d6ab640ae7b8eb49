/*
 * Holds the relative REST paths of the ride incentive service; for example, status changes go to
 * "/rideincentive/status/update".
 */
package com.syvitia.quickride.androidapp.assuredPass.model;

public class AssuredPassRestClient {
    public static final String path = "/rideincentive";

    public static final String rideIncentiveStatusUpdatePath = path + "/status/update";
}
