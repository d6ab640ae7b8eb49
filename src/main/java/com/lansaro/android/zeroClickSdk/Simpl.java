package com.lansaro.android.zeroClickSdk;

import android.content.Context;

import com.lansaro.android.zeroClickSdk.internal.SafeRunner;
import com.lansaro.android.zeroClickSdk.internal.SdkInitializer;
import com.lansaro.android.zeroClickSdk.internal.ZeroClickSdk;

/**
 * The pay-later SDK: set up once with init, then reached through getInstance.
 */
public abstract class Simpl {

    /** Sets the SDK up with the merchant id from the app's manifest; the first call wins. */
    public static void init(Context context) {
        SafeRunner.callOrDefault(new SdkInitializer(context), null);
    }

    /** The SDK that init set up, or null before init. */
    public static Simpl getInstance() {
        return ZeroClickSdk.getInstance();
    }

    public abstract SimplUserApprovalRequest isUserApproved(SimplUser user);

    public abstract void generateZeroClickToken(SimplZeroClickTokenListener listener);

    public abstract SimplPaymentUrlRequest openRedirectionURL(Context context, String redirectionUrl, SimplUser user);
}
