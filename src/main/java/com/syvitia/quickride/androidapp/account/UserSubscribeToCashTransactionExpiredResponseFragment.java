/*
 * Handles the user's reply to a cash-subscription-expired notification. handleAction reads the
 * chosen action and the notification id from the message parameters. Subscribe tries to pay for
 * the subscription, Info opens the subscription web page in a dialog, and anything else opens the
 * subscription-required screen. subscribeToCash relies on handleAction having set notificationId
 * first, since a successful payment deletes that notification.
 */
package com.syvitia.quickride.androidapp.account;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.WebViewDialog;
import com.syvitia.quickride.domain.model.Account;

import unnamed.MiscHelpers;

public class UserSubscribeToCashTransactionExpiredResponseFragment extends NotificationActionHandler {

    public final String logTag = UserSubscribeToCashTransactionExpiredResponseFragment.class.getName();

    public UserSubscribeToCashTransactionExpiredResponseFragment(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    public final void subscribeToCash() {
        Log.i(logTag, "performing on selection of positive action in UserSubscribeToCashTransactionExpiredResponseActivity ");
        Account userAccount = UserDataCache.getCacheInstance(activity).getAccountInformation();
        // Available money is balance minus reserved, and the required amount comes from
        // ConfigurationCache, or is 100 when no cache exists. For example, a balance of 150 with
        // 60 reserved leaves 90, which is below 100, so the user is sent to recharge without any
        // server call.
        int subscriptionAmount = ConfigurationCache.getSingleInstance() != null ? ConfigurationCache.getSingleInstance().getUserSubscriptionAmount() :100;
        if ((userAccount.getBalance() - userAccount.getReserved()) >= subscriptionAmount) {
            UserSubscribesCashRetrofit.UserSubscribesCashListener userSubscribesCashListener = new UserSubscribesCashRetrofit.UserSubscribesCashListener() {
                @Override
                public void userSubscribeCashSuccessful() {
                    // On success the stored subscription flag is set to false, the toast is
                    // skipped if the activity is closing, and the notification is removed.
                    SharedPreferencesHelper.setUserSubscriptionStatus(activity.getApplicationContext(), false);
                    if (!activity.isFinishing()) {
                        Toast.makeText(activity, "subscription successful", Toast.LENGTH_SHORT).show();
                    }
                    NotificationStore.getInstance(activity).deleteNotification(notificationId);
                }

                @Override
                public void userSubscribeCashFailed() {
                    // A failed server call also sends the user to the recharge page.
                    QuickRideModalDialog.moveToRechargeFragment(activity);
                }
            };

            new UserSubscribesCashRetrofit(MiscHelpers.currentUserId(), "ADVANCE", activity,
                    userSubscribesCashListener);
        } else {
            QuickRideModalDialog.moveToRechargeFragment(activity);
        }
    }

    @Override
    public void handleAction() {
        Log.d(logTag, "handleAction() with " + messageParams);
        super.handleAction();
        try {
            String userSelection = messageParams.getString("ACTION_PERFORMED");
            // A missing or non-numeric Id throws here, before any action runs, and the catch below
            // only logs it.
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            // A null selection matches neither label and falls through to the
            // subscription-required screen.
            if("Subscribe".equalsIgnoreCase(userSelection)){
                subscribeToCash();
            }else if("Info".equalsIgnoreCase(userSelection)){
                WebViewDialog webViewDialog = new WebViewDialog(this.activity, null, null, null, null,
                        activity.getResources().getString(R.string.subscription_url), "Subscription", null);
                DialogUtils.getAppPopupDialogAction().showDialog(this.activity,webViewDialog);
            }else{
                fragment.navigate(R.id.action_global_subscriptionRequiredFragment);
            }
        } catch (Throwable throwable) {
            Log.e(logTag, "On create of UserSubscribeToCashTransactionExpiredResponseActivity failed", throwable);
        }
    }
}
