/*
 * Reacts to the result of an additional-payment request. Both paths first dismiss the progress
 * dialog. On success it moves to the live-ride screen for rideId and then deletes the handler's
 * notification from NotificationStore. On failure it gives the exception and the handler's parent
 * activity to ErrorProcessUtil.processException. The handler, the dialog and rideId are fixed at
 * construction.
 */
package unnamed;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.live.TaxiDriverAddedAdditionalPaymentActionHandler;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

public final class AdditionalPaymentResponseListener implements RetrofitResponseListener {
    public final TaxiDriverAddedAdditionalPaymentActionHandler additionalPaymentActionHandler;
    public final ProgressDialog dialog;
    public final String rideId;
    public AdditionalPaymentResponseListener(TaxiDriverAddedAdditionalPaymentActionHandler additionalPaymentActionHandler, ProgressDialog dialog,String rideId){
        this.additionalPaymentActionHandler = additionalPaymentActionHandler;
        this.dialog = dialog;
        this.rideId = rideId;
    }

    @Override
    public final void success(Object result) {
        // The dialog is dismissed before navigation starts, so it does not stay over the next
        // screen.
        dialog.dismiss();
        TaxiDriverAddedAdditionalPaymentActionHandler.navigateToLiveRide(additionalPaymentActionHandler, rideId);
        // The notification is removed only on success and only after navigation; a failed request
        // leaves it in place.
        NotificationStore.getInstance(TaxiDriverAddedAdditionalPaymentActionHandler.getAppCompatActivity(additionalPaymentActionHandler))
                .deleteNotification(TaxiDriverAddedAdditionalPaymentActionHandler.getNotificationId(additionalPaymentActionHandler));
    }

    @Override
    public final void failed(Throwable problem) {
        dialog.dismiss();
        ErrorProcessUtil.processException(TaxiDriverAddedAdditionalPaymentActionHandler.getParentActivity(additionalPaymentActionHandler),problem, false, null);
    }
}
