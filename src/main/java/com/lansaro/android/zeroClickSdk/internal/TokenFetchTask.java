/*
 * Starts a zero-click token request by handing a TokenRequester runnable to the approval SDK's
 * shared executor. Results reach the caller only through the TokenListenerLauncher callbacks; call
 * itself always returns null.
 */
package com.lansaro.android.zeroClickSdk.internal;

import com.lansaro.android.zeroClickSdk.SimplZeroClickTokenListener;

import unnamed.TokenRequester;

public final class TokenFetchTask implements SafeRunner.SafeTask {
    public final ZeroClickRequest request;
    public final SimplZeroClickTokenListener listener;

    public TokenFetchTask(ZeroClickRequest request, SimplZeroClickTokenListener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public Object call() {
        final TokenRequester requester =
                new TokenRequester(request.contextRef, new TokenListenerLauncher(request, listener));
        com.lansaro.approvalsdk.executor.Executor.get().execute(
                new TokenRequester.TokenRequestRunnable(requester, request.user, request.merchantId)
        );
        return null;
    }
}
