/*
 * Handles notifications about a rejected taxi-pool invite by linking each one to the active taxi
 * trip of the inviting ride. The invite is parsed from the notification's JSON, and its inviting
 * ride id is looked up in TaxiTripCache. That lookup decides whether the notification is shown at
 * all, where tapping it navigates, and which trip id goes into the navigation bundle. Each method
 * parses and looks up again, so they agree only while the cache's answer stays the same.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

public class TaxiPoolInviteRejectNotificationHandler extends NotificationHandler {

    /**
     * Returns null when the JSON does not parse to an invite, or when the cache has no active trip
     * for the inviting ride id.
     */
    public final TaxiRidePassenger getActiveTaxiRidePassenger(UserNotification userNotification) {
        TaxiRideInvite taxiRideInvite = ParsingUtils.getObjectForJsonString(TaxiRideInvite.class, userNotification.getMsgObjectJson());
        if (taxiRideInvite == null) {
            return null;
        }
        TaxiRidePassenger taxiRidePassenger = TaxiTripCache.getInstance().getActiveTaxiRidePassenger(taxiRideInvite.getInvitingRideId());
        return taxiRidePassenger;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification){
        Bundle bundle = super.getBundleForNotification(userNotification);
        TaxiRidePassenger taxiRidePassenger = getActiveTaxiRidePassenger(userNotification);
        // The trip id is added only when a trip is found. Otherwise the base handler's bundle is
        // returned unchanged.
        if (taxiRidePassenger != null) {
            bundle.putLong("TAXI_TRIP_ID", taxiRidePassenger.getId());
        }
        return bundle;
    }

    @Override
    public int getNavigationAction(UserNotification notification) {
        TaxiRidePassenger taxiRidePassenger = getActiveTaxiRidePassenger(notification);
        // With an active trip the notification opens the live ride screen. Without one the base
        // handler's action applies.
        if (taxiRidePassenger != null) {
            return R.id.action_global_taxiLiveRideFragment;
        }
        return super.getNavigationAction(notification);
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        TaxiRidePassenger taxiRidePassenger = getActiveTaxiRidePassenger(notification);
        if (taxiRidePassenger != null) {
            return R.id.taxiLiveRideFragment;
        }
        return super.getNavigationDestination(notification);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification  userNotification, Context context, boolean popupNotification, RetrofitResponseListener<Boolean> responseListener) {
        TaxiRidePassenger taxiRidePassenger = getActiveTaxiRidePassenger(userNotification);
        // Answers synchronously through the listener: the notification is shown only while the
        // inviting ride still has an active trip in the cache.
        boolean qualifiedToDisplay = taxiRidePassenger != null;
        responseListener.success(qualifiedToDisplay);
    }
}
