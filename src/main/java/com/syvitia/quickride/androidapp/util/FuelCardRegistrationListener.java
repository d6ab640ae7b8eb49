/*
 * Handles the server reply to a fuel card registration. On success it closes the progress dialog,
 * appends the new card to the locally stored card list and shows a full-screen completion dialog,
 * then notifies the caller. On failure it closes the progress dialog and passes the error to the
 * shared error handler. The three fields are set by the all-arguments constructor, in the order
 * they are declared.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.FuelCardRegistration;

import java.util.List;

import lombok.AllArgsConstructor;
import unnamed.ActionBarClickListener;
import unnamed.BackClickListener;
import unnamed.EmailClickListener;

@AllArgsConstructor
public final class FuelCardRegistrationListener implements RetrofitResponseListener {
    public final Dialog registrationDialog;
    public final AppCompatActivity registrationActivity;
    public final QuickRideModalDialog.InfoDialogActionListener registrationListener;

    @Override
    public final void success(Object response) {
        // The response must be a FuelCardRegistration, or this cast throws before anything is
        // dismissed or stored.
        FuelCardRegistration fuelCardRegistered = (FuelCardRegistration) response;
        if (registrationDialog != null) {
            registrationDialog.dismiss();
        }

        // The stored list is read with the application context but written back below with the
        // activity. The returned list must support add.
        List<FuelCardRegistration> cards = SharedPreferencesHelper.getFuelCardRegistrationData(QuickRideApplication.getInstance().getApplicationContext());
        cards.add(fuelCardRegistered);

        // The whole list, including the new card, is written back, so the stored data grows by one
        // entry per successful registration.
        SharedPreferencesHelper.storeFuelCardRegistrationData(registrationActivity,cards);

        // The completion dialog is built on the activity so that it can be shown over it. Every
        // view lookup below assumes the sodexo_registration_completed layout contains those IDs.
        Dialog dialog = new Dialog(registrationActivity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.sodexo_registration_completed);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LinearLayout actionBar = dialog.findViewById(R.id.ll_action_bar);
            TextView sodexoRegistrationText = dialog.findViewById(R.id.registration_text);
            ImageView onBackImage = dialog.findViewById(R.id.iv_back);

            TextView email = dialog.findViewById(R.id.email);
            email.setCompoundDrawablesWithIntrinsicBounds(R.drawable.email_blue,0,0,0);
            TextView supportLine = dialog.findViewById(R.id.support_call);
            supportLine.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_call,0,0,0);
            email.setOnClickListener(new EmailClickListener(registrationActivity));
            actionBar.setOnClickListener(new ActionBarClickListener(dialog));
            onBackImage.setOnClickListener(new BackClickListener(registrationActivity,dialog));
            // The window is sized after setContentView, so the completion screen fills the
            // display.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.setCancelable(true);;
            // Showing is skipped for a finishing activity, but the card is already stored and the
            // listener is still called.
            if(!registrationActivity.isFinishing()){
                dialog.show();
            }
        }catch (Throwable e){
            Log.e(QuickRideModalDialog.class.getCanonicalName(), "showPluxeeApplicationSubmitionDialog failed", e);
        }
        // The caller is notified last, after storage and the completion dialog, whether or not
        // that dialog was shown.
        if(registrationListener != null){
            registrationListener.doAction();
        }
    }

    @Override
    public final void failed(Throwable error) {
        if (registrationDialog != null) {
            registrationDialog.dismiss();
        }
        // Passing false and null leaves the error handling to ErrorProcessUtil's defaults for this
        // activity.
        ErrorProcessUtil.processException(registrationActivity,error,false,null);
    }

}
