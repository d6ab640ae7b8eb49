package com.syvitia.quickride.androidapp;

import android.view.View;

import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.domain.model.UserFeedback;

/**
 * Click on "add compliments"; the kind tells which list asked: 4 a participant row of the rider
 * trip report, whose feedback goes to the adapter's feedback listener to collect compliments.
 */
public final class ComplimentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object holder;
    public final UserFeedback feedback;

    public ComplimentClickListener(int kind, Object adapter, Object holder, UserFeedback feedback) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.feedback = feedback;
    }

    @Override
    public void onClick(View view) {
        if (kind != 4) {
            return;
        }
        RiderParticipantsAdaptor adaptor = (RiderParticipantsAdaptor) adapter;
        if (adaptor.feedbackListener != null) {
            adaptor.feedbackListener.addComplimentOnclick(feedback);
        }
    }
}
