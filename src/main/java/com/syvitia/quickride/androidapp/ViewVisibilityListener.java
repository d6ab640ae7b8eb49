/*
 * Maps the fragment's visibility callbacks onto one view: onVisible shows it, and onNotVisible
 * sets it GONE so it takes no layout space.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;

public final class ViewVisibilityListener implements QuickrideHomePageFragment.OnViewVisibleListener {
    public final View view;


    @Override
    public final void onVisible() {
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onNotVisible() {
        this.view.setVisibility(View.GONE);
    }

    public ViewVisibilityListener(View view) {
        this.view = view;
    }
}
