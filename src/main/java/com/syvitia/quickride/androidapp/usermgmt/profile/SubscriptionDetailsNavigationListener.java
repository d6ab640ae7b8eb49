/*
 * Second step of the chain started by SubscriptionDetailsFetchListener. It puts the fetched
 * details into a Bundle and navigates the history holder, reached through the parent listener, to
 * the user subscription screen.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;

public final class SubscriptionDetailsNavigationListener implements RetrofitResponseListener {
    /**
     * Failures and null results leave the current screen unchanged.
     */
    @Override
    public void failed(Throwable exception) {
        /* Nothing */
    }


    @Override
    public void success(Object result) {
        UserSubscriptionDetails data = (UserSubscriptionDetails) result;
        if (data != null) {
            Bundle bundle = new Bundle();
            // The details travel as a Serializable under this key, so the destination must read
            // the same key.
            bundle.putSerializable("UserSubscriptionDetails", data);
            this.parentListener.holder.navigate(R.id.action_global_userSubscriptionFragment, bundle);
        }
    }

    public SubscriptionDetailsNavigationListener(SubscriptionDetailsFetchListener parentListener) {
        this.parentListener = parentListener;
    }

    public final SubscriptionDetailsFetchListener parentListener;
}
