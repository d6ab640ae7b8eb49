/*
 * Handles the reply to an invoice request from the trip report fragment. The progress dialog is
 * dismissed first on both success and failure. On success it toasts the address the invoice went
 * to, preferring the communication email over the account email, or asks the user to set an email
 * when neither exists. Failures are passed to ErrorProcessUtil.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserProfile;

public final class TripReportInvoiceCallback implements RetrofitResponseListener {

    public final TaxiRidePassengerTripReportFragment fragment;
    public final ProgressDialog progressDialog;

    public TripReportInvoiceCallback(TaxiRidePassengerTripReportFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void success(Object response) {
        // Dismissed before any check so it closes even when no toast follows or the code below
        // throws.
        progressDialog.dismiss();
        try {
            Activity activity = fragment.activity;
            // A null or finishing activity gets no toast, since the reply may arrive after the
            // screen has closed.
            if (activity != null && !activity.isFinishing()) {
                UserDataCache cacheInstance = UserDataCache.getCacheInstance(fragment.activity);
                // A missing cache or profile ends the method silently without a toast.
                if (cacheInstance != null) {
                    UserProfile loggedInUserProfile = cacheInstance.getLoggedInUserProfile();
                    if (loggedInUserProfile != null) {
                        // The communication email wins when set; the account email is used only
                        // when it is null.
                        if (loggedInUserProfile.getEmailforcommunication() != null) {
                            Toast.makeText(fragment.activity,
                                    "Invoice sent to " + loggedInUserProfile.getEmailforcommunication(),
                                    Toast.LENGTH_SHORT).show();
                        } else if (loggedInUserProfile.getEmail() != null) {
                            Toast.makeText(fragment.activity, "Invoice sent to " + loggedInUserProfile.getEmail(),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(fragment.activity,
                                    "Invoice cannot sent. Please configure Email in your profile.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any error while building the toast is logged under the fragment's class name rather
            // than thrown back to the caller.
            Log.e("com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment",
                    "Error in checkAndProcessRequest :", e);
        }
    }

    @Override
    public final void failed(Throwable error) {
        progressDialog.dismiss();
        // Uses the same fragment activity as success, which is not checked for null here.
        ErrorProcessUtil.processException(fragment.activity,error,false,null);
    }
}
