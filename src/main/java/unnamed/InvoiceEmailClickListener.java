/*
 * Handles a single click on the trip report's invoice email control by requesting an email of the
 * taxi ride invoice for the logged-in user. If the cached email preferences mark the user as
 * unsubscribed, a confirmation dialog wired to TripReportDialogListener is shown. Otherwise a
 * progress dialog is shown while the request runs. In both cases TripReportInvoiceCallback gets
 * the fragment and the progress dialog to handle the result.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerInvoiceEmailRetrofit;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class InvoiceEmailClickListener extends OnSingleClickListener {
    public final TaxiRidePassengerTripReportFragment fragment;

    public InvoiceEmailClickListener(TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment) {
        this.fragment = taxiRidePassengerTripReportFragment;
    }

    @Override
    public final void onSingleClick(View view) {
        String invoiceField = TaxiRidePassengerTripReportFragment.FLD_TAXI_RIDE_INVOICE;
        TaxiRidePassengerTripReportFragment fragment = this.fragment;
        UserDataCache instance = UserDataCache.getCacheInstance(fragment.activity);
        // Created before the branch so that the same instance can go to the callback below, even
        // on the unsubscribed path where it is never shown.
        ProgressDialog progressDialog = new ProgressDialog(fragment.activity);
        // Each link is null-checked, so a missing cache or missing preferences falls through to
        // the progress-dialog path.
        if (instance != null && instance.getLoggedInUsersEmailPreferences() != null
                && instance.getLoggedInUsersEmailPreferences().getUnSubscribe()) {
            Activity activity = fragment.activity;
            // The confirmation dialog is shown only while the host activity exists and is not
            // finishing. The request below is sent either way.
            if (activity != null && !activity.isFinishing()) {
                AppCompatActivity appCompatActivity2 = fragment.activity;
                QuickRideModalDialog.displayConfirmationsDialog(appCompatActivity2, appCompatActivity2.getResources().getString(R.string.unsubscribed), fragment.activity.getResources().getString(R.string.subscription_button), fragment.activity.getResources().getString(R.string.later), new TripReportDialogListener(fragment));
            }
        } else {
            progressDialog.show();
        }
        // Runs on both paths, so an unsubscribed user's request is sent while the confirmation
        // dialog is still open.
        new TaxiRidePassengerInvoiceEmailRetrofit(fragment.taxiRideInvoice.getId(), UserDataCache.getLoggedInUserUserId(), new TripReportInvoiceCallback(fragment, progressDialog)).execute();
    }
}
