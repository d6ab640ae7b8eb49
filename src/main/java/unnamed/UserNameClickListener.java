package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;

/**
 * The matched user's name on the high-alert acceptance screen: opens that user's profile, as the
 * photo beside it does.
 */
public final class UserNameClickListener implements View.OnClickListener {
    public final HighAlertAcceptationFragment fragment;

    public UserNameClickListener(HighAlertAcceptationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.navigateToProfile(fragment.matchedUser.getUserid());
    }
}
