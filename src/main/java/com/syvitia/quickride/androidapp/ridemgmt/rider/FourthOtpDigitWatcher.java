/*
 * Runs the last of four OTP boxes. Clearing it disables it, sends focus back to box three and
 * restores its light grey background. After each edit, the keyboard is hidden once a digit is
 * present, and the "Got it" button is enabled only while this box holds text.
 */
package com.syvitia.quickride.androidapp.ridemgmt.rider;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

import unnamed.ErrorLogger;

public final class FourthOtpDigitWatcher implements TextWatcher {
    public final PassengersNotCheckedInListRecyclerViewAdapter adapter;
    public final PassengersNotCheckedInListRecyclerViewAdapter.ParticipantHolder holder;

    public FourthOtpDigitWatcher(PassengersNotCheckedInListRecyclerViewAdapter adapter, PassengersNotCheckedInListRecyclerViewAdapter.ParticipantHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //Nothing to do here
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Disabling box four mirrors the third watcher, which enables it only while box three
        // holds a digit.
        if (s.length() <= 0) {
            holder.otpText4.setEnabled(false);
            holder.otpText3.requestFocus();
            ErrorLogger.setBackgroundDrawable(adapter.activity, R.drawable.light_grey_rounded_corners, holder.otpText4);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Hiding the keyboard happens in afterTextChanged, so it runs once the edit has been
        // applied.
        if (s.length() > 0) {
            KeyBoardUtil.cancelKeyBoard(adapter.activity);
        }
        // The button's state depends only on box four, not on whether boxes one to three are
        // filled.
        holder.gotItButton.setEnabled(s.length() > 0);
    }
}
