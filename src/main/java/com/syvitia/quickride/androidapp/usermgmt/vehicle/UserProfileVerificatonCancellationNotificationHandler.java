/*
 * Routes a tapped notification to the profile edit screen through the global profile-edit action.
 * It adds NAVIGATE_TO_PROFILE_WITHOUT_FOCUS = true to the bundle built by the base handler.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class UserProfileVerificatonCancellationNotificationHandler extends NotificationHandler {
    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        bundle.putBoolean("NAVIGATE_TO_PROFILE_WITHOUT_FOCUS", true);
        return bundle;
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_profileEditFragment;
    }



    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.profileEditFragment;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean isLoggedinUser, final RetrofitResponseListener<Boolean> isQualifiedResponseListener) {
        isQualifiedResponseListener.success(Boolean.TRUE);
    }
}
