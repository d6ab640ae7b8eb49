/*
 * Feeds the result of an account-preferences fetch into a DefaultRefundMethodView, using the
 * owning RechargeFragment's activity as context. Success and failure both end in the same
 * initializeView call, so the view is set up either way.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.domain.model.AccountPreferences;

public final class RefundMethodPreferencesReceiver implements GetAccountPreferenceRetrofit.AccountPreferencesReceiver  {

    public final RechargeFragment fragment;

    public final DefaultRefundMethodView view;

    @Override
    public void accountPreferencesReceived(AccountPreferences preferences) {
        view.initializeView(fragment.activity, preferences);
    }

    @Override
    public void failed(Throwable error) {
        // On failure the view gets null preferences, so initializeView has to cope with a missing
        // preferences object.
        view.initializeView(fragment.activity, null);
    }

    public RefundMethodPreferencesReceiver(RechargeFragment fragment, DefaultRefundMethodView view) {
        this.fragment = fragment;
        this.view = view;
    }
}
