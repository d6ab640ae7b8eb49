/*
 * Handles the reply to an invite-by-contact validation for the retrofit object it holds, and both
 * paths first dismiss that object's progress dialog if it is showing. On success the reply becomes
 * a matched passenger or a matched rider, chosen by ride type, and goes to navigation and the
 * callback. Without a match, the user is told the ride is closed and the notification is dropped.
 * Errors go to ErrorProcessUtil, and some error codes also drop the notification.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteByContactValidationRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;
import com.google.gson.Gson;

public final class InviteValidationCallback extends CallbackWrapperRx<QRServiceResult> {
    public final InviteByContactValidationRetrofit retrofit;

    public InviteValidationCallback(InviteByContactValidationRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        if (this.retrofit.progressDialog != null && this.retrofit.progressDialog.isShowing()) {
            this.retrofit.progressDialog.dismiss();
        }
        // A null throwable only closes the dialog and reports nothing.
        if (throwable != null) {
            if (throwable instanceof QuickRideException) {
                QuickRideException quickRideException = (QuickRideException) throwable;
                // Error codes 2633, 2649 and 2631 delete the notification with notificationId
                // before the error is processed; other codes keep it.
                if (quickRideException.getError().getErrorCode() == 2633 || quickRideException.getError().getErrorCode() == 2649 || quickRideException.getError().getErrorCode() == 2631) {
                    NotificationStore.getInstance(this.retrofit.activity).deleteNotification(this.retrofit.notificationId);
                }
            }
            ErrorProcessUtil.processException(this.retrofit.activity, throwable, true, null);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        AppCompatActivity activity = this.retrofit.activity;
        try {
            if (this.retrofit.progressDialog != null && this.retrofit.progressDialog.isShowing()) {
                this.retrofit.progressDialog.dismiss();
            }
            // A null result closes the dialog and does nothing else: no info dialog, no callback
            // and no deletion.
            if (result != null) {
                Log.d(this.retrofit.className, "Success : " + new Gson().toJson(result));
                // The ride type is compared ignoring case. For any type other than Rider or
                // Passenger, matchedUser is not assigned and keeps whatever value it already held.
                if ("Rider".equalsIgnoreCase(this.retrofit.ride.getRideType())) {
                    this.retrofit.matchedUser = RetrofitUtils.convertJsonToPOJO(result, MatchedPassenger.class);
                } else if ("Passenger".equalsIgnoreCase(this.retrofit.ride.getRideType())) {
                    this.retrofit.matchedUser = RetrofitUtils.convertJsonToPOJO(result, MatchedRider.class);
                }
                // With includeLocations set, navigation and the callback still run when
                // matchedUser is null, and the callback receives null.
                if (this.retrofit.matchedUser != null || this.retrofit.includeLocations) {
                    if (this.retrofit.isChangeNavigationRequired) {
                        this.retrofit.navigateToMatchedUser(this.retrofit.matchedUser);
                    }
                    if (this.retrofit.callback != null && (this.retrofit.matchedUser != null || this.retrofit.includeLocations)) {
                        this.retrofit.callback.receiveMatchedUser(this.retrofit.matchedUser);
                        return;
                    }
                    return;
                }
                // With no matched user and includeLocations false, the info dialog gets an empty
                // action and the notification is deleted.
                QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed_or_not_matching), false, new EmptyInfoDialogAction(), 0);
                NotificationStore.getInstance(activity).deleteNotification(this.retrofit.notificationId);
            }
        } catch (Throwable e) {
            // Any failure here is logged and reported as an error, and the callback is not told.
            Log.e(this.retrofit.className, "RideParticipantLocationRetrievalRetrofit Failed : ", e);
            onErrorRes(e);
        }
    }
}
