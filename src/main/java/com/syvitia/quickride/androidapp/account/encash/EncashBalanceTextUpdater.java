package com.syvitia.quickride.androidapp.account.encash;

import android.widget.TextView;

import com.syvitia.quickride.androidapp.util.StringUtil;

/**
 * Shows the redeemable balance in the given TextView; does nothing for a
 * null view.
 */
public final class EncashBalanceTextUpdater implements Runnable {
    private final TextView textView;
    private final double balance;

    public EncashBalanceTextUpdater(TextView textView, double balance) {
        this.textView = textView;
        this.balance = balance;
    }

    @Override
    public final void run() {
        if (textView != null){
            // Shows the balance to two decimals. This touches the view, so it must run on the UI
            // thread.
            textView.setText(String.valueOf(StringUtil.getPointsWithTwoDecimal(balance)));
        }
    }
}
