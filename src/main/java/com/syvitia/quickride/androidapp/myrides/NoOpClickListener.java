/*
 * Click listener that does nothing, for views that need a listener but no action.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
