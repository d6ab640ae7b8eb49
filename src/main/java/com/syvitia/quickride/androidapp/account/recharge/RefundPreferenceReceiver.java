/*
 * Handles the refund preference update: on success the default refund method view is
 * re-initialised with the returned account preferences, which arrive in the parameter named
 * userId; a failure changes nothing.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.domain.model.AccountPreferences;

public final class RefundPreferenceReceiver implements UpdateAccountPreferenceRetrofit.UpdatePreferenceReciever{
    private final DefaultRefundMethodView view;
    private final AppCompatActivity activity;

    public RefundPreferenceReceiver(DefaultRefundMethodView view, AppCompatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void success(AccountPreferences userId) {
        view.initializeView(activity,userId);
    }

    @Override
    public void failed(Throwable throwable) {
    }
}
