package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

/**
 * The action bar's back arrow on the taxi help screen: goes back up.
 */
public final class ActionBarBackListener extends OnSingleClickListener {
    public final TaxiHelpFragment fragment;

    public ActionBarBackListener(TaxiHelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSingleClick(View v) {
        fragment.navigateUp();
    }
}
