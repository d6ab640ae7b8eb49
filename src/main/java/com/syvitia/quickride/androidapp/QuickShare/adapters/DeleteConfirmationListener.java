/*
 * Receives the result of the delete confirmation dialog. Only the secondary action does anything:
 * it packs the order, "toDelete" under "from" and the row position into a Bundle for the adapter's
 * OnItemDelete callback. The primary action and checkbox changes are ignored.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class DeleteConfirmationListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final DeleteClickListener deleteClickListener;

    @Override
    public final void doSecondaryAction() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ListingRequestResponse", this.deleteClickListener.response);
        bundle.putString("from", "toDelete");
        bundle.putInt("position", this.deleteClickListener.position);
        this.deleteClickListener.adapter.itemDeleteListener.onItemDelete(bundle);
    }

    @Override
    public final void doPrimaryAction() {
    }

    @Override
    public final void handleCheckBox(boolean isChecked) {

    }

    public DeleteConfirmationListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }
}
