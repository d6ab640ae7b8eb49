/*
 * Decides, on a single click, whether to show the rate-us bottom dialog after a trip report or to
 * leave the report at once. It first asks the user cache to refresh the valid system coupons. It
 * then reads the stored happy-experience flag and two stored minimum dates, and works out the day
 * differences from now. If the dialog is shown, cancelling it leaves the report; otherwise the
 * same leave logic runs immediately.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

public class RateUsDialogClickListener extends OnSingleClickListener {
    public final UserTripReportFragment userTripReportFragment;

    public RateUsDialogClickListener(UserTripReportFragment userTripReportFragment) {
        super();
        this.userTripReportFragment = userTripReportFragment;
    }

    @Override
    public void onSingleClick(View v) {
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        if (cacheInstance != null) {
            cacheInstance.getUserValidSystemCouponsFromServer();
        }
        DialogInterface.OnCancelListener listener = new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                // The fragment's back-press callback is switched off before onBackPressed runs.
                userTripReportFragment.setOnBackPressCallBack(false);
                userTripReportFragment.onBackPressed();
            }
        };
        UserTripReportFragment fragment = this.userTripReportFragment;
        int zeroValue = UserTripReportFragment.DEFAULT_INT;
        // If the activity is finishing or destroyed, nothing more happens, not even the leave
        // logic, though the coupon refresh has already been requested.
        if (fragment.activity.isFinishing() || fragment.activity.isDestroyed()) {
            return;
        }
        boolean happyExperience = SharedPreferencesHelper.getHappyExperience(fragment.activity);
        boolean isEvenRideCount = false;
        // Masking with 1 tests parity of the total ride count: 2+2=4 is even, 2+1=3 is odd, and
        // zero rides counts as even.
        if (UserDataCache.getCacheInstance() != null && ((UserDataCache.getCacheInstance().getLoggedInUserProfile().getNoofridesaspassenger() + UserDataCache.getCacheInstance().getLoggedInUserProfile().getNoofridesasrider()) & 1) == 0) {
            isEvenRideCount = true;
        }
        long iDateAllowRateUsDialogStatus = SharedPreferencesHelper.getMinDateAllowRateUsDialogStatus(fragment.activity);
        // This difference is not used in the decision; it is only passed to the dialog.
        int differenceBetweenTheDatesInDays = DateUtils.getDifferenceBetweenTheDatesInDays(new Date(), new Date(iDateAllowRateUsDialogStatus));
        long iDateAllowHappyDialogStatus = SharedPreferencesHelper.getHappyorSadExperienceMinDate(fragment.activity);
        int differenceBetweenTheDatesInDays2 = DateUtils.getDifferenceBetweenTheDatesInDays(new Date(), new Date(iDateAllowHappyDialogStatus));
        // Because && binds tighter than ||, more than 30 days from the happy/sad minimum date
        // shows the dialog on its own. Otherwise all three earlier conditions must hold, and a
        // rate-us status other than "true" counts as not yet rated.
        if (UserDataCache.getCacheInstance() != null && !Boolean.parseBoolean(UserDataCache.getCacheInstance().getRateUsStatus()) && happyExperience && isEvenRideCount
                || differenceBetweenTheDatesInDays2 > 30) {
            CustomBottomDialog customBottomDialog = new CustomBottomDialog(fragment.activity, happyExperience, isEvenRideCount, differenceBetweenTheDatesInDays2, differenceBetweenTheDatesInDays, listener);
            FragmentManager supportFragmentManager = fragment.activity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(customBottomDialog, "customDialogFragment");
            // commitAllowingStateLoss does not throw when the activity's state has already been
            // saved, which commit() would.
            transaction.commitAllowingStateLoss();
        } else {
            // Passing null is enough, since the listener never reads its dialog argument.
            listener.onCancel(null);
        }
    }
}
