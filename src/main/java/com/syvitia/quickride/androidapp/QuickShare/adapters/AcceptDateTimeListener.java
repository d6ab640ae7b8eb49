/*
 * Carries the dialog's result back to the adapter: when dates are picked, it passes the
 * originating click listener's request with the pick-up and return dates to the adapter's accept
 * callback.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import com.syvitia.quickride.androidapp.QuickShare.ui.ProductModelDialog;

import java.util.Date;

public final class AcceptDateTimeListener implements ProductModelDialog.PickUpDateAndTimeListener {

    public final AcceptClickListener clickListener;

    public AcceptDateTimeListener(final AcceptClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void setPickUpDateTime(Date pickUpDate, Date returnDate) {
        this.clickListener.adapter.acceptListener.onAcceptClick(clickListener.response, pickUpDate, returnDate);
    }

}
