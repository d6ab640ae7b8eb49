/*
 * Click handler for the home page fragment. The type given at construction picks the action: type
 * 0 checks and navigates to notifications, and any other value runs the current-location check.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickrideHomePageFragment;

public final class HomePageClickListener implements View.OnClickListener {
    public final int type;
    public final QuickrideHomePageFragment fragment;

    @Override
    public final void onClick(View view) {
        // Every type other than 0 falls to the location check, including negative ones, so type 1
        // and type 7 both call setCurrentLocationCheck.
        switch (this.type) {
            case 0:
                this.fragment.checkAndNavigateToNotificationActivity();
                return;
            default:
                this.fragment.setCurrentLocationCheck();
                return;
        }
    }

    public HomePageClickListener(QuickrideHomePageFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
