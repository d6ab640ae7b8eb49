/*
 * First step of a two-call chain. When a subscription record arrives, it asks the holder's view
 * model for full details by that record's id, and SubscriptionDetailsNavigationListener handles
 * the reply.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;

public final class SubscriptionDetailsFetchListener implements RetrofitResponseListener {
    /**
     * Failures are ignored, so nothing further happens.
     */
    @Override
    public void failed(Throwable exception) {
        /* Nothing */
    }


    @Override
    public void success(Object result) {
        UserSubscriptionDetails userSubscriptionDetails = (UserSubscriptionDetails) result;
        // A null result ends the chain without a second request.
        if (userSubscriptionDetails != null) {
            this.holder.binding.getViewmodel().getSubscriptionDetailsInServer(userSubscriptionDetails.getId(), new SubscriptionDetailsNavigationListener(this));
        }
    }

    public SubscriptionDetailsFetchListener(SubscriptionPackagesHistory holder) {
        this.holder = holder;
    }

    public final SubscriptionPackagesHistory holder;
}
