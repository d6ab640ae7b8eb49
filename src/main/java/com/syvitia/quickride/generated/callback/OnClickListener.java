/*
 * Routes Android view clicks to one shared Listener, passing along the view id fixed at
 * construction, so a single listener can tell many views apart.
 */
package com.syvitia.quickride.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;

    public final int viewId;

    public OnClickListener(Listener listener, int viewId) {
        this.listener =  listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(viewId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int viewId, View v);
    }
}
