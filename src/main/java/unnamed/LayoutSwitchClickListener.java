/*
 * Click handler that swaps two layouts, setting the first to GONE and the second to VISIBLE; both
 * are fixed at construction and the clicked view is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public final class LayoutSwitchClickListener implements View.OnClickListener {
    public final RelativeLayout hideTarget;
    public final RelativeLayout showTarget;

    public LayoutSwitchClickListener(RelativeLayout hideTarget, RelativeLayout showTarget) {
        this.hideTarget = hideTarget;
        this.showTarget = showTarget;
    }

    @Override
    public void onClick(View view) {
        this.hideTarget.setVisibility(View.GONE);
        this.showTarget.setVisibility(View.VISIBLE);
    }
}
