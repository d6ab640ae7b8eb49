package unnamed;

import android.content.Context;

import com.lansaro.android.zeroClickSdk.SimplUser;
import com.lansaro.android.zeroClickSdk.SimplZeroClickTokenListener;

import java.lang.ref.WeakReference;

/**
 * Asks the pay-later service for a zero-click token for a user and merchant. That service can't be
 * reached from this build, so every request ends in the listener's onFailure: the pay-later option
 * is reported as not available.
 */
public final class TokenRequester {
    public final WeakReference<Context> contextRef;
    public final SimplZeroClickTokenListener listener;

    public TokenRequester(WeakReference<Context> contextRef, SimplZeroClickTokenListener listener) {
        this.contextRef = contextRef;
        this.listener = listener;
    }

    public static final class TokenRequestRunnable implements Runnable {
        public final TokenRequester requester;
        public final SimplUser user;
        public final String merchantId;

        public TokenRequestRunnable(TokenRequester requester, SimplUser user, String merchantId) {
            this.requester = requester;
            this.user = user;
            this.merchantId = merchantId;
        }

        @Override
        public void run() {
            requester.listener.onFailure(new IllegalStateException("Zero click token service is not available"));
        }
    }
}
