/*
 * Receives a yes-or-no answer on whether calling is allowed and turns it into the next call step
 * for one phone number, ride and rider, all held in final fields set by the constructor. A true
 * answer leads through CallUtils to one of three steps: a virtual call, a call-charge dialog, or a
 * logged call followed by a masked-number request. A false answer shows a toast, and errors are
 * passed to ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.util;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.androidapp.CallChargeAlertDialog;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.CallLogSavingRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.CallCreditDetails;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import unnamed.ChatClickListener;

public final class CallEnabledListener implements RetrofitResponseListener<Boolean> {
    public final AppCompatActivity activity;
    public final String phoneNumber;
    public final String rideId;
    public final String riderId;
    public final CallUtils callUtils;

    public CallEnabledListener(final AppCompatActivity activity, final CallUtils callUtils, String phoneNumber, String rideId, String riderId) {
        this.callUtils = callUtils;
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.rideId = rideId;
        this.riderId = riderId;
    }

    @Override
    public void success(Boolean response) {
        if (response) {
            ClientConfiguration clientConfig = Configuration.getClientConfigurationFromCache();
            CallCreditDetails callCreditDetails = UserDataCache.getCacheInstance(activity).getCallCreditDetails(activity);
            // Enters the charge path only when masking is on, credits are known and fall short of
            // the per-call maximum. For example, 2 credits against a maximum of 3 enters it, while
            // 3 against 3 does not.
            if (clientConfig.getEnableNmberMasking() && callCreditDetails != null && (callCreditDetails.getCallCredits() < clientConfig.getMaximumCreditsRequiredPerCall())) {
                // Once the active ride has started, the call proceeds without the charge dialog.
                // Before that, the dialog shows the maximum charge per call.
                if (MyActiveRidesCache.getRidesCacheInstance().isActiveRideIsStarted()) {
                    CallUtils.startVirtualCall(callUtils, activity, phoneNumber, rideId, riderId);
                } else new CallChargeAlertDialog(activity, new ChatClickListener(4,this,activity,phoneNumber), phoneNumber, String.valueOf(clientConfig.getMaximumChargePerCall()));
            } else {
                // Performs the same two steps as CallUtils.startVirtualCall: the call log is
                // created, then overlay permission is checked before a masked number is requested.
                new CallLogSavingRetrofit(SessionManager.getInstance().getUserId(), phoneNumber, rideId);
                callUtils.checkOverlayThenRequestNumber(activity, QuickRideApplication.CARPOOL.getShortCode(), phoneNumber, QuickRideApplication.CARPOOL.getShortCode(), riderId);
            }
        } else {
            Toast.makeText(activity, "Calling disabled before ride confirmation", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void failed(Throwable error) {
        ErrorProcessUtil.processException(activity, error, false, null);
    }
}
