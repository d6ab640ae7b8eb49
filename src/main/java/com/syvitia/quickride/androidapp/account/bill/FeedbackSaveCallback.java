/*
 * Handles the result of saving ride feedback from a trip report, and on both results calls
 * navigateToNextScreen last. On failure it may ask the user by toast to give the feedback again.
 * On success it copies the fragment's feedback entries into the user data cache. Then, for a
 * verified user with at most one ride in total, it requests the first-ride bonus credit keyed by
 * tripKey and the rider ride id.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.feedback.CreditFirstRideBonusPointToOldUserRetrofit;
import com.syvitia.quickride.androidapp.feedback.coverflow.SaveUserFeedbackForRideRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.domain.model.UserProfile;

import java.util.ArrayList;

import unnamed.ViewUtils;

public class FeedbackSaveCallback implements SaveUserFeedbackForRideRetrofit.SaveUserFeedbackForRideListener {
    public final TripReportFragment tripReportFragment;
    public final String tripKey;

    public FeedbackSaveCallback(TripReportFragment tripReportFragment, String tripKey) {
        this.tripReportFragment = tripReportFragment;
        this.tripKey = tripKey;
    }

    @Override
    public void saveUserFeedBackFailed() {
        TripReportFragment tripReportFragment = this.tripReportFragment;
        UserProfile loggedInUser = UserDataCache.getCacheInstance(tripReportFragment.activity).getLoggedInUserProfile();
        // The toast needs all four conditions: the ride is not completed, the user is verified,
        // passenger plus rider rides total at most one (1+0 qualifies, 1+1 does not), and the
        // activity is not finishing.
        if (!tripReportFragment.isCompletedRide && loggedInUser.getVerificationstatus() && loggedInUser.getNoofridesaspassenger() + loggedInUser.getNoofridesasrider() <= 1 &&
                !tripReportFragment.activity.isFinishing()) {
            Toast.makeText(tripReportFragment.activity, "Please give the feedback again", Toast.LENGTH_SHORT).show();
        }
        // Navigation happens whether or not the toast was shown.
        tripReportFragment.navigateToNextScreen();
    }

    @Override
    public void saveUserFeedBackSuccess() {
        UserProfile userProfile = null;
        // Without a cache instance, userProfile stays null, so neither the cache update nor the
        // bonus request happens.
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        if (cacheInstance != null) {
            TripReportFragment tripReportFragment = this.tripReportFragment;
            String tripReport = TripReportFragment.TRIPREPORT;
            tripReportFragment.getClass();
            ArrayList<UserFeedback> list = new ArrayList<>();
            // Feedback entries are copied in the sparse array's index order.
            for (int index = 0; index < tripReportFragment.userFeedbackLongSparseArray.size(); index++) {
                UserFeedback userFeedback = tripReportFragment.userFeedbackLongSparseArray.valueAt(index);
                list.add(userFeedback);
            }
            cacheInstance.updateUserFeedbackData(list, tripReportFragment.riderRideId);
            userProfile = UserDataCache.getCacheInstance(QuickRideApplication.getInstance()).getLoggedInUserProfile();
        }
        if (userProfile != null && userProfile.getVerificationstatus()) {
            TripReportFragment tripReportFragment2 = this.tripReportFragment;
            String tripReport = TripReportFragment.TRIPREPORT;
            tripReportFragment2.getClass();
            // This uses the same threshold as the failure path: a combined count of 0 or 1 ride
            // qualifies for the bonus credit.
            if (userProfile.getNoofridesaspassenger() + userProfile.getNoofridesasrider() <= 1) {
                new CreditFirstRideBonusPointToOldUserRetrofit(ViewUtils.getCurrentUserId(), tripKey, tripReportFragment2.riderRideId);
            }
        }
        tripReportFragment.navigateToNextScreen();
    }
}
