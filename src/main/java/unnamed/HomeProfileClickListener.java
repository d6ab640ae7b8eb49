/*
 * Handles a click on the home page: it hides the given layout, then sends the user to profile
 * editing or profile display depending on which profile fields are missing. Company name is
 * checked before email, so a profile missing both opens the company-name edit. A profile with both
 * fields set goes to the display screen. Kind 0 and every other kind differ only in how they treat
 * a null profile.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.domain.model.UserProfile;

public final class HomeProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final CarPoolHomePageFragment fragment;
    public final RelativeLayout layout;
    public final UserProfile profile;

    public HomeProfileClickListener(CarPoolHomePageFragment fragment, RelativeLayout layout, UserProfile profile, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.layout = layout;
        this.profile = profile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RelativeLayout relativeLayout = this.layout;
        CarPoolHomePageFragment carPoolHomePageFragment = this.fragment;
        UserProfile userProfile = this.profile;
        // Kind 0 requires a non-null profile, because its fields are read without a null check.
        if (this.kind == 0) {
            relativeLayout.setVisibility(View.GONE);
            if (userProfile.getCompanyname() == null || userProfile.getCompanyname().isEmpty()) {
                // An empty string counts the same as null, so a blank company name still opens the
                // edit with flags (false, true, false).
                carPoolHomePageFragment.navigateToProfileEdit(false, true, false);
            } else if (userProfile.getEmail() == null || userProfile.getEmail().isEmpty()) {
                carPoolHomePageFragment.navigateToProfileEdit(false, false, true);
            } else {
                carPoolHomePageFragment.navigateToProfileDisplay();
            }
        } else {
            relativeLayout.setVisibility(View.GONE);
            // For any kind other than 0, a null profile fails both checks and falls through to
            // navigateToProfileDisplay.
            if (userProfile != null && (userProfile.getCompanyname() == null || userProfile.getCompanyname().isEmpty())) {
                carPoolHomePageFragment.navigateToProfileEdit(false, true, false);
            } else if (userProfile != null && (userProfile.getEmail() == null || userProfile.getEmail().isEmpty())) {
                carPoolHomePageFragment.navigateToProfileEdit(false, false, true);
            } else {
                carPoolHomePageFragment.navigateToProfileDisplay();
            }
        }
    }
}
