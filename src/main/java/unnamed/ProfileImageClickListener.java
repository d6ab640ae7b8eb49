package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CompleteYourCorporateProfileFragment;

/**
 * Tap on the profile picture of the corporate profile screen: the picture is changed on the
 * profile edit screen. The image here reloads from the profile when it changes.
 */
public final class ProfileImageClickListener implements View.OnClickListener {
    public final CompleteYourCorporateProfileFragment fragment;

    public ProfileImageClickListener(CompleteYourCorporateProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigate(R.id.action_global_profileEditFragment, 0);
    }
}
