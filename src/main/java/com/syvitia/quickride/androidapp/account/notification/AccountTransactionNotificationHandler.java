/*
 * Decides how account-transaction notifications are shown and where tapping them leads.
 * Low-balance reminders route to the wallet screen and every other type routes to the transaction
 * list, while high-balance reminders get an extra bundle argument. Before display,
 * isNotificationQualifiedToDisplay compares the cached account figures against thresholds from the
 * configuration cache and suppresses reminders that no longer apply. The thresholds fall back to a
 * new ClientConfiguration's values when the cache is absent or reports zero.
 */
package com.syvitia.quickride.androidapp.account.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class AccountTransactionNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle arguments = super.getBundleForNotification(notification);
        // Only high-balance reminders carry the extra int argument; the type check ignores case,
        // so any casing of the constant matches.
        if("NOT_TYPE_HIGH_BALANCE_REMAINDER".equalsIgnoreCase(notification.getType())) {
            arguments.putInt("QUICKRIDE_WALLET_FRAGMENT_TO_SET", 1);
        }
        return arguments;
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        // Any type other than a low-balance reminder, including the high-balance one, falls
        // through to the transaction list action.
        if("NOT_TYPE_LOW_BALANCE_REMAINDER".equalsIgnoreCase(userNotification.getType())){
            return R.id.action_global_quickRideWalletFragment;
        }
        return R.id.action_global_viewTransactionFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        // Kept in step with getNavigationAction so that the action and its destination name the
        // same screen.
        if("NOT_TYPE_LOW_BALANCE_REMAINDER".equalsIgnoreCase(userNotification.getType())){
            return R.id.quickRideWalletFragment;
        }
        return R.id.viewTransactionFragment;
    }

    @Override
    public Bitmap getLargeIcon(UserNotification notification, Context context) {
        // Every notification type gets the same wallet icon, decoded at 64 by 64 from a bundled
        // resource.
        return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_wallet,context,64,64);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean userIntervened, RetrofitResponseListener<Boolean> listener) {
        // Starts as displayable, and each check below can only switch it off; the listener is then
        // called once, synchronously, with the result.
        boolean isDisplay = true;
        // A low-balance reminder is dropped once the balance is back at or above the lower
        // threshold.
        if("NOT_TYPE_LOW_BALANCE_REMAINDER".equalsIgnoreCase(notification.getType())
                && currentUserCurrentBalanceExceedsLowerThresholdBalance()){
            isDisplay = false;
        }

        // A high-balance reminder is dropped while earned points are still below the higher
        // threshold.
        if("NOT_TYPE_HIGH_BALANCE_REMAINDER".equalsIgnoreCase(notification.getType())
                && currentUserEarnedPointsNotExceedsHigherThreshold()){
            isDisplay = false;
        }

        listener.success(isDisplay);
    }

    private boolean currentUserCurrentBalanceExceedsLowerThresholdBalance(){
        double balance=UserDataCache.getCacheInstance().getAccountInformation().getBalance();
        ConfigurationCache instance = ConfigurationCache.getSingleInstance();
        double lowerThresoldBalance;
        if (instance == null) {
            lowerThresoldBalance = new ClientConfiguration().getLowerThresoldBalance();
        } else {
            // A configured value of zero is treated as unset and replaced by the
            // ClientConfiguration value, so the comparison never runs against 0.
            if (instance.getClientConfiguration().getLowerThresoldBalance() == 0) {
                lowerThresoldBalance = new ClientConfiguration().getLowerThresoldBalance();
            } else {
                lowerThresoldBalance = instance.getClientConfiguration().getLowerThresoldBalance();
            }
        }
        // Inclusive: a balance exactly equal to the threshold counts as exceeding it, which hides
        // the low-balance reminder.
        return balance >= lowerThresoldBalance;
    }

    private boolean currentUserEarnedPointsNotExceedsHigherThreshold(){
        double earnedPoints = UserDataCache.getCacheInstance().getAccountInformation().getEarnedPoints();
        ConfigurationCache instance = ConfigurationCache.getSingleInstance();
        double lowerThresoldBalance;
        if(instance == null){
            lowerThresoldBalance =  new ClientConfiguration().getHigherThresoldBalance();
        }else {
            // The same zero-means-unset fallback as for the lower threshold, applied here to the
            // higher threshold.
            if(instance.getClientConfiguration().getHigherThresoldBalance() == 0)
                lowerThresoldBalance = new ClientConfiguration().getHigherThresoldBalance();
            else
            lowerThresoldBalance = instance.getClientConfiguration().getHigherThresoldBalance();
        }
        // Strict: with a threshold of 1000, 999 points returns true and hides the reminder, while
        // 1000 points returns false and shows it.
        return earnedPoints < lowerThresoldBalance;
    }
}
