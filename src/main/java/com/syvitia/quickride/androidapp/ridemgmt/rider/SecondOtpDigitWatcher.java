/*
 * Runs the second of four OTP boxes. A digit enables box three, hides the pickup OTP error, sets
 * the stroked background and moves focus forward. Clearing box two disables box three, sends focus
 * back to box one and restores the light grey background. Together with the other watchers, each
 * filled box unlocks the next, and clearing a box steps focus back one box.
 */
package com.syvitia.quickride.androidapp.ridemgmt.rider;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvitia.quickride.R;

import unnamed.ErrorLogger;

public final class SecondOtpDigitWatcher implements TextWatcher {
    public final PassengersNotCheckedInListRecyclerViewAdapter adapter;
    public final PassengersNotCheckedInListRecyclerViewAdapter.ParticipantHolder holder;

    public SecondOtpDigitWatcher(PassengersNotCheckedInListRecyclerViewAdapter adapter, PassengersNotCheckedInListRecyclerViewAdapter.ParticipantHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //Nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text counts as a digit entered here.
        if (s.length() > 0) {
            holder.otpText3.setEnabled(true);
            holder.pickupOtpError.setVisibility(View.GONE);
            ErrorLogger.setBackgroundDrawable(adapter.activity, R.drawable.grey_stroke_rounded_corners, holder.otpText2);
            holder.otpText3.requestFocus();
        } else {
            // Box three is disabled before focus moves back, which matches the first watcher
            // enabling box two only once a digit is present.
            holder.otpText3.setEnabled(false);
            holder.otpText1.requestFocus();
            ErrorLogger.setBackgroundDrawable(adapter.activity, R.drawable.light_grey_rounded_corners, holder.otpText2);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //Nothing to do
    }
}
