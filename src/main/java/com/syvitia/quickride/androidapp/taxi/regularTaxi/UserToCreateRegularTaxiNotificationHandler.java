/*
 * Decides whether a notification prompting the user to create a regular taxi ride may be shown, by
 * checking that the taxi trip whose id it carries is known. The id is read from the notification's
 * JSON message object. A closed trip already in TaxiTripCache answers yes at once; otherwise the
 * cache fetches passenger details and PassengerDetailsListener answers later.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Map;

public class UserToCreateRegularTaxiNotificationHandler extends NotificationHandler {

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean isDelayed, RetrofitResponseListener<Boolean> listener) {
        String messageObjJson = userNotification.getMsgObjectJson();
        Map map = (Map) ParsingUtils.getObjectForJsonString(Map.class, messageObjJson);
        // The id field must be a JSON string holding a number, because it is cast to String and
        // parsed as a long.
        long id = Long.parseLong((String) map.get("id"));
        TaxiTripCache cache = TaxiTripCache.getInstance();
        TaxiRidePassenger ride = cache.getClosedTaxiTrip(id);
        if (ride != null) {
            listener.success(true);
        } else {
            cache.getTaxiRidePassengerDetails(id, new PassengerDetailsListener(listener));
        }
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "View";
    }

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        return super.getBundleForNotification(userNotification);
    }
}
