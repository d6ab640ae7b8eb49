/*
 * Click listener that makes the activity stored on the subscription fragment handle a back press,
 * as the system back button would.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionFragment;

public final class SubscriptionBackClickListener implements View.OnClickListener {

    public final SubscriptionFragment fragment;

    public SubscriptionBackClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((QuickRideFragment) fragment).activity.onBackPressed();
    }
}
