/*
 * Runs the first of four OTP boxes in a passenger row. Typing a digit enables box two, hides the
 * pickup OTP error, gives box one the stroked background and moves focus to box two. Clearing box
 * one only restores its light grey background. Unlike the second and third watchers, it does not
 * disable the next box or move focus. Before any edit, if all four boxes are empty, every box is
 * reset to the light grey background. It works on the same holder views as the other digit
 * watchers.
 */
package com.syvitia.quickride.androidapp.ridemgmt.rider;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

import unnamed.ErrorLogger;
import unnamed.ViewUtils;

public final class FirstOtpDigitWatcher implements TextWatcher {
    public final PassengersNotCheckedInListRecyclerViewAdapter adapter;
    public final PassengersNotCheckedInListRecyclerViewAdapter.ParticipantHolder holder;

    public FirstOtpDigitWatcher(PassengersNotCheckedInListRecyclerViewAdapter adapter, PassengersNotCheckedInListRecyclerViewAdapter.ParticipantHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Puts every OTP box back to the idle background when all four are empty
        if (ViewUtils.isEmpty(holder.otpText1) && ViewUtils.isEmpty(holder.otpText2)
                && ViewUtils.isEmpty(holder.otpText3) && ViewUtils.isEmpty(holder.otpText4)) {
            // The adapter's activity is needed only to resolve the drawable from its resources.
            AppCompatActivity activity = adapter.activity;
            holder.otpText1.setBackground(activity.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
            holder.otpText2.setBackground(activity.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
            holder.otpText3.setBackground(activity.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
            holder.otpText4.setBackground(activity.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text counts as a digit entered, since the length is not checked beyond
        // being greater than zero.
        if (s.length() > 0) {
            holder.otpText2.setEnabled(true);
            holder.pickupOtpError.setVisibility(View.GONE);
            ErrorLogger.setBackgroundDrawable(adapter.activity, R.drawable.grey_stroke_rounded_corners, holder.otpText1);
            // Focus moves last, after box two is enabled, so that it lands on a box that can take
            // input.
            holder.otpText2.requestFocus();
        } else
            ErrorLogger.setBackgroundDrawable(adapter.activity, R.drawable.light_grey_rounded_corners, holder.otpText1);
    }

    @Override
    public void afterTextChanged(Editable s) {
        //Nothing to do here
    }
}
