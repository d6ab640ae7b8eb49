/*
 * When the content frame detaches from the window, releases what the AppCompat delegate still
 * holds. It dismisses the decor popups, removes callback y from the decor view, dismisses x if it
 * is showing, cancels the animation in z, and closes the menu of the panel returned by M(0).
 * Attaching does nothing.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.DecorContentParent;

public final class DecorAttachListener implements ContentFrameLayout.OnAttachListener {
    public final AppCompatDelegateImpl delegate;

    public DecorAttachListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public final void onAttachedFromWindow() {
    }

    @Override
    public final void onDetachedFromWindow() {
        AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
        DecorContentParent decorContentParent = appCompatDelegateImpl.n;
        if (decorContentParent != null) {
            decorContentParent.dismissPopups();
        }
        if (appCompatDelegateImpl.x != null) {
            // Removing y from the decor view first means that callback can no longer run after
            // detach.
            appCompatDelegateImpl.e.getDecorView().removeCallbacks(appCompatDelegateImpl.y);
            if (appCompatDelegateImpl.x.isShowing()) {
                // An IllegalArgumentException from dismiss is swallowed so that the rest of the
                // cleanup still runs.
                try {
                    appCompatDelegateImpl.x.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
            }
            // Cleared whether or not it was showing, so later checks see no pending object.
            appCompatDelegateImpl.x = null;
        }
        ViewPropertyAnimation actionModeHolder = appCompatDelegateImpl.z;
        if (actionModeHolder != null) {
            actionModeHolder.cancel();
        }
        // The panel from M(0) may have no menu, so c(true) is called only when h is set.
        androidx.appcompat.view.menu.e_2 menu = appCompatDelegateImpl.M(0).h;
        if (menu != null) {
            menu.c(true);
        }
    }
}
