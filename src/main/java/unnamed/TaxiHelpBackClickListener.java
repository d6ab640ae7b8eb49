/*
 * Click listener that makes a taxi help info fragment's activity act as if the system back button
 * was pressed.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpExpandableInfoFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class TaxiHelpBackClickListener extends OnSingleClickListener {
    public final TaxiHelpExpandableInfoFragment taxiHelpFragment;

    public TaxiHelpBackClickListener(TaxiHelpExpandableInfoFragment taxiHelpExpandableInfoFragment) {
        this.taxiHelpFragment = taxiHelpExpandableInfoFragment;
    }

    @Override
    public final void onSingleClick(View view) {
        TaxiHelpExpandableInfoFragment taxiHelpExpandableInfoFragment = this.taxiHelpFragment;
        // The activity is read at click time, not stored in the constructor, so the fragment's
        // activity must be non-null whenever a click arrives.
        taxiHelpExpandableInfoFragment.activity.onBackPressed();
    }
}
