/*
 * Wraps the caller's receiver. A failure is first shown on screen through ErrorProcessUtil while
 * the activity is alive, then passed on unchanged. A success stores the wallet in UserDataCache
 * before the caller's succeed runs, so the caller can already find it in the cache. Each step is
 * skipped when its activity, cache or listener is missing.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.LinkedWallet;

/**
 * Result of linking the pay-later wallet from linkSimpl: a linked wallet is cached before the
 * caller hears of it; an error is shown and passed on.
 */
public final class SimplLinkReceiver implements LinkSimplWalletRetrofit.LinkSimplWalletReceiver {
    public final AppCompatActivity activity;
    public final long necessaryTopUpAmount;
    public final LinkSimplWalletRetrofit.LinkSimplWalletReceiver listener;

    public SimplLinkReceiver(AppCompatActivity activity, long necessaryTopUpAmount, LinkSimplWalletRetrofit.LinkSimplWalletReceiver listener) {
        this.activity = activity;
        this.necessaryTopUpAmount = necessaryTopUpAmount;
        this.listener = listener;
    }

    @Override
    public void failed(Throwable error) {
        // A finishing activity gets no error display, but the caller still hears of the failure.
        if (activity != null && !activity.isFinishing()) {
            ErrorProcessUtil.processException(activity, error, false, null);
        }
        if (listener != null) {
            listener.failed(error);
        }
    }

    @Override
    public void succeed(LinkedWallet linkedWallet) {
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        // A null wallet is not stored, but it still reaches the caller's succeed.
        if (userDataCache != null && linkedWallet != null) {
            userDataCache.storeLinkedWalletDetails(linkedWallet);
        }
        if (listener != null) {
            listener.succeed(linkedWallet);
        }
    }
}
