/*
 * Listens to the Simpl zero-click SDK's token request. Once a token arrives, it starts
 * LinkSimplWalletRetrofit for the given user with that token. The caller's receiver is wrapped in
 * LinkSimplWalletForwarder, so link errors are shown through ErrorProcessUtil. If token generation
 * fails, it only writes a debug log and shows an alert that linking failed; the receiver is not
 * called.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.lansaro.android.zeroClickSdk.SimplZeroClickTokenAuthorization;
import com.lansaro.android.zeroClickSdk.SimplZeroClickTokenListener;

public final class SimplTokenListener implements SimplZeroClickTokenListener {
    public final AppCompatActivity activity;
    public final long userId;
    public final LinkSimplWalletRetrofit.LinkSimplWalletReceiver receiver;

    public SimplTokenListener(AppCompatActivity activity, long userId, LinkSimplWalletRetrofit.LinkSimplWalletReceiver receiver) {
        this.activity = activity;
        this.userId = userId;
        this.receiver = receiver;
    }

    @Override
    public void onSuccess(SimplZeroClickTokenAuthorization simplZeroClickTokenAuthorization) {
        Log.d(LinkedWalletModalDialog.LOG_TAG, "Simpl token received");

        // The request object is not kept, and userId is sent as its decimal string.
        new LinkSimplWalletRetrofit(String.valueOf(userId), simplZeroClickTokenAuthorization.getZeroClickToken(), activity,
                new LinkSimplWalletForwarder(receiver, activity)
        );
    }

    @Override
    public void onFailure(Throwable throwable) {
        final Throwable[] errorMsg = {throwable};
        Log.d("generateToken Error", String.valueOf(errorMsg[0].getMessage()));
        // The alert's single button uses EmptyDialogActionListener, so dismissing it triggers
        // nothing further.
        QuickRideModalDialog.displayNextStepAlertDialog(activity,activity.getResources().getString(R.string.simpl_link_failed)
                ,null,null,"OK GOT IT",null, new EmptyDialogActionListener(),true,false);
    }
}
