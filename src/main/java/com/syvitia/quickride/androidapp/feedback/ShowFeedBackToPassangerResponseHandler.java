/*
 * Handles the user's action on a passenger feedback notification. It parses the JSON "MsgObject"
 * parameter into a map and asks TaxiTripCache for any existing feedback, using the taxi group id,
 * phone and passenger id from that map. A rating of zero or less opens UserFeedBackDilog, filled
 * with the payload's driver and trip details. Otherwise it shows a toast and deletes the stored
 * notification. The static accessors expose the inherited activity and notificationId to other
 * classes.
 */
package com.syvitia.quickride.androidapp.feedback;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideFeedback;
import com.syvitia.quickride.util.DateUtils;

import java.util.HashMap;
import java.util.Map;

public class ShowFeedBackToPassangerResponseHandler extends NotificationActionHandler {

    public final String logTag = ShowFeedBackToPassangerResponseHandler.class.getName();

    public ShowFeedBackToPassangerResponseHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        try {
            //Read the ride details from the notification payload
            Map params = new HashMap();
            // With null messageParams the map stays empty. Long.parseLong(null) then throws
            // NumberFormatException, which the catch below logs.
            if (this.messageParams != null) {
                params = (Map) ParsingUtils.getObjectForJsonString(Map.class, this.messageParams.getString("MsgObject"));
            }
            // An effectively final copy, so the anonymous listener can capture it.
            Map finalParams = params;
            // The ids travel as strings in the payload. A missing or non-numeric value throws
            // before any request is made.
            TaxiTripCache.getInstance().getTaxiRideFeedback(Long.parseLong((String)params.get("taxiGroupId")), Long.parseLong((String)params.get("phone")),
                    Long.parseLong((String)params.get("taxiRidePassengerId")), new RetrofitResponseListener<TaxiRideFeedback>() {
                        @Override
                        public void success(TaxiRideFeedback taxiRideFeedback) {
                            // A rating of 0 or less means no feedback has been saved yet, so the
                            // dialog is shown.
                            if (taxiRideFeedback.getRating() <= 0){
                                new UserFeedBackDilog(activity, taxiRideFeedback.getRating(), (String) finalParams.get("driverImgUri"), (String) finalParams.get("driverName"), (String) finalParams.get("endAddress"),
                                        DateUtils.getConvertedTimeInTimeStamp((String) finalParams.get("endTime")),
                                        Long.parseLong((String)finalParams.get("taxiGroupId")), Long.parseLong((String)finalParams.get("taxiRidePassengerId")),
                                        new FeedBackSavedListener(ShowFeedBackToPassangerResponseHandler.this)).show();
                            }else {
                                Toast.makeText(QuickRideApplication.getInstance().getCurrentActivity(), "Feedback already given", Toast.LENGTH_SHORT).show();
                                // Feedback already exists, so the notification is removed.
                                NotificationStore.getInstance(activity.getBaseContext()).deleteNotification(notificationId);
                            }
                        }

                        @Override
                        public void failed(Throwable error) {
                            // Request failures go to the shared error handling instead of being
                            // logged here.
                            ErrorProcessUtil.processException(activity, error, false, null);
                        }
                    });
        }catch (Throwable t) {
            Log.e(logTag, "feedback notification responce Handler failed", t);
        }
    }

    public static AppCompatActivity getUnusedActivity(ShowFeedBackToPassangerResponseHandler handler) {
        return handler.activity;
    }

    public static int getPendingNotificationId(ShowFeedBackToPassangerResponseHandler handler) {
        return handler.notificationId;
    }
}
