/*
 * Routes clicks from several screens through one listener. The integer kind picks the action, and
 * data is cast to the type that action needs, so a mismatched pair throws ClassCastException on
 * click. Kinds 0 to 5 save hobbies, open the hobbies screen, email verification support, pick a
 * vacation date, dismiss a dialog and choose a bike vehicle type. Any other kind treats data as an
 * Activity and opens a disclaimer web page.
 */
package unnamed;

import java.util.ArrayList;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.profile.HobbiesFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.HobbiesProfileUpdateListener;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileSavingAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;
import com.syvitia.quickride.androidapp.usermgmt.vacation.UserVacationBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.vacation.UserVacationFragment;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;

import java.lang.ref.WeakReference;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values outside 0 to 5 fall to the default branch.
     */
    public final int kind;
    /**
     * Target of the action; its required type depends on kind.
     */
    public final Object data;

    @Override
    public final void onClick(View paramView) {
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0:
                HobbiesFragment fragment = (HobbiesFragment) data;
                fragment.setLoading(true);
                // Goes back without saving only when listsDiffer reports no change for both
                // interests and skills. Otherwise both selections are stored as comma-joined
                // strings and the profile is saved on the app thread pool, with
                // HobbiesProfileUpdateListener handling the result.
                if (!HobbiesFragment.listsDiffer(fragment.selectedInterests, new ArrayList<>(fragment.interestAdapter.getSelectedItems()))
                        && !HobbiesFragment.listsDiffer(new ArrayList<>(fragment.selectedSkills), new ArrayList<>(fragment.skillAdapter.getSelectedItems()))) {
                    fragment.activity.onBackPressed();
                } else {
                    fragment.userProfile.setSkill(StringUtils.join(fragment.skillAdapter.getSelectedItems(), ","));
                    fragment.userProfile.setInterest(StringUtils.join(fragment.interestAdapter.getSelectedItems(), ","));
                    new ProfileSavingAsyncTask(fragment.activity, null, Boolean.FALSE, Boolean.TRUE, fragment.userProfile, null, false, false, true, false, new HobbiesProfileUpdateListener(fragment)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                }
                break;
            case 1:
                QuickRideFragment profileDisplayFragment = (ProfileDisplayFragment) data;
                String tag = ProfileDisplayFragment.PROFILE_DISPLAY_TAG;
                profileDisplayFragment.navigate(R.id.action_global_hobbiesFragment, null, 2);
                break;
            case 2:
                VerifyProfileFragment verifyProfileFragment = (VerifyProfileFragment) data;
                // Opens an email draft to the verification support address read from the cached
                // client configuration.
                ClientCommunicationUtils.sendEmailWithToAddress(verifyProfileFragment.activity, Configuration.getClientConfigurationFromCache().getVerificationSupportMail(), "Company ID card Verification", null, null, false);
                break;
            case 3:
                UserVacationBaseFragment vacationFragment = (UserVacationFragment) data;
                // Both dates passed to the picker are the current time; the chosen date comes back
                // through CallbackAdapter2 with kind 29.
                new DateTimePicker(vacationFragment.activity, new Date(), new Date(), new CallbackAdapter2(vacationFragment, 29)).displayDatePicker();
                break;
            case 4:
                ((Dialog) data).dismiss();
                break;
            case 5:
                VehicleConfigurationDialogue dialogue = (VehicleConfigurationDialogue) data;
                dialogue.vehicleType = "Bike";
                dialogue.selectOtherVehicleType();
                dialogue.updateVehicleTypeView();
                break;
            default:
                Activity activity = (Activity) data;
                WeakReference<ViewGroup> contentRef = DisclaimerOverlay.contentRef;
                // Opens the URL held in the sdk_disclaimer_url string resource with a VIEW intent.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(StringIds.sdk_disclaimer_url))));
        }
    }

    /**
     * Parameter order is data then kind, the reverse of the field order.
     */
    public ClickDispatcher4(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }
}
