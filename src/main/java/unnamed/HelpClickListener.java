/*
 * Handles the help button on a trip report. Riders are sent to the support email; anyone else gets
 * a bottom sheet for the completed ride's billing details.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.common.help.NeedHelpTripReportBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

public final class HelpClickListener extends OnSingleClickListener {
    public final UserTripReportFragment fragment;
    public final RideBillingDetails details;

    public HelpClickListener(UserTripReportFragment fragment, RideBillingDetails details) {
        super();
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public final void onSingleClick(View view) {
        // The match ignores case, so "rider" or "RIDER" also takes the email path; a null rideType
        // goes to the else branch because equalsIgnoreCase returns false for null.
        if ("Rider".equalsIgnoreCase(fragment.rideType)) {
            ClientCommunicationUtils.sendEmailToSupport(fragment.activity);
        } else {
            // When the key is absent, 0 is passed to the sheet as the ride id.
            long rideId = fragment.getArguments().getLong("COMPLETED_RIDE_ID", 0);
            NeedHelpTripReportBottomSheetDialog tripReportBottomSheetDialog = new NeedHelpTripReportBottomSheetDialog(fragment.activity, R.style.BottomSheetDialogTheme);
            tripReportBottomSheetDialog.displayChangeDriverBottomSheet(this.details, rideId);
        }
    }
}
