package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;

/**
 * Shows the Simpl offer row on the live ride sheet only when the user turns out to be approved on
 * Simpl; otherwise the row is hidden.
 */
public final class SimplApprovalReceiver implements RechargeFragment.ModalDialogActionListener {
    public final RideViewParentFragment fragment;

    public SimplApprovalReceiver(RideViewParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doPrimaryAction(boolean isApproved) {
        fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.llSimplOffer.setVisibility(isApproved ? View.VISIBLE : View.GONE);
    }

    @Override
    public void doSecondaryAction() {
        fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.llSimplOffer.setVisibility(View.GONE);
    }
}
