/*
 * Handles a click on a home page tip card by hiding the card; only type 1 also opens profile edit,
 * so every other type just closes it.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;

/**
 * Type 0 closes the share-and-earn card; type 1 is the general verify-profile card, which opens
 * profile edit.
 */
public final class TipLayoutClickListener implements View.OnClickListener {
    public final CarPoolHomePageFragment fragment;
    public final RelativeLayout layout;
    public final int type;

    public TipLayoutClickListener(CarPoolHomePageFragment fragment, RelativeLayout tipLayout, int type) {
        this.fragment = fragment;
        this.layout = tipLayout;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        layout.setVisibility(View.GONE);
        if (type == 1) {
            // Passes the second flag set, unlike TipActionClickListener's profile-image types,
            // which set the first.
            fragment.navigateToProfileEdit(false, true, false);
        }
    }
}
