/*
 * Receives the bill fetched for an account transaction and opens the trip report. For rider or
 * passenger bills with at least one entry, it deletes the handler's notification and packs the
 * bills, a completed flag, the ride type and the ride id into a Bundle. It then navigates the home
 * activity to the trip report screen. A failure shows a toast when the fragment's activity is
 * still usable and deletes the notification in every case; taxi invoices are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.GetBillForTransactionRetrofit;
import com.syvitia.quickride.androidapp.account.notification.AccountTransactionResponseHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class TripReportBillCallback implements GetBillForTransactionRetrofit.GettingBillFromServer {
    public final AccountTransactionResponseHandler handler;
    public final AccountTransaction transaction;

    public TripReportBillCallback(AccountTransactionResponseHandler handler, AccountTransaction transaction)
    {
        this.handler = handler;
        this.transaction = transaction;
    }
    @Override
    public final void riderBillReceivedSuccessfully(List<RideBillingDetails> billingDetails) {
        // A null or empty list does nothing, so the notification is kept.
        if(CollectionUtils.isNotEmpty(billingDetails)) {
            NotificationStore.getInstance(QuickRideApplication.getInstance()).deleteNotification(handler.messageId);
            Bundle bundle = new Bundle();
            bundle.putSerializable("tripReport", (Serializable) billingDetails);
            bundle.putBoolean("isCompletedRide", true);
            bundle.putString("COMPLETED_RIDE_TYPE", "Rider");
            // The rider ride id is the first bill's source ref id, so "12345" becomes 12345; a
            // non-numeric id throws NumberFormatException after the notification is already
            // deleted.
            bundle.putLong("COMPLETED_RIDE_ID", Long.parseLong(billingDetails.get(0).getSourceRefId()));
            // The handler's activity must be a QuickRideHomeActivity, or this cast throws.
            QuickRideHomeActivity activity = (QuickRideHomeActivity) AccountTransactionResponseHandler.getActivityForBill(handler);
            activity.navigate(R.id.action_global_userTripReportFragment, bundle);
        }
    }

    @Override
    public final void taxiTripReportReceived(TaxiRideInvoice rideInvoice) {

    }

    @Override
    public final void passengerBillReceivedSuccessfully(List<RideBillingDetails> passengerBills) {
        if(CollectionUtils.isNotEmpty(passengerBills)) {
            NotificationStore.getInstance(QuickRideApplication.getInstance()).deleteNotification(handler.messageId);
            Bundle bundle = new Bundle();
            bundle.putSerializable("tripReport", (Serializable) passengerBills);
            bundle.putBoolean("isCompletedRide", true);
            bundle.putString("COMPLETED_RIDE_TYPE", "Passenger");
            // The passenger ride id comes from the transaction, not from the bills.
            bundle.putLong("COMPLETED_RIDE_ID", Long.parseLong(transaction.getSourceRefId()));
            QuickRideHomeActivity activity = (QuickRideHomeActivity) AccountTransactionResponseHandler.getActivityForBill(handler);
            activity.navigate(R.id.action_global_userTripReportFragment, bundle);
        }
    }

    @Override
    public final void tripReportReceivedFailed(Throwable error) {
        // Skips the toast when the activity is gone or finishing.
        if(!(AccountTransactionResponseHandler.getFragmentForTripReport(handler).getActivity() == null) && !AccountTransactionResponseHandler.getFragmentForTripReport(handler).getActivity().isFinishing()){
            Toast.makeText(AccountTransactionResponseHandler.getFragmentForTripReport(handler).getActivity(), AccountTransactionResponseHandler.getFragmentForTripReport(handler).getActivity().getResources().getString(R.string.get_trip_report_failed),Toast.LENGTH_SHORT).show();
        }
        // Deleted even when no toast was shown.
        NotificationStore.getInstance(QuickRideApplication.getInstance()).deleteNotification(handler.messageId);
    }
}
