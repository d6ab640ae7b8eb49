/*
 * Answers the buttons of the TMW card information dialog shown from the redemption list. The
 * primary action opens the sign-up page from the adapter's host activity, while the secondary
 * action and the check-box callback only write debug logs.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.encash.RedemptionAdapter;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * "Apply" in the TMW card information dialog: opens the TMW sign-up page.
 */
public final class TmwApplyClickListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final RedemptionAdapter adapter;

    public TmwApplyClickListener(RedemptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void doPrimaryAction() {
        NavigationUtils.navigateToTmwSignUpPage(adapter.hostActivity);
    }

    @Override
    public void doSecondaryAction() {
        // Closing needs nothing beyond logging.
        Log.d(RedemptionAdapter.class.getName(), "TMW information dialog closed");
    }

    @Override
    public void handleCheckBox(boolean b) {
        Log.d(RedemptionAdapter.class.getName(), "No check box in the TMW information dialog");
    }
}
