/*
 * Handles a click on a home page tip card. The card layout is hidden first in every case, and then
 * the type decides the follow-up.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

import java.util.Date;

/**
 * Clicks on the home page tip card. Type 0 is the share-and-earn card's button, type 1 a card's
 * close button, types 2 and 3 the profile-image card.
 */
public final class TipActionClickListener implements View.OnClickListener {
    public final CarPoolHomePageFragment fragment;
    public final RelativeLayout layout;
    public final int type;

    public TipActionClickListener(CarPoolHomePageFragment fragment, RelativeLayout tipLayout, int type) {
        this.fragment = fragment;
        this.layout = tipLayout;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        layout.setVisibility(View.GONE);
        switch (type) {
            case 0:
                // Stores the current time as the share-and-earn tip's last display time before the
                // share screen opens.
                SharedPreferencesHelper.updateShareAndEarnTipLastDisplayedTime(fragment.activity, new Date());
                fragment.navigateToShareFragment();
                return;
            case 1:
                // Closing only hides the card.
                return;
            // Any type other than 0 and 1, including 2 and 3, opens profile edit with the first
            // flag set.
            default:
                fragment.navigateToProfileEdit(true, false, false);
        }
    }
}
