/*
 * Shows a bottom sheet that explains ride moderation for the given user role and lets the user
 * turn the setting on or off. The sheet's own switch and a toggle switch supplied by the caller
 * both start from the logged-in user's cached ride preferences. Changing either one writes the new
 * value into those preferences and starts an asynchronous update task. The activity is held
 * weakly, so show and both switch listeners return early once it is gone. The shown flag tracks
 * visibility from show until the dismiss listener, which also notifies the caller.
 */
package com.syvitia.quickride.androidapp.rideview.ridemoderation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateAsyncTask;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;

public class RideModerationInfoDialogue {

    /**
     * Weak so this helper does not keep the activity alive. Every use re-reads it and returns
     * early when it has been cleared.
     */
    public final WeakReference<AppCompatActivity> activityRef;
    /**
     * Null until the first show call, which builds a new instance each time it runs. dismiss
     * checks for null.
     */
    public BottomSheetDialog dialog;
    public final String userRole;
    /**
     * Set true after the sheet is shown and false in its dismiss listener. isVisible reads it.
     */
    public boolean shown;
    public final RideModerationDialogueListener dismissListener;
    /**
     * Owned by the caller. show overwrites its checked state and replaces its change listener.
     */
    public final CompoundButton toggleSwitch;
    public static final String LOG_TAG = RideModerationInfoDialogue.class.getName();

    public RideModerationInfoDialogue(AppCompatActivity activity, CompoundButton toggleSwitch, String userRole
            , RideModerationDialogueListener dismissListener) {
        activityRef = new WeakReference<>(activity);
        this.userRole = userRole;
        this.dismissListener = dismissListener;
        this.toggleSwitch = toggleSwitch;
    }

    /**
     * Does nothing before show has built a dialog or while it is hidden. A real dismissal fires
     * the dismiss listener set in show, which resets shown and notifies the caller.
     */
    public void dismiss() {
        if(dialog != null && dialog.isShowing()) dialog.dismiss();
    }


    public void show() {
        try {
            AppCompatActivity activity = activityRef.get();
            // Returns without showing anything once the activity has been collected.
            if(activity == null) return;
            dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
            View view = activity.getLayoutInflater().inflate(R.layout.ride_moderation_info_view,null);
            dialog.setContentView(view);

            // The view gets its bottom-sheet parent only through setContentView, so this lookup
            // must come after that call.
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView title = view.findViewById(R.id.ride_moderation_title);
            TextView description = view.findViewById(R.id.ride_moderation_desc);

            LinearLayout funLyt1 = view.findViewById(R.id.ride_moderation_fun_info_lyt_1);
            LinearLayout funLyt2 = view.findViewById(R.id.ride_moderation_fun_info_lyt_2);
            LinearLayout funLyt3 = view.findViewById(R.id.ride_moderation_fun_info_lyt_3);

            AppCompatImageView icon1 = view.findViewById(R.id.ride_moderation_fun_info_icon_1);
            AppCompatImageView icon2 = view.findViewById(R.id.ride_moderation_fun_info_icon_2);
            AppCompatImageView icon3 = view.findViewById(R.id.ride_moderation_fun_info_icon_3);

            TextView infoTitle1 = view.findViewById(R.id.ride_moderation_fun_info_title_1);
            TextView infoTitle2 = view.findViewById(R.id.ride_moderation_fun_info_title_2);
            TextView infoTitle3 = view.findViewById(R.id.ride_moderation_fun_info_title_3);

            TextView infoDesc1 = view.findViewById(R.id.ride_moderation_fun_info_desc_1);
            TextView infoDesc2 = view.findViewById(R.id.ride_moderation_fun_info_desc_2);
            TextView infoDesc3 = view.findViewById(R.id.ride_moderation_fun_info_desc_3);

            // Any role other than "Rider" (ignoring case), null included, gets the ride-taker
            // texts with all three info rows. The rider variant hides the third row.
            if("Rider".equalsIgnoreCase(userRole)){
                title.setText(R.string.ride_moderation_info_title_ride_giver);
                description.setText(R.string.ride_moderation_info_desc_ride_giver);
                funLyt1.setVisibility(View.VISIBLE);
                funLyt2.setVisibility(View.VISIBLE);
                funLyt3.setVisibility(View.GONE);
                icon1.setImageDrawable(activity.getResources().getDrawable(R.drawable.ride_moderation_accept_ride_requests));
                infoTitle1.setText(R.string.ride_moderation_info_accept_requests_ride_giver);
                infoDesc1.setText(R.string.ride_moderation_info_accept_requests_desc_ride_giver);
                icon2.setImageDrawable(activity.getResources().getDrawable(R.drawable.ride_moderation_upcoming_pickups));
                infoTitle2.setText(R.string.ride_moderation_info_upcoming_pickups_ride_giver);
                infoDesc2.setText(R.string.ride_moderation_info_upcoming_pickups_desc_ride_giver);

            } else {
                title.setText(R.string.ride_moderation_info_title_ride_taker);
                description.setText(R.string.ride_moderation_info_desc_ride_taker);
                // Only this branch forces the description visible. The rider branch leaves it as
                // the layout sets it.
                description.setVisibility(View.VISIBLE);
                funLyt1.setVisibility(View.VISIBLE);
                funLyt2.setVisibility(View.VISIBLE);
                funLyt3.setVisibility(View.VISIBLE);
                icon1.setImageDrawable(activity.getResources().getDrawable(R.drawable.ride_moderation_accept_ride_requests));
                infoTitle1.setText(R.string.ride_moderation_info_accept_requests_ride_taker);
                infoDesc1.setText(R.string.ride_moderation_info_accept_requests_desc_ride_taker);
                icon2.setImageDrawable(activity.getResources().getDrawable(R.drawable.ride_moderation_upcoming_pickups));
                infoTitle2.setText(R.string.ride_moderation_info_upcoming_pickups_ride_taker);
                infoDesc2.setText(R.string.ride_moderation_info_upcoming_pickups_desc_ride_taker);
                icon3.setImageDrawable(activity.getResources().getDrawable(R.drawable.ride_moderation_help_call));
                infoTitle3.setText(R.string.ride_moderation_info_help_calls_ride_taker);
                infoDesc3.setText(R.string.ride_moderation_info_help_calls_desc_ride_taker);
            }

            CompoundButton statusSwitch = view.findViewById(R.id.ride_moderation_status_switch);
            TextView statusTextView = view.findViewById(R.id.ride_moderation_status_text_view);

            // The sheet's switch has no listener yet, so setting it here sends no update.
            // toggleSwitch keeps whatever listener it already had until it is replaced below.
            UserDataCache cacheInstance = UserDataCache.getCacheInstance();
            if(cacheInstance!= null) {
                RidePreferences currentRidePrefs = cacheInstance.getLoggedInUserRidePreferences();
                // The preferences returned here must be non-null. Otherwise the exception is
                // logged by the catch below and the sheet is never shown.
                statusSwitch.setChecked(currentRidePrefs.getRideModerationEnabled());
                toggleSwitch.setChecked(currentRidePrefs.getRideModerationEnabled());
                if(currentRidePrefs.getRideModerationEnabled())
                    statusTextView.setText(R.string.ride_moderation_on_status);
                else
                    statusTextView.setText(R.string.ride_moderation_off_status);
            } else {
                // With no cache, both switches and the status text show moderation as off.
                statusSwitch.setChecked(false);
                toggleSwitch.setChecked(false);
                statusTextView.setText(R.string.ride_moderation_off_status);
            }

            // Neither switch listener changes the other switch, so after a change the two can show
            // different states. Both update the same status text and preferences.
            statusSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                AppCompatActivity currentActivity = activityRef.get();
                if(currentActivity == null) return;
                if(isChecked)
                    statusTextView.setText(R.string.ride_moderation_on_status);
                else
                    statusTextView.setText(R.string.ride_moderation_off_status);
                UserDataCache currentCache = UserDataCache.getCacheInstance();
                if(currentCache != null) {
                    RidePreferences currentRidePrefs = currentCache.getLoggedInUserRidePreferences();
                    // The flag is set on the preferences object taken from the cache, and that
                    // object is sent by an update task on the shared thread pool. With no cache,
                    // only the text changes.
                    currentRidePrefs.setRideModerationEnabled(isChecked);
                    new RidePreferencesUpdateAsyncTask(currentActivity,currentRidePrefs,false,
                            null,false,false,false)
                            .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                }
            });

            // This listener stays on the caller's switch after the sheet is dismissed, so toggling
            // it later still updates the preferences and this sheet's text view.
            toggleSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                AppCompatActivity currentActivity = activityRef.get();
                if(currentActivity == null) return;
                if(isChecked)
                    statusTextView.setText(R.string.ride_moderation_on_status);
                else
                    statusTextView.setText(R.string.ride_moderation_off_status);
                UserDataCache cache = UserDataCache.getCacheInstance();
                if(cache != null) {
                    RidePreferences currentPrefs = cache.getLoggedInUserRidePreferences();
                    currentPrefs.setRideModerationEnabled(isChecked);
                    new RidePreferencesUpdateAsyncTask(currentActivity,currentPrefs,false,
                            null,false,false,false)
                            .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                }
            });

            dialog.setCancelable(true);
            // Measure specs of 0 are UNSPECIFIED, so the measured height is the full content
            // height. Using it as the peek height with no animation, then expanding, shows the
            // whole sheet at once.
            view.measure(0,0);
            behavior.setPeekHeight(view.getMeasuredHeight(),false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Runs on any dismissal, whether from dismiss() or a user cancel, since the dialog is
            // cancelable. dismissListener must be non-null here.
            dialog.setOnDismissListener(dialog -> {
                shown = false;
                dismissListener.dismissed();
            });
            dialog.show();
            // Set only after show() returns. An exception earlier leaves the flag unchanged and is
            // only logged.
            shown = true;
        } catch (Throwable t) {
            android.util.Log.e(LOG_TAG,"show() failed",t);
        }
    }

    /**
     * Reports the tracked flag, not the dialog's own showing state.
     */
    public boolean isVisible(){
        return shown;
    }

}
