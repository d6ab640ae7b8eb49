/*
 * Reacts to a compound button's checked state in one of three ways picked by type. Each way acts
 * on a target whose class depends on that type. The constructor takes the target first and the
 * type second, and each branch casts the target, so a mismatched pair fails with
 * ClassCastException when the state changes.
 */
package unnamed;

import android.widget.Button;
import android.widget.CompoundButton;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedUsersFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideModerationView;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateAsyncTask;
import com.syvitia.quickride.domain.model.RidePreferences;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 recolours a button, 1 sets verification flags on an invite fragment, and any other value
     * updates the logged-in user's ride moderation preference.
     */
    public final int type;

    public final Object target;



    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (type){
            // Checked gives the button the green rounded background and unchecked gives it the
            // grey one; each branch breaks by itself.
            case 0:if (isChecked) {
                ((Button)target).setBackgroundResource(R.drawable.green_rounded_corner);
                break;
            } else {
                ((Button)target).setBackgroundResource(R.drawable.grey_rounded_corners);
                break;
            }
            // The two flags are always set opposite to each other. The switch is fully opaque when
            // verified-only is on and drops to 0.6 alpha when it is off.
            case 1:if (isChecked) {
                ((InviteMatchedUsersFragment)target).verifiedUserOnly = true;
                ((InviteMatchedUsersFragment)target).allVerifiedAndNonVerifiedUser = false;
                ((InviteMatchedUsersFragment)target).verifiedUsersOnlySwitch.setAlpha(1.0F);
            } else {
                ((InviteMatchedUsersFragment)target).allVerifiedAndNonVerifiedUser = true;
                ((InviteMatchedUsersFragment)target).verifiedUserOnly = false;
                ((InviteMatchedUsersFragment)target).verifiedUsersOnlySwitch.setAlpha(0.6F);
            }
                break;
            default:CarpoolLiveRideModerationView view = (CarpoolLiveRideModerationView) target;
                UserDataCache userDataCache = UserDataCache.getCacheInstance();
                // Without a user data cache the preference is neither changed nor saved, but
                // updateModerationUi below still runs.
                if (userDataCache != null) {
                    RidePreferences ridePreferences = userDataCache.getLoggedInUserRidePreferences();
                    ridePreferences.setRideModerationEnabled(isChecked);
                    // The cached preferences object is changed in place and then written by an
                    // async task on the shared thread pool, using the activity of the view's
                    // fragment.
                    RidePreferencesUpdateAsyncTask preferencesUpdateAsyncTask = new RidePreferencesUpdateAsyncTask(((QuickRideFragment) view.binding.getFragment()).activity, ridePreferences, false, null, false, false, false);
                    preferencesUpdateAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                }
                view.updateModerationUi();
        }
    }

    public CheckedChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
