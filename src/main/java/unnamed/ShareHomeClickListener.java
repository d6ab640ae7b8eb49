/*
 * Click handler that forwards every click on its view to the share home's check-and-navigate
 * method, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;

public final class ShareHomeClickListener implements View.OnClickListener {
    public final QuickShareHome home;

    public ShareHomeClickListener(QuickShareHome home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.checkAndNavigateToNotificationActivity();
    }
}
