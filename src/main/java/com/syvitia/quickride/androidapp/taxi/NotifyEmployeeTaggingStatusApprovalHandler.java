/*
 * Shows an employee-tagging approval notification only for a signed-in user whose employee basic
 * details can be loaded through TaxiTripCache, with EmployeeDetailsListener turning the result
 * into true or false.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import org.apache.commons.lang.StringUtils;

public class NotifyEmployeeTaggingStatusApprovalHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        String userId = SessionManager.getInstance().getUserId();
        // The session user id is passed on under "userId" only when it is not blank.
        if (StringUtils.isNotBlank(userId)) bundle.putString("userId", userId);

        return bundle;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean isHighAlert, RetrofitResponseListener<Boolean> responseListener) {
        String userId = SessionManager.getInstance().getUserId();
        // Without a session user there is nothing to look up, so the notification is rejected at
        // once.
        if(StringUtils.isBlank(userId)){
            responseListener.success(false);
            return;
        }
        TaxiTripCache.getInstance().getEmployeeBasicDetails(userId,new EmployeeDetailsListener(responseListener));

    }

}
