/*
 * Links a check control to the trip insurance screen: checking shows the insurance details and
 * unchecking hides them, on every state change, including changes made by setChecked in code.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syvitia.quickride.androidapp.usermgmt.preferences.TripInsuranceFragment;

public final class TripInsuranceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TripInsuranceFragment fragment;

    public TripInsuranceCheckListener(TripInsuranceFragment tripInsuranceFragment) {
        this.fragment = tripInsuranceFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.fragment.showInsuranceDetails();
        } else {
            this.fragment.hideInsuranceDetails();
        }
    }
}
