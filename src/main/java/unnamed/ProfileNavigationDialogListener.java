package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Dialog listener whose primary action opens the profile screen of the current session user. The
 * secondary action and checkbox toggles do nothing.
 */
public final class ProfileNavigationDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final RedemptionResultHandler owner;

    public ProfileNavigationDialogListener(RedemptionResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void doPrimaryAction() {
        RedemptionResultHandler redemptionResultHandler = this.owner;
        String userId = SessionManager.getInstance().getUserId();
        // With no signed-in user id, whether null or empty, the primary action closes without
        // navigating.
        if (userId != null && !userId.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("USER_ID", userId);
            // The profile screen opens with the join action switched off, showing the profile
            // only.
            bundle.putBoolean("isJoinActionRequired", false);
            redemptionResultHandler.fragment.navigate(R.id.action_global_profileDisplayFragment, bundle);
        }
    }

    @Override
    public final void doSecondaryAction() {
    }

    @Override
    public final void handleCheckBox(boolean checked) {
    }
}
