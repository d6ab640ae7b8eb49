package unnamed;

import androidx.lifecycle.Observer;

import com.syvitia.quickride.androidapp.rideview.RideFareBreakup;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.PaymentDetailLiveRide;

/**
 * Observes a fare LiveData; the kind picks what a new value updates. Kind 24: the live ride's fare
 * breakup, which rebuilds the payment details of the live ride sheet from it.
 */
public final class FareObserver implements Observer<RideFareBreakup> {
    public final Object target;
    public final int kind;

    public FareObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(RideFareBreakup rideFareBreakup) {
        switch (kind) {
            case 24: {
                RideViewParentFragment fragment = (RideViewParentFragment) target;
                // The payment details read the breakup back from the view model.
                new PaymentDetailLiveRide(fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.carpoolLiveRideBottomView, fragment.activity).paymentDetailLogic();
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
