package com.syvitia.quickride.androidapp;

import android.app.Dialog;
import android.view.View;

import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;

import unnamed.ClickHandler;

/**
 * Click listener of menu and close views; the kind tells which screen built it: 9 the menu of a
 * trip report row (opens the row's refund menu, the row is read from the view id), 25 "skip" of
 * the add-money sheet and 26 the promotion image (both close their sheet).
 */
public final class MenuClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MenuClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9:
                new ClickHandler((RiderParticipantsAdaptor) target, 3).onClick(view);
                return;
            case 25:
            case 26:
                ((Dialog) target).dismiss();
                return;
            default:
        }
    }
}
