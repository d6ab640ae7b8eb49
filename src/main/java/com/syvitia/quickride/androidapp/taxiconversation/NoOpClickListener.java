/*
 * Click listener whose onClick is empty, so a tap on its view does nothing.
 */
package com.syvitia.quickride.androidapp.taxiconversation;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
