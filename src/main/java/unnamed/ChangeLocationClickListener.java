package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;

/**
 * The "change location" link of the QuickShare home: opens the location picker, as a tap on the
 * location row does.
 */
public final class ChangeLocationClickListener implements View.OnClickListener {
    public final QuickShareHome home;

    public ChangeLocationClickListener(QuickShareHome home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        home.startLocationSelectionActivity();
    }
}
