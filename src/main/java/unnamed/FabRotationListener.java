/*
 * Before each draw, reads the rotation of the fab's v view; only when it differs from the fab's o
 * field does it store it there and call p(). It always returns true, so the draw is never
 * cancelled.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final com.google.android.material.floatingactionbutton.e_2 fab;

    public FabRotationListener(com.google.android.material.floatingactionbutton.e_2 fab) {
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        com.google.android.material.floatingactionbutton.e_2 fab = this.fab;
        float rotation = fab.v.getRotation();
        if (fab.o != rotation) {
            fab.o = rotation;
            fab.p();
        }

        return true;
    }
}
