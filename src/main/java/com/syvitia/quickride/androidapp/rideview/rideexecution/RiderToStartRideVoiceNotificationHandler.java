/*
 * Reuses the start-ride notification handling unchanged for the voice variant.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

public class RiderToStartRideVoiceNotificationHandler extends RiderToStartRideNotificationHandler {
}
