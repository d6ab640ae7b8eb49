/*
 * Starts BaseSimplScreen with a merchant id, user and redirection URL, and stores the caller's
 * SimplPaymentDueListener on the SDK singleton where later code can reach it. The whole launch
 * runs under SafeRunner.callOrDefault, so any error is logged and swallowed and no callback comes
 * from here.
 */
package com.lansaro.android.zeroClickSdk.internal;

import android.content.Context;
import android.content.Intent;

import com.lansaro.android.zeroClickSdk.SimplPaymentDueListener;
import com.lansaro.android.zeroClickSdk.SimplPaymentUrlRequest;
import com.lansaro.approvalsdk.SimplUser;

public final class RedirectionPaymentRequest implements SimplPaymentUrlRequest {

    public final Context context;
    public final SimplUser user;
    public final String merchantId;
    public final String redirectionUrl;

    public RedirectionPaymentRequest(Context context, SimplUser user, String merchantId, String redirectionUrl) {
        this.context = context;
        this.user = user;
        this.merchantId = merchantId;
        this.redirectionUrl = redirectionUrl;
    }

    @Override
    public void execute(final SimplPaymentDueListener listener) {
        SafeRunner.callOrDefault(
                new SafeRunner.SafeTask() {
                    @Override
                    public Object call() {
                        ((ZeroClickSdk) ZeroClickSdk.getInstance()).paymentDueListener = listener;
                        final Intent intent = new Intent(context, BaseSimplScreen.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("merchant_id", merchantId)
                                .putExtra("user", user)
                                .putExtra("redirection_url", redirectionUrl);
                        context.startActivity(intent);
                        return null;
                    }
                }, null
        );
    }
}
