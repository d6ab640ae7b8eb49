/*
 * Handles a tap on a pending request's accept button by opening the pickup date-and-time dialog
 * for that request, passing it a PickUpDateTimeListener that holds this listener, so the times
 * chosen in the dialog reach the adapter's accept callback together with this same request.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.ProductModelDialog;
import com.syvitia.quickride.product.modal.ListingRequestResponse;

public final class AcceptButtonClickListener implements View.OnClickListener {
    public final ReceivedPendingRequestOfProductRvAdapter adapter;
    public final ListingRequestResponse response;


    public AcceptButtonClickListener(ReceivedPendingRequestOfProductRvAdapter adapter, ListingRequestResponse response) {
        this.adapter = adapter;
        this.response = response;
    }

    @Override
    public final void onClick(View v) {
        PickUpDateTimeListener pickUpDateTimeListener = new PickUpDateTimeListener(this);
        ProductModelDialog.setConvenientDateAndTime(adapter.activity, response, pickUpDateTimeListener);
    }


}
