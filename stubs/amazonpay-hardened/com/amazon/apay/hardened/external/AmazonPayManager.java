/*
 * Stand-in for com.amazon.apay.hardened.external.AmazonPayManager of the Amazon Pay hardened SDK
 * (com.amazon.android.amazonpay:apay-hardened-android-sdk-sso), which no registry serves. Written
 * from the app's callers. Amazon Pay is not available here: an authorization ends with an
 * AUTH_ERROR and a charge with a PAYMENT_ERROR, so nothing is ever linked or paid.
 */
package com.amazon.apay.hardened.external;

import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.amazon.apay.hardened.activity.APayBrowserActivity;
import com.amazon.apay.hardened.external.model.APayError;
import com.amazon.apay.hardened.external.model.APayRequestContext;

public final class AmazonPayManager {
    public static final String NOT_AVAILABLE = "Amazon Pay is not available";

    private AmazonPayManager() {
    }

    /** An intent to start for a result: the activity answers with an AUTH_ERROR. */
    public static Intent getAuthorizationIntent(APayRequestContext requestContext, String codeChallenge) {
        Intent intent = new Intent(requestContext.getContext(), APayBrowserActivity.class);
        return new APayError(APayError.ErrorType.AUTH_ERROR, NOT_AVAILABLE).putInto(intent);
    }

    /** Sends a PAYMENT_ERROR to the request's cancel intent (or its completion intent if it has none). */
    public static void charge(APayRequestContext requestContext, String payUrl) {
        PendingIntent target = requestContext.getCancelIntent() != null ? requestContext.getCancelIntent() : requestContext.getCompletionIntent();
        if (target == null) {
            throw new APayError(APayError.ErrorType.PAYMENT_ERROR, NOT_AVAILABLE);
        }
        Intent result = new APayError(APayError.ErrorType.PAYMENT_ERROR, NOT_AVAILABLE).putInto(new Intent());
        try {
            target.send(requestContext.getContext(), 0, result);
        } catch (PendingIntent.CanceledException e) {
            Log.e(AmazonPayManager.class.getName(), "charge: result intent cancelled", e);
        }
    }
}
