package com.lansaro.android.zeroClickSdk.internal;

import android.content.Context;

import com.lansaro.android.zeroClickSdk.Simpl;
import com.lansaro.android.zeroClickSdk.SimplPaymentDueListener;
import com.lansaro.android.zeroClickSdk.SimplPaymentUrlRequest;
import com.lansaro.android.zeroClickSdk.SimplUser;
import com.lansaro.android.zeroClickSdk.SimplUserApprovalRequest;
import com.lansaro.android.zeroClickSdk.SimplZeroClickTokenListener;

import java.lang.ref.WeakReference;

/**
 * The SDK that SdkInitializer sets up, for one merchant. It keeps the listeners of the flow that
 * BaseSimplScreen is showing, and the last user that was asked about, whom a token is made for.
 */
public final class ZeroClickSdk extends Simpl {
    public static volatile ZeroClickSdk instance;

    public final Context context;
    public final String merchantId;
    public SimplPaymentDueListener paymentDueListener;
    public SimplZeroClickTokenListener zeroClickTokenListener;
    private SimplUser user;

    public ZeroClickSdk(Context context, String merchantId) {
        this.context = context.getApplicationContext();
        this.merchantId = merchantId;
    }

    public static Simpl getInstance() {
        return instance;
    }

    @Override
    public SimplUserApprovalRequest isUserApproved(SimplUser user) {
        this.user = user;
        return new ApprovalRequestWrapper(user, merchantId);
    }

    /** Makes a token for the last user asked about; without one, it fails at once. */
    @Override
    public void generateZeroClickToken(SimplZeroClickTokenListener listener) {
        if (user == null) {
            listener.onFailure(new IllegalStateException("isUserApproved was not called"));
            return;
        }
        SafeRunner.callOrDefault(new TokenFetchTask(new ZeroClickRequest(new WeakReference<>(context), merchantId, user), listener), null);
    }

    @Override
    public SimplPaymentUrlRequest openRedirectionURL(Context context, String redirectionUrl, SimplUser user) {
        return new RedirectionPaymentRequest(context, user, merchantId, redirectionUrl);
    }
}
