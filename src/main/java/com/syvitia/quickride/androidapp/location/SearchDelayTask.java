/*
 * Debounce check run one second after a keystroke; it passes the search to the UI thread only if
 * no later keystroke has moved lastSearchTextChangeTime.
 */
package com.syvitia.quickride.androidapp.location;

import android.util.Log;

import java.util.TimerTask;

public final class SearchDelayTask extends TimerTask {

    public final LocationSelectionFragment fragment;

    public SearchDelayTask(LocationSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Log.e(fragment.logTag, "TIme Difference " + (System.currentTimeMillis() - fragment.lastSearchTextChangeTime));
        // Example: keys pressed at t=0 and t=600 ms. The first check at 1000 sees 1000 < 1600 and
        // stops; the second, at 1600, proceeds.
        if (System.currentTimeMillis() < (fragment.lastSearchTextChangeTime + LocationSelectionFragment.SEARCH_TEXT_DELAY_IN_MILLIS)) {
            Log.e(fragment.logTag, "TIme Difference Not satisfied");
            return;
        }

        try {
            Log.e(fragment.logTag, "TIme Difference satisfied");
            long currentTimeMillis = System.currentTimeMillis();
            // Switches to the UI thread because the Timer runs this on its own thread.
            fragment.activity.runOnUiThread(new SearchDelayRunnable(this,currentTimeMillis));
        } catch (Throwable clickProcessingFailedException) {
            Log.e(fragment.logTag, "onTextChanged failed()", clickProcessingFailedException);
        }
    }
}
