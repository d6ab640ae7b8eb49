/*
 * Handles the emergency dialog and the short link for a live taxi ride fragment. The primary
 * action opens contact selection with phone contacts required. When a short URL arrives and the
 * fragment has an emergency service, the service is started with that link. The link is stored on
 * the fragment and a share runnable is scheduled on the fragment's handler. A confirmation message
 * is then shown if the activity is still usable.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.emergency.EmergencyService;
import com.syvitia.quickride.androidapp.util.EmergencyUtils;
import com.syvitia.quickride.androidapp.util.GetShortURLRetrofit;

import unnamed.ErrorLogger;

public final class TaxiLiveRideEmergencyListener implements EmergencyUtils.ModelDialogActionListener, GetShortURLRetrofit.ShortURLReceiver {
    public final TaxiLiveRideFragment fragment;

    @Override
    public final void doPrimaryAction() {
        int requestCode = TaxiLiveRideFragment.TO_LOCATION_SELECTION_REQUEST_CODE;
        TaxiLiveRideFragment fragment = this.fragment;
        fragment.getClass();
        Bundle args = new Bundle();
        args.putBoolean("REQUIRE_PHONE_CONTACTS", true);
        fragment.navigate(R.id.action_global_contactSelectionFragment, args, 113);
    }

    @Override
    public final void receiveURL(String shortURL) {
        final TaxiLiveRideFragment tlrf = this.fragment;
        final EmergencyService emergencyService = tlrf.emergencyService;
        AppCompatActivity appCompatActivity = null;
        if (emergencyService != null) {
            emergencyService.initiateEmergencyService(shortURL);
            tlrf.shareLink = shortURL;
            // postDelayed counts in milliseconds, so 300000 runs emergencyShareRunnable five
            // minutes later. shareLink has already been set on the fragment by the time it is
            // scheduled.
            tlrf.handler.postDelayed(tlrf.emergencyShareRunnable, 300000L);
        }
        AppCompatActivity appCompatActivity2 = tlrf.activity;
        // The message is skipped when the activity is null or finishing. It is also shown when no
        // emergency service exists, since this check does not depend on the block above.
        if (!(appCompatActivity2 == null || appCompatActivity2.isFinishing())) {
            AppCompatActivity appCompatActivity3 = tlrf.activity;
            AppCompatActivity appCompatActivity4 = appCompatActivity3;
            appCompatActivity = appCompatActivity3;
            ErrorLogger.showMessage(appCompatActivity4, R.string.emerg_initiated, appCompatActivity, 0, 17, 0, 0);
        }
    }

    public TaxiLiveRideEmergencyListener(TaxiLiveRideFragment fragment) {
        this.fragment = fragment;
    }
}
