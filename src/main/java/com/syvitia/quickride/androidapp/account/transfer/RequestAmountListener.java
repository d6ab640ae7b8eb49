/*
 * Receives the outcome of an amount request for a transfer fragment: on success it empties all of
 * the fragment's input fields, and on failure it passes the error to the shared error handling,
 * using the fragment's activity.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

public final class RequestAmountListener implements RequestAmountRetrofit.RequestAmountReciever{

    public final TransferBaseFragment fragment;

    public RequestAmountListener(TransferBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestingAmountSucceed() {
        fragment.clearAllFields();
    }

    @Override
    public void transferringAmountFailed(Throwable throwable) {
        ErrorProcessUtil.processException(fragment.activity, throwable,false,null );
    }
}
