/*
 * Handles a single click on the payment-reminder button of an invite dialog. It shows a progress
 * dialog and builds a reminder request for the dialog's invite id, paired with a callback. On
 * success the callback hides the button and shows a toast naming the inviting user. On failure it
 * passes the error to the shared error handler. Both paths dismiss the progress dialog first.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideview.RemindPassengerForPaymentRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

public final class RemindPaymentClickListener extends OnSingleClickListener {
    private final InviteDialog dialog;
    private final Button button;

    public RemindPaymentClickListener(InviteDialog dialog, Button button) {
        this.dialog = dialog;
        this.button = button;


    }

    @Override
    public final void onSingleClick(View v) {
        // Shown before the request is built; each callback dismisses it, otherwise it would stay
        // on screen.
        final ProgressDialog progressDialog = new ProgressDialog(dialog.activity);
        progressDialog.show();
        RemindPassengerForPaymentRetrofit remindPassengerForPaymentRetrofit = new RemindPassengerForPaymentRetrofit(dialog.rideInvite.getId(), new RetrofitResponseListener() {

            @Override
            public void success(Object data) {
                progressDialog.dismiss();
                // Hiding the button after a successful reminder stops the same reminder from being
                // sent again from this dialog.
                button.setVisibility(View.GONE);
                Toast.makeText(dialog.activity, "Reminder sent to "+ dialog.rideInvite.getInvitingUserName(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failed(Throwable exception) {
                progressDialog.dismiss();
                // The button stays visible on failure, so the user can try the reminder again.
                ErrorProcessUtil.processException(dialog.activity,exception,false,null);
            }
        });

    }
}
