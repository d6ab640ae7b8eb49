/*
 * Immutable bundle of what a token request needs. The Context is held weakly so a pending request
 * does not keep it alive, and contextRef.get() may return null.
 */
package com.lansaro.android.zeroClickSdk.internal;

import android.content.Context;

import com.lansaro.android.zeroClickSdk.SimplUser;

import java.lang.ref.WeakReference;

public final class ZeroClickRequest {
    public final WeakReference<Context> contextRef;
    public final String merchantId;
    public final SimplUser user;

    public ZeroClickRequest(WeakReference<Context> contextRef, String merchantId, SimplUser user) {
        this.contextRef = contextRef;
        this.merchantId = merchantId;
        this.user = user;
    }
}
