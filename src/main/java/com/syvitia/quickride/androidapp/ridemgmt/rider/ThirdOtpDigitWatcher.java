package com.syvitia.quickride.androidapp.ridemgmt.rider;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvitia.quickride.R;

import unnamed.ErrorLogger;

/**
 * Watches the third OTP box. A digit enables box four and focuses it; clearing it disables box four
 * and sends focus back to box two.
 */
public final class ThirdOtpDigitWatcher implements TextWatcher {
    public final PassengersNotCheckedInListRecyclerViewAdapter adapter;
    public final PassengersNotCheckedInListRecyclerViewAdapter.ParticipantHolder holder;

    public ThirdOtpDigitWatcher(PassengersNotCheckedInListRecyclerViewAdapter adapter, PassengersNotCheckedInListRecyclerViewAdapter.ParticipantHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //Nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            holder.otpText4.setEnabled(true);
            holder.pickupOtpError.setVisibility(View.GONE);
            ErrorLogger.setBackgroundDrawable(adapter.activity, R.drawable.grey_stroke_rounded_corners, holder.otpText3);
            holder.otpText4.requestFocus();
        } else {
            holder.otpText4.setEnabled(false);
            holder.otpText2.requestFocus();
            ErrorLogger.setBackgroundDrawable(adapter.activity, R.drawable.light_grey_rounded_corners, holder.otpText3);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //Nothing to do
    }
}
