/*
 * Runs one of two deferred home-page steps chosen by mode: with 0 it builds the bottom sheet's
 * child views, and with any other value it continues to commute creation.
 */
package com.syvitia.quickride.androidapp;

import android.app.Activity;
import android.util.Log;

public final class DelayedHomePageRunnable implements Runnable {
    // 0 initializes the bottom sheet; any other value continues to commute creation
    public final int mode;

    public final QuickrideHomePageFragment fragment;

    public final void run() {
        Activity activity;
        switch (mode) {
            case 0:
                activity = fragment.activity;
                // The bottom sheet is only touched while the activity exists and is not finishing,
                // since this runs after a delay.
                if (activity != null && !activity.isFinishing()) {
                    try {
                        if (fragment.homePageBottomSheetView != null)
                            fragment.homePageBottomSheetView.initializeChildViews(fragment);
                    } catch (Throwable e) {
                        Log.e("com.syvitia.quickride.androidapp.QuickrideHomePageFragment", "initializeBottomSheetView failed", e);
                    }
                }
                break;
            default:
                // This branch calls the fragment without checking its activity.
                fragment.validateAndMoveToCommuteCreation();
                break;
        }
    }
    public DelayedHomePageRunnable(QuickrideHomePageFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
