/*
 * Handles notifications about a missed call during a taxi trip, whose whole message JSON parses
 * into a TaxiRideCallLogInfo. Both bundle builders put that parsed info under
 * MISSED_CALL_ALERT_DIALOG_BUNDLE. The display check shows the notification only while the
 * referenced passenger trip is active and neither cancelled nor completed. Every such notification
 * asks for a high alert, and navigation goes to the taxi home page.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.calllog.TaxiRideCallLogInfo;
import com.syvitia.quickride.util.GsonUtils;

import org.apache.commons.lang3.StringUtils;

public class MissedCallAlertNotificationHandler extends NotificationHandler {

    @Override
    public void getBundleForHighAlert(Context applicationContext, UserNotification notification, HighAlertUtils.HighAlertNotificationBundleReciever reciever) {
        Bundle bundle = super.getBundleForNotification(notification);
        // Unlike getBundleForNotification, this puts the info without a null check, so an
        // unparsable message leaves a null entry under the key.
        bundle.putSerializable("MISSED_CALL_ALERT_DIALOG_BUNDLE", getTaxiRideCallLogInfo(notification));
        reciever.highAlertNotificationBundle(bundle);
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        TaxiRideCallLogInfo taxiRideCallLogInfo = getTaxiRideCallLogInfo(notification);
        // The key is left out when the message does not parse into call log info.
        if(taxiRideCallLogInfo != null){
            bundle.putSerializable("MISSED_CALL_ALERT_DIALOG_BUNDLE", taxiRideCallLogInfo);
        }
        return bundle;
    }

    /**
     * Parses the message again on each call; nothing is kept between calls.
     */
    public  TaxiRideCallLogInfo getTaxiRideCallLogInfo(UserNotification notification) {
        return (TaxiRideCallLogInfo) GsonUtils.getObjectFromJSONText(TaxiRideCallLogInfo.class, notification.getMsgObjectJson());
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context applicationContext, boolean displayNotificationIfNotPartOfGroup, RetrofitResponseListener<Boolean> callback) {
        TaxiRideCallLogInfo taxiRideCallLogInfo = getTaxiRideCallLogInfo(notification);
        // The parsed info is dereferenced directly, so a message that does not parse fails here
        // instead of reporting false.
        TaxiRidePassenger taxiRidePassenger = TaxiTripCache.getInstance().getActiveTaxiRidePassenger(taxiRideCallLogInfo.getTaxiRidePassengerId());
        // Status comparison ignores case, and a passenger missing from the active cache also
        // counts as inactive.
        boolean isActiveTaxiRidePassenger = taxiRidePassenger != null && !StringUtils.equalsAnyIgnoreCase(taxiRidePassenger.getStatus(), "Cancelled","Completed");
        if(isActiveTaxiRidePassenger) {
            super.isNotificationQualifiedToDisplay(notification, applicationContext, displayNotificationIfNotPartOfGroup,callback);
        }else{
            callback.success(false);
        }
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_taxiHomePageFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.taxiHomePage;
    }

    @Override
    public int getNavigationDestinationForHighAlert(UserNotification notification) {
        return R.id.taxiHomePage;
    }

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification notification) {
        return true;
    }
}
