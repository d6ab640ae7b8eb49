/*
 * Starts accepting one request row: a click opens the pick-up and return date dialog for that
 * row's request, and the chosen dates reach the adapter's OnRequestAccepted callback through
 * AcceptDateTimeListener.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.ProductModelDialog;
import com.syvitia.quickride.product.modal.ListingRequestResponse;

public final class AcceptClickListener implements View.OnClickListener {

    public final ReceivedRequestRvAdapter adapter;

    public final ListingRequestResponse response;

    public AcceptClickListener(final ReceivedRequestRvAdapter adapter, final ListingRequestResponse response) {
        this.adapter = adapter;
        this.response = response;
    }

    @Override
    public final void onClick(View v) {
        ProductModelDialog.setConvenientDateAndTime(adapter.activity, response, new AcceptDateTimeListener(this));
    }

}
