/*
 * Stand-in for com.amazon.android.apay.commonlibrary.interfaces.internal.SDKAuthRole of the Amazon
 * Pay common library (com.amazon.android.amazonpay:AmazonPayAndroidSDKCommonLibrary), which no
 * registry serves. Written from its implementer: the sign-in role of an Amazon Pay SDK.
 */
package com.amazon.android.apay.commonlibrary.interfaces.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayAuthorizationRequest;

import java.util.List;

public interface SDKAuthRole {
    Intent getAuthorizationIntent(AmazonPayAuthorizationRequest authorizationRequest, Context context);

    void startAuth(List requestedScopes, String merchantId, String codeChallenge, Activity activity, int requestCode);
}
