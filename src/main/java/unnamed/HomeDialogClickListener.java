/*
 * Routes a click to the host given at construction: when the host's f flag is true it calls h();
 * otherwise the click has no further effect.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity.QuickRideDrawerToggle;

public final class HomeDialogClickListener implements View.OnClickListener
{
    public final androidx.appcompat.app.a_2 host;
    
    @Override
    public final void onClick(final View view) {
        final androidx.appcompat.app.a_2 host = this.host;
        if (host.f) {
            host.h();
        }
        else {
            host.getClass();
        }
    }

    public HomeDialogClickListener(final QuickRideDrawerToggle toggle) {
        // The drawer toggle is stored through its a_2 type, and only f and h() are used on it.
        this.host = toggle;
    }
}
