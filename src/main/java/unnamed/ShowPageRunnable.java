/*
 * Posted work that updates a browser fragment: it clears a flag, shows one view and hides another,
 * then calls the fragment's method.
 */
package unnamed;

import android.view.View;

import easypay.appinvoke.actions.EasypayBrowserFragment;

public final class ShowPageRunnable implements Runnable {
    public final EasypayBrowserFragment fragment;

    public ShowPageRunnable(EasypayBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.B = false;
        fragment.n0.setVisibility(View.VISIBLE);
        fragment.o0.setVisibility(View.GONE);
        fragment.y();
    }
}
