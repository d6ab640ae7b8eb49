/*
 * On click, reads the subscription package held by the SubscriptionRequiredView and passes it to
 * that view's navigation to the confirm carpool subscription screen.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.view.View;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackage;

public final class ConfirmCarpoolSubscriptionClickListener extends OnSingleClickListener {
    @Override
    public void onSingleClick(View view) {
        // The package is read at click time rather than in the constructor, so a package stored
        // later by SubscriptionPackageListener is the one used.
        UserSubscriptionPackage subscriptionUserPackage = this.holder.getSubscriptionUserPackage();
        this.holder.navigateToConfirmCarpoolSubscriptionScreen(subscriptionUserPackage);
    }

    public ConfirmCarpoolSubscriptionClickListener(SubscriptionRequiredView holder) {
        this.holder = holder;
    }

    public final SubscriptionRequiredView holder;
}
