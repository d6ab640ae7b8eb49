/*
 * Click listener that passes the fragment's matched user id to the fragment's navigateToProfile,
 * reading it at click time rather than when the listener is built.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;

public final class HighAlertMatchedUserProfileClickListener implements View.OnClickListener {
    public final HighAlertAcceptationFragment fragment;

    public HighAlertMatchedUserProfileClickListener(HighAlertAcceptationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.navigateToProfile(this.fragment.matchedUser.getUserid());
    }
}
