/*
 * Stores a fetched subscription package on the SubscriptionRequiredView, where
 * ConfirmCarpoolSubscriptionClickListener reads it when the user confirms.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackage;

public final class SubscriptionPackageListener implements RetrofitResponseListener {
    /**
     * Failures and null results leave the previously held package in place.
     */
    @Override
    public void failed(Throwable exception) {

    }

    @Override
    public void success(Object result) {
        UserSubscriptionPackage data = (UserSubscriptionPackage) result;
        if (data != null) {
            this.holder.setSubscriptionUserPackage(data);
        }
    }

    public SubscriptionPackageListener(SubscriptionRequiredView holder) {
        this.holder = holder;
    }

    public final SubscriptionRequiredView holder;
}
