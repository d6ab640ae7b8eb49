/*
 * Passes token outcomes through to the caller's listener held by a TokenListenerLauncher, and also
 * sends failures to ExceptionNotifier tagged with the user.
 */
package com.lansaro.android.zeroClickSdk.internal;

import com.lansaro.android.fingerprint.commons.exception.ExceptionNotifier;
import com.lansaro.android.fingerprint.commons.models.Attribute;
import com.lansaro.android.zeroClickSdk.SimplZeroClickTokenAuthorization;
import com.lansaro.android.zeroClickSdk.SimplZeroClickTokenListener;

public final class FailureReportingListener implements SimplZeroClickTokenListener {

    public final TokenListenerLauncher launcher;

    public FailureReportingListener(TokenListenerLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onFailure(final Throwable exception) {
        // The caller is notified before the report, so a failure while reading the user or sending
        // still leaves the caller informed.
        launcher.listener.onFailure(exception);
        ExceptionNotifier.getSharedInstance().send(exception, new Attribute("user", launcher.request.user.toString()));
    }

    @Override
    public void onSuccess(SimplZeroClickTokenAuthorization simplZeroClickTokenAuthorization) {
        launcher.listener.onSuccess(simplZeroClickTokenAuthorization);
    }
}
