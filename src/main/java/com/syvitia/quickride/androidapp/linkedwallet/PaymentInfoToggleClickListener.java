package com.syvitia.quickride.androidapp.linkedwallet;

import android.view.View;
import android.widget.ImageView;

/**
 * Points breakdown of the pay-to-request sheet: each tap shows or hides it and turns the arrow.
 * Kind 0 is the points text, kind 1 the arrow.
 */
public final class PaymentInfoToggleClickListener implements View.OnClickListener {
    public final ImageView arrow;
    public final View paymentInfoLayout;
    public final int kind;

    public PaymentInfoToggleClickListener(ImageView arrow, View paymentInfoLayout, int kind) {
        this.arrow = arrow;
        this.paymentInfoLayout = paymentInfoLayout;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (paymentInfoLayout.getVisibility() == View.VISIBLE) {
            paymentInfoLayout.setVisibility(View.GONE);
            arrow.setRotation(270);
        } else {
            paymentInfoLayout.setVisibility(View.VISIBLE);
            arrow.setRotation(90);
        }
    }
}
