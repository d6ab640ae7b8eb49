/*
 * Click handler that asks the subscription fragment to navigate to the subscription packages
 * history destination, through its base class's onSingleClick hook.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class SubscriptionHistoryClickListener extends OnSingleClickListener {
    public final SubscriptionFragment fragment;

    public SubscriptionHistoryClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSingleClick(View view) {
        this.fragment.navigate(R.id.action_global_SubscriptionPackagesHistory);
    }
}
