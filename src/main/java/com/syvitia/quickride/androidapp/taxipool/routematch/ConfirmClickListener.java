/*
 * Handles a tap on the Yes button of the exclusive taxi sheet by passing the fare's fixed fare id
 * to the BookExclusiveTaxiListener and then dismissing the sheet.
 */
package com.syvitia.quickride.androidapp.taxipool.routematch;

import android.view.View;

import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.taxipool.routematch.BookExclusiveTaxiBottomSheetDialog.BookExclusiveTaxiListener;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;

public final class ConfirmClickListener extends OnSingleClickListener {
    public final BookExclusiveTaxiListener listener;
    public final FareForVehicleClass ffvc;
    public final BottomSheetDialogue dialogue;

    public ConfirmClickListener(BookExclusiveTaxiListener listener, FareForVehicleClass ffvc, BottomSheetDialogue dialogue) {
        this.listener = listener;
        this.ffvc = ffvc;
        this.dialogue = dialogue;
    }

    @Override
    public final void onSingleClick(View v) {
        // The id is read from ffvc at click time, not at construction, so it reflects the fare
        // object as it stands when the user confirms.
        String fixedFareId = ffvc.getFixedFareId();
        listener.confirmAction(fixedFareId);
        dialogue.dismiss();
    }
}
