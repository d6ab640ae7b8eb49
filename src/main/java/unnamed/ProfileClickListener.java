/*
 * Click handler for the home page profile prompt: it hides the given layout and then routes the
 * user by what the profile lacks. A missing or empty company name opens the profile editor for
 * that field. Otherwise, a missing or empty email opens the editor for email. A complete profile
 * opens the profile display.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.domain.model.UserProfile;

public final class ProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final CarPoolHomePageFragment fragment;
    public final RelativeLayout layout;
    public final UserProfile profile;

    public ProfileClickListener(CarPoolHomePageFragment fragment, RelativeLayout layout, UserProfile profile, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.layout = layout;
        this.profile = profile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserProfile profile = this.profile;
        CarPoolHomePageFragment carPoolHomePageFragment = this.fragment;
        RelativeLayout relativeLayout = this.layout;
        // Both branches run the same steps, so the mode does not change the outcome.
        switch (this.mode) {
            case 0:
                relativeLayout.setVisibility(View.GONE);
                // Company name is checked before email, so a profile lacking both is sent to edit
                // the company name first. Example: a null company and an empty email lead to
                // navigateToProfileEdit(false, true, false).
                if (profile.getCompanyname() == null || profile.getCompanyname().isEmpty()) {
                    carPoolHomePageFragment.navigateToProfileEdit(false, true, false);
                    return;
                } else if (profile.getEmail() == null || profile.getEmail().isEmpty()) {
                    carPoolHomePageFragment.navigateToProfileEdit(false, false, true);
                    return;
                } else {
                    carPoolHomePageFragment.navigateToProfileDisplay();
                    return;
                }
            default:
                relativeLayout.setVisibility(View.GONE);
                if (profile.getCompanyname() == null || profile.getCompanyname().isEmpty()) {
                    carPoolHomePageFragment.navigateToProfileEdit(false, true, false);
                    return;
                } else if (profile.getEmail() == null || profile.getEmail().isEmpty()) {
                    carPoolHomePageFragment.navigateToProfileEdit(false, false, true);
                    return;
                } else {
                    carPoolHomePageFragment.navigateToProfileDisplay();
                    return;
                }
        }
    }
}
