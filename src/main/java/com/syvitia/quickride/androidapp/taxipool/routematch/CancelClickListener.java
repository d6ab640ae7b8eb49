/*
 * Handles a tap on the No button of the exclusive taxi sheet: it tells the
 * BookExclusiveTaxiListener that booking was declined, then dismisses the sheet it was built with.
 */
package com.syvitia.quickride.androidapp.taxipool.routematch;

import android.view.View;

import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.taxipool.routematch.BookExclusiveTaxiBottomSheetDialog.BookExclusiveTaxiListener;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class CancelClickListener extends OnSingleClickListener {
    public final BookExclusiveTaxiListener listener;
    public final BottomSheetDialogue dialogue;

    public CancelClickListener(BookExclusiveTaxiListener listener, BottomSheetDialogue dialogue) {
        this.listener = listener;
        this.dialogue = dialogue;
    }

    @Override
    public final void onSingleClick(View v) {
        // The listener is told first, so its cancelAction runs before dismiss is called on the
        // sheet.
        listener.cancelAction();
        dialogue.dismiss();
    }
}
