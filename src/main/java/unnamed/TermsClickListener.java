/*
 * Shows the terms and conditions dialog on click, passing the assured-pass fragment's activity and
 * its pass terms to QuickRideModalDialog.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.assuredPass.AssuredPassDetailsFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class TermsClickListener implements View.OnClickListener {
    public final AssuredPassDetailsFragment fragment;

    public TermsClickListener(AssuredPassDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AssuredPassDetailsFragment passFragment = this.fragment;
        // The terms are read when the click happens, not when the listener is built.
        QuickRideModalDialog.showTermsConditionDialog(passFragment.activity, passFragment.getPassTermsConditions());
    }
}
