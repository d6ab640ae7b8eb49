/*
 * Popup menu handler for one row of ride bill reports. It matches the clicked item's title,
 * ignoring case, against localized strings. The refund item opens the refund request dialog for
 * that row's bill. The match details item opens the participant details dialog with the completed
 * ride id from the fragment's arguments.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.androidapp.account.bill.adapter.RiderRefundDialogListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

public final class RefundMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final RiderParticipantsAdaptor adaptor;
    public final int itemPosition;

    public RefundMenuItemListener(RiderParticipantsAdaptor riderParticipantsAdaptor, int i) {
        this.adaptor = riderParticipantsAdaptor;
        this.itemPosition = i;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        this.adaptor.getClass();
        if (menuItem.getTitle().toString().equalsIgnoreCase(this.adaptor.activity.getString(R.string.refund))) {
            // itemPosition is fixed when the listener is made, so it must still index the same
            // report in adaptor.reports when the item is clicked.
            RideBillingDetails rideBillingDetails = this.adaptor.reports.get(this.itemPosition).getRideBillingDetails();
            long rideInvoiceNo = rideBillingDetails.getRideInvoiceNo();
            // For a Rider user type, the dialog shows the ride fare and receives the to-user id
            // and the from-user name; otherwise it shows the ride taker's total amount with the
            // from-user id and the to-user name.
            if ("Rider".equalsIgnoreCase(this.adaptor.userType)) {
                QuickRideModalDialog.displayRefundRequestDialog(this.adaptor.activity, this.adaptor.activity.getResources().getString(R.string.refund), rideBillingDetails.getRideFare(), new RiderRefundDialogListener(this.adaptor, this.adaptor.activity, rideBillingDetails.getToUserId(), rideInvoiceNo, rideBillingDetails.getFromUserName()), true, false);
            } else {
                QuickRideModalDialog.displayRefundRequestDialog(this.adaptor.activity, this.adaptor.activity.getResources().getString(R.string.refund), rideBillingDetails.getRideTakerTotalAmount(), new RiderRefundDialogListener(this.adaptor, this.adaptor.activity, rideBillingDetails.getFromUserId(), rideInvoiceNo, rideBillingDetails.getToUserName()), true, false);
            }
        }
        if (menuItem.getTitle().toString().equalsIgnoreCase(this.adaptor.activity.getString(R.string.match_details))) {
            // Falls back to ride id 0 when the arguments lack COMPLETED_RIDE_ID.
            QuickRideModalDialog.dialogParticipantDetails(this.adaptor.activity, this.adaptor.reports.get(this.itemPosition).getRideBillingDetails(), this.adaptor.fragment.getArguments().getLong("COMPLETED_RIDE_ID", 0L));
        }
        // Returns true for every item, so the click counts as handled even when no title matched.
        return true;
    }
}
