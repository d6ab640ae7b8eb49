/*
 * Callback for one card settings switch: the switch has already moved, and this class gets the
 * server's answer. Success stores the returned settings in the screen's view model. Failure puts
 * the switch back and reports the error.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.ppiwallet.PPIWalletUserSettings;

/**
 * Result of switching a card setting: the saved settings are kept; on failure the switch goes back
 * to its earlier state without firing its listener, and the error is shown.
 */
public final class CardSettingsUpdateCallback implements RetrofitResponseListener<PPIWalletUserSettings> {
    public final QRWalletCardSettingsFragment fragment;
    public final SwitchCompat switchCompat;
    public final boolean status;
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public CardSettingsUpdateCallback(QRWalletCardSettingsFragment fragment, SwitchCompat switchCompat, boolean status,
                                      CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.fragment = fragment;
        this.switchCompat = switchCompat;
        this.status = status;
        this.checkedChangeListener = checkedChangeListener;
    }

    @Override
    public void success(PPIWalletUserSettings settings) {
        // A null reply, or a binding that is already gone, leaves the view model unchanged.
        if (settings != null && fragment.binding != null) {
            fragment.binding.getViewmodel().setPPIWalletUserSettings(settings);
        }
    }

    @Override
    public void failed(Throwable error) {
        // The listener is removed before setChecked and put back after it, so the revert does not
        // send the opposite change to the server. status is the requested value, so !status is the
        // state before the tap. For example, a user who turned the switch on (status true) sees it
        // off again.
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(!status);
        switchCompat.setOnCheckedChangeListener(checkedChangeListener);
        ErrorProcessUtil.processException(fragment.appCompatActivity, error, false, null);
    }
}
