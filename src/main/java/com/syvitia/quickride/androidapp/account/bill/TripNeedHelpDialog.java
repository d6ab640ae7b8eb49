package com.syvitia.quickride.androidapp.account.bill;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.help.NeedHelpTripReportBottomSheetDialog;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

/**
 * "Need help" of the trip report: shows the help sheet (mail support, refund request, other
 * issues) for the bill; a refund request names the ride taker's ride of the bill.
 */
public final class TripNeedHelpDialog {
    public final NeedHelpTripReportBottomSheetDialog dialog;

    public TripNeedHelpDialog(AppCompatActivity activity, RideBillingDetails rideBillingDetails, long passengerRideId) {
        dialog = new NeedHelpTripReportBottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        if (activity == null || activity.isFinishing() || rideBillingDetails == null) {
            return;
        }
        dialog.displayChangeDriverBottomSheet(rideBillingDetails, passengerRideId);
        dialog.show();
    }
}
