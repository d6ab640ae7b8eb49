/*
 * Dialog listener where only the secondary action does anything: it saves a favourite location
 * from the stored extras and request code through the fragment's static helper. The primary action
 * and checkbox changes are ignored.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileDisplayBaseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class ProfileDialogActionListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final Bundle extras;
    public final int requestCode;
    public final ProfileDisplayBaseFragment fragment;

    public ProfileDialogActionListener(ProfileDisplayBaseFragment fragment, Bundle extras, int requestCode) {
        this.fragment = fragment;
        this.extras = extras;
        this.requestCode = requestCode;
    }

    @Override
    public void doPrimaryAction() {
    }

    @Override
    public void doSecondaryAction() {
        // Uses the extras and request code captured when the listener was built, not values read
        // at click time.
        ProfileDisplayBaseFragment.saveFavouriteLocationFromResult(this.fragment, this.extras, this.requestCode);
    }

    @Override
    public void handleCheckBox(boolean checked) {
    }
}
