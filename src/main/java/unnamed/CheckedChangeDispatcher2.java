/*
 * Routes a CompoundButton check change to one of three behaviours, chosen by the case id given at
 * construction, and casts the target to the type that case expects. Case 0 saves the auto-confirm
 * ride preference in the background and refreshes an auto-match view. Case 1 keeps one security
 * switch exclusive of two others. Any other case expands or collapses an EditText. A target of the
 * wrong type for its case throws ClassCastException on the first change.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.EditText;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideAutoMatchView;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingPreferenceFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesFragment;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.domain.model.RidePreferences;

public final class CheckedChangeDispatcher2 implements android.widget.CompoundButton.OnCheckedChangeListener {

    /**
     * 0 expects a CarpoolLiveRideAutoMatchView, 1 a SecurityPreferencesFragment, and every other
     * value an EditText.
     */
    public final int caseId;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int caseId = this.caseId;
        Object target = this.target;
        // caseId selects which kind of target this listener serves
        switch (caseId) {
            case 0:
                CarpoolLiveRideAutoMatchView carpoolLiveRideAutoMatchView = (CarpoolLiveRideAutoMatchView) target;
                String str = CarpoolLiveRideAutoMatchView.logTag;
                UserDataCache cacheInstance = UserDataCache.getCacheInstance(((QuickRideFragment) carpoolLiveRideAutoMatchView.layoutBinding.getFragment()).activity);
                // The cached preferences object of the logged-in user is changed in place and that
                // same object is handed to the update task.
                RidePreferences loggedInUserRidePreferences = cacheInstance.getLoggedInUserRidePreferences();
                loggedInUserRidePreferences.setAutoConfirmEnabled(isChecked);
                RidePreferencesUpdateAsyncTask ridePreferencesUpdateAsyncTask = new RidePreferencesUpdateAsyncTask(((QuickRideFragment) carpoolLiveRideAutoMatchView.layoutBinding.getFragment()).activity, loggedInUserRidePreferences, false, null, false, false, false);
                ridePreferencesUpdateAsyncTask.setCallBack(new CallbackDispatcher3(carpoolLiveRideAutoMatchView, 26));
                // executeOnExecutor returns at once, so the view below is updated without waiting
                // for the save to finish or succeed.
                ridePreferencesUpdateAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                carpoolLiveRideAutoMatchView.updateAutoMatchUi(isChecked);
                carpoolLiveRideAutoMatchView.startAutoMatch(false);
                return;
            case 1:
                SecurityPreferencesFragment securityPreferencesFragment = (SecurityPreferencesFragment) target;
                if (isChecked) {
                    // Turning this switch on clears the same-group-company and unverified-users
                    // switches when either is on; turning it off changes no other switch.
                    if (securityPreferencesFragment.sameGroupCompanySwitch.isChecked() || securityPreferencesFragment.unverifiedUsersSwitch.isChecked()) {
                        // setChecked fires any change listener those switches have, so their own
                        // handlers run here too.
                        securityPreferencesFragment.sameGroupCompanySwitch.setChecked(false);
                        securityPreferencesFragment.unverifiedUsersSwitch.setChecked(false);
                    }
                } else {
                    String str2 = SecurityPreferencesFragment.LOG_TAG;
                }
                return;
            // Fallback for every case id other than 0 and 1: checking expands the field and
            // unchecking collapses it.
            default:
                EditText editText = (EditText) target;
                if (isChecked) {
                    OnBoardingPreferenceFragment.expand(editText);
                    return;
                } else {
                    AnimationUtils.collapse(editText);
                    return;
                }
        }
    }

    public CheckedChangeDispatcher2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
