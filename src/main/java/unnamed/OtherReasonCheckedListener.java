package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.util.AnimationUtils;

/**
 * Mode 0: the recurring-ride switch of the find/offer ride screen; the promo icon shows only for a
 * passenger ride with recurring switched off. Mode 1: the "taken the ride" choice of the refund
 * reject sheet; choosing it collapses the own-reason field that the other choice opens.
 */
public final class OtherReasonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int mode;

    public OtherReasonCheckedListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mode == 0) {
            FindRideAndOfferRideFragment fragment = (FindRideAndOfferRideFragment) target;
            if (!isChecked && "Passenger".equalsIgnoreCase(fragment.rideType)) {
                fragment.applyPromoIcon.setVisibility(View.VISIBLE);
            } else {
                fragment.applyPromoIcon.setVisibility(View.INVISIBLE);
            }
            return;
        }
        if (isChecked) {
            AnimationUtils.collapse((EditText) target);
        }
    }
}
