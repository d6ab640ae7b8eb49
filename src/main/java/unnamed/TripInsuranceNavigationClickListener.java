/*
 * Single-click listener that makes its TripInsuranceFragment navigate along the action from the
 * trip insurance screen to the add nominee details screen.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.preferences.TripInsuranceFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class TripInsuranceNavigationClickListener extends OnSingleClickListener {
    public final TripInsuranceFragment fragment;

    @Override // com.syvitia.quickride.androidapp.util.OnSingleClickListener
    public final void onSingleClick(View view) {
        // Runs from onSingleClick, so only the clicks that OnSingleClickListener passes on trigger
        // navigation.
        this.fragment.navigate(R.id.action_tripInsuranceFragment_to_addNomineeDetailsFragment);
    }

    public TripInsuranceNavigationClickListener(TripInsuranceFragment tripInsuranceFragment) {
        this.fragment = tripInsuranceFragment;
    }
}
