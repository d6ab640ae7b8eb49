package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileDisplayBaseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Only the secondary action does anything: it passes the stored fragment, bundle and position to
 * the fragment's static handler. The primary action and the checkbox are ignored.
 */
public final class ProfileDialogActionListener2 implements QuickRideModalDialog.ModelDialogActionListener {
    public final ProfileDisplayBaseFragment fragment;
    public final Bundle arguments;
    public final int position;

    @Override
    public final void doPrimaryAction() {
    }

    public ProfileDialogActionListener2(ProfileDisplayBaseFragment fragment, Bundle bundle, int position) {
        this.fragment = fragment;
        this.arguments = bundle;
        this.position = position;
    }

    @Override
    public final void doSecondaryAction() {
        Bundle bundle = this.arguments;
        int position = this.position;
        ProfileDisplayBaseFragment.saveFavouriteLocationFromResult(fragment, bundle, position);
    }

    @Override
    public final void handleCheckBox(boolean z) {
    }
}
