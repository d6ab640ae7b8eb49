/*
 * Turns the refund dialog's primary action into a refund request to the rider, built from the
 * ride's billing details, and then closes the help sheet.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.RefundRequestToRiderRetrofit;
import com.syvitia.quickride.androidapp.common.help.NeedHelpTripReportBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.util.Date;

public final class RefundDialogListener implements QuickRideModalDialog.RefundDialogActionListener {
    public final NeedHelpTripReportBottomSheetDialog dialog;
    public final RideBillingDetails billingDetails;
    public final long rideId;
    public final String reason;

    public RefundDialogListener(NeedHelpTripReportBottomSheetDialog dialog, RideBillingDetails billingDetails, long rideId, String reason) {
        this.dialog = dialog;
        this.billingDetails = billingDetails;
        this.rideId = rideId;
        this.reason = reason;
    }

    @Override
    public final void doPrimaryAction(double amount) {
        // Sender and receiver come from the bill's from and to user ids, and the start time in
        // milliseconds becomes a Date. The chosen amount and the stored reason are passed as
        // given. The sheet is dismissed only after this constructor returns, so an exception here
        // leaves it open.
        new RefundRequestToRiderRetrofit(dialog.activity, billingDetails.getFromUserId(), rideId,
                billingDetails.getToUserId(), billingDetails.getStartLocation(), billingDetails.getEndLocation(),
                new Date(billingDetails.getStartTimeMs()), amount, false, reason);
        dialog.dismiss();
    }

    @Override
    public final void doSecondaryAction() {

    }
}
