/*
 * Click handler for a home page tip card. It hides the card layout and moves on from the fragment,
 * and the type given at construction decides where. Type 0 first passes the current time to the
 * share-and-earn tip's last-displayed-time update, then opens the share screen. Every other type
 * opens profile editing, with flags that depend on the type.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

import java.util.Date;

public final class HomeCardClickListener implements View.OnClickListener {
    public final RelativeLayout layout;
    public final CarPoolHomePageFragment fragment;
    /**
     * Chooses the onClick branch. 0 goes to share; 1 and 2 go to profile edit with (false, true,
     * false); 3 and any other value go to profile edit with (true, false, false).
     */
    public final int type;

    public HomeCardClickListener(CarPoolHomePageFragment fragment, RelativeLayout homeCardLayout, int type) {
        this.type = type;
        this.fragment = fragment;
        this.layout = homeCardLayout;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        RelativeLayout relativeLayout = this.layout;
        CarPoolHomePageFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                int index = CarPoolHomePageFragment.DEFAULT_INDEX;
                fragment.getClass();
                // Each branch hides the card before navigating away.
                relativeLayout.setVisibility(View.GONE);
                // The fragment's activity is the context, and a new Date supplies the current
                // time.
                SharedPreferencesHelper.updateShareAndEarnTipLastDisplayedTime(fragment.activity, new Date());
                fragment.navigateToShareFragment();
                return;
            }
            case 1: {
                int index = CarPoolHomePageFragment.DEFAULT_INDEX;
                fragment.getClass();
                relativeLayout.setVisibility(View.GONE);
                fragment.navigateToProfileEdit(false, true, false);
                return;
            }
            case 2: {
                int index = CarPoolHomePageFragment.DEFAULT_INDEX;
                fragment.getClass();
                relativeLayout.setVisibility(View.GONE);
                fragment.navigateToProfileEdit(false, true, false);
                return;
            }
            case 3: {
                int index = CarPoolHomePageFragment.DEFAULT_INDEX;
                fragment.getClass();
                relativeLayout.setVisibility(View.GONE);
                fragment.navigateToProfileEdit(true, false, false);
                return;
            }
            // Any unexpected type falls back to the same profile edit as type 3.
            default: {
                int index = CarPoolHomePageFragment.DEFAULT_INDEX;
                fragment.getClass();
                relativeLayout.setVisibility(View.GONE);
                fragment.navigateToProfileEdit(true, false, false);
                return;
            }
        }
    }
}
