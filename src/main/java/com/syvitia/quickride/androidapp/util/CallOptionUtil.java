/*
 * Decides whether a call option for a ride partner should be offered. The mutedUsers string acts
 * as a switch: "0" means off, "1" means on, and any other value defers to cached data. In the ride
 * partners cache, a contact counts when its id matches and its status is
 * RIDE_COMPLETED_RIDE_PARTNER or null. checkAndEnableCallOption applies the answer to a view,
 * while the two boolean methods return it, and those also accept a joined active ride with the
 * contact.
 */
package com.syvitia.quickride.androidapp.util;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersGettingReceiver;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.domain.model.Contact;

import java.util.List;

import unnamed.ErrorLogger;

public class CallOptionUtil {

    /**
     * Sets the view's visibility from mutedUsers. For other values it asks the ride partners cache
     * and shows the view only if a matching completed partner is found. An empty or null partner
     * list leaves the visibility as it was, and a cache failure is only logged.
     */
    public static void checkAndEnableCallOption(String mutedUsers, long ridePartnerContactId, final View view, final AppCompatActivity activity) {
        try {
            if ("0".equalsIgnoreCase(mutedUsers)) {
                // Visibility changes go through runOnUiThread so they run on the UI thread
                // whichever thread reaches this code.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        view.setVisibility(View.GONE);
                    }
                });
            } else if ("1".equalsIgnoreCase(mutedUsers)) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        view.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                RidePartnersCache.getSingleInstance().getAllRidePartners(new RidePartnersGettingReceiver() {
                    @Override
                    public void receiveRidePartners(List<Contact> ridePartners) {
                        if (ridePartners != null && !ridePartners.isEmpty()) {
                            boolean isRidePartners = false;
                            for (Contact contact : ridePartners) {
                                // Contact ids are strings, so Long.valueOf throws on a non-numeric
                                // id. A null status also counts: id "42" with status null matches
                                // ridePartnerContactId 42.
                                if (Long.valueOf(contact.getContactId()).longValue() == ridePartnerContactId &&
                                        ("RIDE_COMPLETED_RIDE_PARTNER".equalsIgnoreCase(contact.getContactStatus())||
                                                null == contact.getContactStatus())) {
                                    isRidePartners = true;
                                    break;
                                }
                            }
                            if(isRidePartners) {
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        view.setVisibility(View.VISIBLE);
                                    }
                                });
                            }else{
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        view.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void receiveRidePartnersFailed(Throwable error) {
                        Log.e(CallOptionUtil.class.getName(), "Getting contacts from cache failed", error);
                    }
                });
            }
        } catch (Throwable th) {
            ErrorLogger.logError("checkAndEnableCallOption failed ", th, CallOptionUtil.class.getName());
        }
    }

    /**
     * Returns a boolean instead of changing a view. Outside the "0"/"1" switch, a joined active
     * ride with the contact returns true at once. Otherwise the result is whatever the partner
     * callback has written into the one-element array by the time the method returns.
     */
    public static boolean callOptionCanBeEnabled(String mutedUsers, long contactId) {
        // A one-element array is used because the anonymous callback can only capture effectively
        // final locals, yet it must set the flag.
        final boolean[] isRidePartners = {false};
        try {
            if ("0".equalsIgnoreCase(mutedUsers)) {
                return false;
            } else if ("1".equalsIgnoreCase(mutedUsers)) {
                return true;
            } else {
                MyActiveRidesCache openRideCache = MyActiveRidesCache.getRidesCacheInstance();
                if(openRideCache != null && openRideCache.isAnyJoinedRidesWithUser(contactId)){
                    return true;
                }

                RidePartnersCache.getSingleInstance().getAllRidePartners(new RidePartnersGettingReceiver() {
                    @Override
                    public void receiveRidePartners(List<Contact> ridePartners) {
                        if (ridePartners != null && !ridePartners.isEmpty()) {
                            for (Contact contact : ridePartners) {
                                // Long.parseLong throws on a non-numeric contact id; a null status
                                // counts as a match, just as in checkAndEnableCallOption.
                                if (Long.parseLong(contact.getContactId()) == contactId &&
                                        ("RIDE_COMPLETED_RIDE_PARTNER".equalsIgnoreCase(contact.getContactStatus())||
                                                null == contact.getContactStatus())) {
                                    isRidePartners[0] = true;
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void receiveRidePartnersFailed(Throwable error) {
                        Log.e(CallOptionUtil.class.getName(), "Getting contacts from cache failed", error);
                    }
                });
            }
        } catch (Throwable th) {
            ErrorLogger.logError("checkAndEnableCallOption failed ", th, CallOptionUtil.class.getName());
        }
        return isRidePartners[0];
    }
    /**
     * Checks only active joined rides, ignoring mutedUsers and the partners cache. A missing cache
     * instance gives false.
     */
    public static boolean isCallChatCanBeEnabled(long contactId) {
        MyActiveRidesCache openRideCache = MyActiveRidesCache.getRidesCacheInstance();
        return openRideCache != null && openRideCache.isAnyJoinedRidesWithUser(contactId);
    }
}
