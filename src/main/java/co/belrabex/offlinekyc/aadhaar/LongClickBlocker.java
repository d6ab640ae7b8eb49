package co.belrabex.offlinekyc.aadhaar;

import android.view.View;

/**
 * Consumes every long click, which keeps text from being selected.
 */
public final class LongClickBlocker implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        // True marks the long click as handled, so no default long-press action follows.
        return true;
    }
}
