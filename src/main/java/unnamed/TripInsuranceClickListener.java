/*
 * Click listener that ignores the clicked view and asks the TripInsuranceFragment to navigate
 * along the action to the add-nominee-details fragment.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.preferences.TripInsuranceFragment;

public final class TripInsuranceClickListener implements View.OnClickListener{

    public final TripInsuranceFragment fragment;

    public TripInsuranceClickListener(TripInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigate(R.id.action_tripInsuranceFragment_to_addNomineeDetailsFragment);
    }
}
