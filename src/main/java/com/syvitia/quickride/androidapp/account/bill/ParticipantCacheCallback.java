package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;

/**
 * Counts cache responses against the fragment's billing entries, using the fragment's own
 * pendingRequestCount.
 */
public class ParticipantCacheCallback implements UserDataCacheReceiver {
    public final UserTripReportBaseFragment tripReportBaseFragment;

    public ParticipantCacheCallback(UserTripReportBaseFragment tripReportBaseFragment) {
        this.tripReportBaseFragment = tripReportBaseFragment;
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable errorCause) {
        receiveDataFromCacheSucceed(null);
    }

    @Override
    public void receiveDataFromCacheSucceed(Object o) {
        UserTripReportBaseFragment tripReportBaseFragment = this.tripReportBaseFragment;
        // With three billing entries, the third success triggers image processing. Any further
        // success triggers it again because the check is >=.
        tripReportBaseFragment.pendingRequestCount = tripReportBaseFragment.pendingRequestCount + 1;
        // Images are processed once data for every billing entry has arrived.
        if (tripReportBaseFragment.pendingRequestCount >= tripReportBaseFragment.rideBillingDetailsList.size()) {
            tripReportBaseFragment.processRideParticipantImages();
        }
    }
}
