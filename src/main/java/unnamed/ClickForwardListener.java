/*
 * Turns each single-click callback into a programmatic click on the held RelativeLayout, so that
 * layout's own click listener runs instead.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class ClickForwardListener extends OnSingleClickListener {
    public final RelativeLayout layout;
    public ClickForwardListener(RelativeLayout relativeLayout) {
        layout = relativeLayout;
    }

    @Override
    public final void onSingleClick(View view) {
        layout.performClick();
    }
}
