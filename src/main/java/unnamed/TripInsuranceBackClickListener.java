package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.preferences.TripInsuranceFragment;

/**
 * Back button of the trip insurance screen: acts as the system back press there, which saves the
 * choice and leaves.
 */
public final class TripInsuranceBackClickListener implements View.OnClickListener {
    public final TripInsuranceFragment fragment;

    public TripInsuranceBackClickListener(TripInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The back-press callback is disabled first, as the callback itself does, so that
        // saveAndClose's own back press is not caught again.
        fragment.setOnBackPressCallBack(false);
        TripInsuranceFragment.saveAndClose(fragment);
    }
}
