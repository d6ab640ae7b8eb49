/*
 * Reacts to the token request's outcome. On success it installs a FailureReportingListener on the
 * SDK singleton and opens BaseSimplScreen with the verification URL, leaving later callbacks to go
 * through that wrapper; onSuccess does not call the caller's listener itself. On failure it
 * notifies the caller at once and reports the error with the user attached.
 */
package com.lansaro.android.zeroClickSdk.internal;

import android.content.Context;
import android.content.Intent;

import com.lansaro.android.fingerprint.commons.exception.ExceptionNotifier;
import com.lansaro.android.fingerprint.commons.models.Attribute;
import com.lansaro.android.zeroClickSdk.SimplZeroClickTokenAuthorization;
import com.lansaro.android.zeroClickSdk.SimplZeroClickTokenListener;
import com.lansaro.approvalsdk.SimplUser;

public final class TokenListenerLauncher implements SimplZeroClickTokenListener {

    public final ZeroClickRequest request;
    public final SimplZeroClickTokenListener listener;

    public TokenListenerLauncher(ZeroClickRequest request, SimplZeroClickTokenListener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onSuccess(SimplZeroClickTokenAuthorization simplZeroClickTokenAuthorization) {
        final ZeroClickSdk sdk = (ZeroClickSdk) ZeroClickSdk.getInstance();
        final SimplUser user = request.user;
        final String verificationUrl = simplZeroClickTokenAuthorization.getZeroClickVerificationUrl();
        // Registered before startActivity so it is in place when the screen starts; it replaces
        // any listener stored by an earlier request.
        final FailureReportingListener reportingListener = new FailureReportingListener(TokenListenerLauncher.this);
        ((ZeroClickSdk) ZeroClickSdk.getInstance()).zeroClickTokenListener = reportingListener;
        final Context context = sdk.context;
        context.startActivity(new Intent(context, BaseSimplScreen.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("merchant_id", request.merchantId)
                .putExtra("user", user)
                .putExtra("verification_url", verificationUrl));
    }

    @Override
    public void onFailure(Throwable exception) {
        // Caller first, then the report, so a throwing report cannot leave the caller uninformed.
        listener.onFailure(exception);
        ExceptionNotifier.getSharedInstance().send(exception, new Attribute("user", request.user.toString()));
    }
}
