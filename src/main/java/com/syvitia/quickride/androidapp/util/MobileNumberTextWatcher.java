/*
 * Watches the fourth box of a four-digit code entry and submits the mobile-number update once the
 * held digits form a four-character code. Digits are kept in one-element String arrays, so anyone
 * holding the same array sees the value written here. The response listener reads the submitted
 * code back from otp[0] in this way.
 */
package com.syvitia.quickride.androidapp.util;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.register.UpdateUserMobileNumberBeforeLoginRetrofit;

import lombok.AllArgsConstructor;

import unnamed.ErrorLogger;

@AllArgsConstructor
public final class MobileNumberTextWatcher implements TextWatcher {
    /**
     * Set by onTextChanged to the box's whole text; it is not cleared when the box empties.
     */
    public final String[] digit4;
    public final EditText digit4EditText;
    public final EditText digit5EditText;
    public final AppCompatActivity hostActivity;
    public final String[] otp;
    public final String[] digit1;
    public final String[] digit2;
    public final String[] digit3;
    public final TextView display;
    public final String userId;
    public final String oldMobileNumber;
    public final String newMobileNumber;
    public final String email;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final QuickRideModalDialog.ChangeNumberResponceListner listener;

    @Override
    public void afterTextChanged(Editable s) {

        // onTextChanged runs before afterTextChanged for the same edit, so the new fourth digit is
        // already held here. An empty digit adds nothing: '1','2','3','' gives '123', and nothing
        // is submitted.
        otp[0] = digit1[0] + digit2[0] + digit3[0] + digit4[0];

        // Submit once all four digits have been entered
        if ((s.length() > 0) && (otp[0].length() == 4)) {
            // Hides the error display and resets the box border before sending.
            display.setVisibility(View.GONE);
            Drawable drawable = hostActivity.getResources().getDrawable(R.drawable.grey_stroke_rounded_corners);
            digit4EditText.setBackground(drawable);
            Log.d("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "afterTextChanged()");
            // The spinner goes to the response listener. That listener dismisses it on failure,
            // and on success while the activity is running. This method fires on every edit, so
            // any later edit that keeps the code at four characters sends another request.
            ProgressDialog progressDialog = new ProgressDialog(hostActivity);
            progressDialog.show();
            new UpdateUserMobileNumberBeforeLoginRetrofit(userId,oldMobileNumber,newMobileNumber, otp[0], email, new UpdateMobileNumberResponseListener(this,progressDialog));
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // A non-empty box stores its text as the fourth digit. Clearing it disables this box,
        // moves focus to the fifth box and highlights this box with the light grey drawable.
        if (s.length() > 0) {
            digit4[0] = s.toString();
        } else {
            digit4EditText.setEnabled(false);
            digit5EditText.requestFocus();
            ErrorLogger.highlightField(hostActivity, R.drawable.light_grey_rounded_corners,digit4EditText);
        }

    }
}
