/*
 * Runs on the UI thread once SearchDelayTask accepts the typing pause. It logs the delay since
 * startTime, shows the spinner, hides the clear icon and favourites, and searches the current
 * input text.
 */
package com.syvitia.quickride.androidapp.location;

import android.util.Log;
import android.view.View;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class SearchDelayRunnable implements Runnable {

   public final SearchDelayTask task;
      public final long startTime;

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        Log.e(task.fragment.logTag, "TIme taken to triggerd" + (currentTimeMillis -startTime));
        // The views are null until the fragment's onCreateView has run.
        if (task.fragment.clearSearchIcon == null)
            return;

        task.fragment.loadingProgressBar.setVisibility(View.VISIBLE);
        task.fragment.clearSearchIcon.setVisibility(View.GONE);
        task.fragment.favouriteRouteHeader.setVisibility(View.GONE);
        task.fragment.preferredRouteListView.setVisibility(View.GONE);

        task.fragment.searchLocations(task.fragment.searchLocationInput.getText().toString(), false);
    }
}
