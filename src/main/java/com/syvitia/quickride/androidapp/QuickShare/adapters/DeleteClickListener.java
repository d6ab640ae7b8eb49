/*
 * Handles a tap on the delete icon of a cancelled order row. It shows a confirmation dialog built
 * from string resources and hands itself to a DeleteConfirmationListener, which later reads this
 * object's adapter, order and position to report the deletion.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.product.modal.ListingRequestResponse;

public final class DeleteClickListener implements View.OnClickListener {
    public final ListingRequestResponse response;
    public final int position;
    public final PlacedOrderRvAdapter adapter;

    @Override
    public final void onClick(View it) {
        // The adapter's context is cast to AppCompatActivity here, so the adapter must be built
        // with a context of that type.
        QuickRideModalDialog.displayConfirmationsDialog((AppCompatActivity) adapter.context, adapter.context.getResources().getString(R.string.delete_confirm_msg), adapter.context.getResources().getString(R.string.no_button), adapter.context.getResources().getString(R.string.yes_button), new DeleteConfirmationListener(this));
    }

    public DeleteClickListener(PlacedOrderRvAdapter adapter, ListingRequestResponse response, int position) {
        this.adapter = adapter;
        this.response = response;
        this.position = position;
    }
}
