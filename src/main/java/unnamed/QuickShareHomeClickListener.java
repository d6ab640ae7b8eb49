/*
 * Click listener that ignores which view was clicked and asks its QuickShareHome to start location
 * selection.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;

public final class QuickShareHomeClickListener implements View.OnClickListener {
    public final QuickShareHome home;

    public QuickShareHomeClickListener(QuickShareHome home){
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        this.home.startLocationSelectionActivity();
    }


}
