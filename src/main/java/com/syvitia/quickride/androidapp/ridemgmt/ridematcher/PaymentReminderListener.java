/*
 * Completes a payment reminder request. Both outcomes first dismiss the progress dialog opened by
 * PaymentReminderClickListener. Success hides the remind button and toasts the inviting user's
 * name, and failure hands the error to ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RideInvite;

public final class PaymentReminderListener implements RetrofitResponseListener {
   public final PaymentReminderClickListener listener;
   public final ProgressDialog progressDialog;
   public final RideInvite rideInvite;
      public PaymentReminderListener(PaymentReminderClickListener listener, ProgressDialog progressDialog, RideInvite rideInvite) {
         this.listener = listener;
         this.progressDialog = progressDialog;
         this.rideInvite = rideInvite;
      }
         @Override
         public void success(Object response) {
           progressDialog.dismiss();
                // Hiding the button stops another reminder from being sent from this view.
                listener.sendRemindToPassengerButton.setVisibility(View.GONE);
                // The name comes from the invite captured when the button was tapped.
                Toast.makeText(listener.fragment.activity ,"Reminder sent to "+rideInvite.getInvitingUserName(), Toast.LENGTH_SHORT).show();
         }

         @Override
         public void failed(Throwable error) {
            progressDialog.dismiss();
            ErrorProcessUtil.processException(listener.fragment.activity,error,false,null);
         }
}
