/*
 * Receives the pickup and unlock times chosen in the dialog and forwards them unchanged, together
 * with the request held by the originating AcceptButtonClickListener, to that adapter's
 * acceptListener.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import com.syvitia.quickride.androidapp.QuickShare.ui.ProductModelDialog;

import java.util.Date;

public final class PickUpDateTimeListener implements ProductModelDialog.PickUpDateAndTimeListener {
    public final AcceptButtonClickListener clickListener;

    public PickUpDateTimeListener(AcceptButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void setPickUpDateTime(Date pickupTime, Date unlockTime) {
        clickListener.adapter.acceptListener.onAcceptClick(clickListener.response, pickupTime, unlockTime);
    }
}
