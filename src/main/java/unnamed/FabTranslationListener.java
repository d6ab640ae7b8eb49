/*
 * When its callback a is invoked, it sets the button's horizontal translation to what the bottom
 * app bar's i returns for the stored offset. It then calls n on the button with true and a
 * listener whose b does nothing.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationListener extends FloatingActionButton.OnVisibilityChangedListener {

    public final BottomAppBar bar;
    public final int offset;

    public FabTranslationListener(BottomAppBar bar, int offset) {
        this.bar = bar;
        this.offset = offset;
    }

    @Override
    public final void a(FloatingActionButton fab) {
        fab.setTranslationX(this.bar.i(this.offset));
        fab.n(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public final void b() {
                }
            },  true);
    }
}
