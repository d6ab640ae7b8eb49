package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.help.NeedHelpTripReportBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

/**
 * The trip report's "raise refund" button: asks for the amount, up to the ride fare, and sends the
 * refund request to the rider for this ride with the chosen reason.
 */
public final class RefundRequestClickListener implements View.OnClickListener {
    public final NeedHelpTripReportBottomSheetDialog dialog;
    public final RideBillingDetails rideBillingDetails;
    public final long rideId;
    public final boolean isTripReportedEarly;
    public final String reason;

    public RefundRequestClickListener(NeedHelpTripReportBottomSheetDialog dialog, RideBillingDetails rideBillingDetails, long rideId, boolean isTripReportedEarly, String reason) {
        this.dialog = dialog;
        this.rideBillingDetails = rideBillingDetails;
        this.rideId = rideId;
        this.isTripReportedEarly = isTripReportedEarly;
        this.reason = reason;
    }

    @Override
    public final void onClick(View view) {
        QuickRideModalDialog.displayRefundRequestDialog(dialog.activity, dialog.activity.getResources().getString(R.string.refund),
                rideBillingDetails.getRideFare(), new RefundDialogListener(dialog, rideBillingDetails, rideId, reason), true, false);
    }
}
