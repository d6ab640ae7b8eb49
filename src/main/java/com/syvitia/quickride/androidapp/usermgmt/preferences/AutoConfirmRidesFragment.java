/*
 * Lets the user view and edit the auto-confirm part of the logged-in user's ride preferences, then
 * saves any changes when the screen is left. viewSetup loads a RidePreferences object from the
 * user cache or from shared preferences. It turns the stored mode string into three selection
 * flags and copies the rider, passenger and time values into string fields. Taps change those
 * flags and strings, and pop-up dialogs with seek bars edit the three numbers. saveAndExit, called
 * by the back button and by the back-press callback, compares the working state with the
 * preferences. If anything differs, it writes the values back and starts
 * RidePreferencesUpdateAsyncTask; in every case it then triggers the activity's back press.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.RidePreferences;

import unnamed.FindRideRouteMatchCancelListener;
import unnamed.FindRideRouteMatchTextWatcher;
import unnamed.ImageLoader;
import unnamed.ObservableState;
import unnamed.OfferRideRouteMatchCancelListener;
import unnamed.OfferRideRouteMatchSeekBarListener;
import unnamed.RouteMatchTextWatcher;
import unnamed.TimeRangeCancelListener;
import unnamed.TimeRangeSeekBarListener;
import unnamed.TimeRangeTextWatcher;
import androidx.core.content.ContextCompat;

/**
 * Working state lives in public fields instead of in the preferences object, so saveAndExit can
 * tell whether anything changed. The listener objects built in viewSetup are handed this fragment.
 */
public class AutoConfirmRidesFragment extends QuickRideFragment {

    /**
     * Bundle key set to true when the favourites screen is opened from this screen.
     */
    public static String IS_FROM_AUTO_CONFIRM = "IS_FROM_AUTO_CONFIRM";
    /**
     * Created lazily by setOnBackPressCallBack; null until the first onCreateView.
     */
    public ObservableState backPressCallback;
    public View rootView;   // Store inflated view
    public TextView allUserText;
    public TextView verifiedUserText;
    public TextView favouriteRidersText;
    public TextView checkListText;
    public TextView offerRidePercentText;
    public TextView minimumRouteMatchText;
    public TextView timeRangePercentText;
    public ImageView allUserIcon;
    public ImageView verifiedUserIcon;
    public ImageView favouriteRidersIcon;
    public ImageButton checkBoxButton;
    public Switch autoConfirmSwitch;
    public RelativeLayout blockedUsersLayout;
    /**
     * Only one of these three is meant to be true. The click handlers clear the other two, and
     * saveAndExit writes the mode for each flag that is set, in the order FAVPARTNERS, ALL,
     * VERIFIED, so the last one set wins.
     */
    public boolean allUsersSelected;
    public boolean verifiedUsersSelected;
    public boolean favouriteRidersSelected;
    /**
     * Mirrors the switch. Compared with getAutoConfirmEnabled in saveAndExit.
     */
    public boolean autoConfirmEnabled;
    /**
     * Toggled by both the check box and the blocked-users row.
     */
    public boolean partnerAutoConfirmEnabled;
    public LinearLayout settingsLayout, allUserLayout, verifiedUserLayout, favouriteRidersLayout, minimumRouteMatchLayout, timeRangeLayout, offerRideLayout;
    /**
     * Edited values held as decimal strings. saveAndExit parses them with Integer.valueOf, so each
     * must hold an integer's digits.
     */
    public String riderMatchPercentText, passengerMatchPercentText, timeThresholdText;
    public ImageView backButton;
    public RidePreferences ridePreferences;
    /**
     * Serves as both the lowest route-match percentage and the seek bar's max, so the bar spans 50
     * to 100. For example, 70% maps to progress 20.
     */
    public int autoOfferAndFindRideMin = 50;
    /**
     * Lowest time threshold in minutes. With the time seek bar's max of 25, the range is 5 to 30
     * minutes.
     */
    public int autoRideTimeMin = 5;

    /**
     * Returns a new default-constructed ClientConfiguration when the ConfigurationCache singleton
     * is absent, instead of null.
     */
    public static ClientConfiguration getClientConfig() {
        ConfigurationCache instance = ConfigurationCache.getSingleInstance();
        if (instance == null) {
            return new ClientConfiguration();
        }
        return instance.getClientConfiguration();
    }

    /**
     * viewSetup must run after inflation because it looks up every view through rootView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i("com.syvitia.quickride.androidapp.usermgmt.preferences.AutoConfirmRidesFragment","on create view for MyRidesFragmentNew" );
        rootView = inflater.inflate(R.layout.preferred_auto_confirm_dialog, container, false);
        viewSetup();
        // Re-enables the back callback each time the view is created, because its refresh disables
        // it before leaving.
        setOnBackPressCallBack(true);
        return rootView;
    }

    /**
     * Hides the settings block with GONE, so it takes no space when auto-confirm is off, and keeps
     * autoConfirmEnabled in step with that visibility.
     */
    public final void setSettingsVisible(boolean value) {
        if (value) {
            settingsLayout.setVisibility(View.VISIBLE);
            autoConfirmEnabled = true;
        } else {
            settingsLayout.setVisibility(View.GONE);
            autoConfirmEnabled = false;
        }
    }

    /**
     * Restyles all three mode options from the flags. A selected option gets blue text, a blue
     * tint and a blue-stroke background. An unselected one gets translucent black and a light grey
     * rounded background.
     */
    public final void updateRideTypeStyles() {
        if (!allUsersSelected) {
            allUserText.setTextColor(Color.parseColor("#99000000"));
            ImageLoader.setBackgroundDrawable(activity, R.drawable.main_button_light_grey_rounded_corner, allUserLayout);
            allUserIcon.setColorFilter(ContextCompat.getColor(activity, R.color._99000000), PorterDuff.Mode.SRC_IN);;
        } else {
            allUserText.setTextColor(Color.parseColor("#007AFF"));
            ImageLoader.setBackgroundDrawable(activity, R.drawable.rectangle_blue_stroke, allUserLayout);
            allUserIcon.setColorFilter(ContextCompat.getColor(activity, R.color._007AFF), PorterDuff.Mode.SRC_IN);;
        }

        if (!favouriteRidersSelected) {
            favouriteRidersText.setTextColor(Color.parseColor("#99000000"));
            ImageLoader.setBackgroundDrawable(activity, R.drawable.main_button_light_grey_rounded_corner, favouriteRidersLayout);
            favouriteRidersIcon.setColorFilter(ContextCompat.getColor(activity, R.color._99000000), PorterDuff.Mode.SRC_IN);;
        } else {
            favouriteRidersText.setTextColor(Color.parseColor("#007AFF"));
            ImageLoader.setBackgroundDrawable(activity, R.drawable.rectangle_blue_stroke, favouriteRidersLayout);
            favouriteRidersIcon.setColorFilter(ContextCompat.getColor(activity, R.color._007AFF), PorterDuff.Mode.SRC_IN);;
        }
        if (!verifiedUsersSelected) {
            verifiedUserText.setTextColor(Color.parseColor("#99000000"));
            ImageLoader.setBackgroundDrawable(activity, R.drawable.main_button_light_grey_rounded_corner, verifiedUserLayout);
            verifiedUserIcon.setColorFilter(ContextCompat.getColor(activity, R.color._99000000), PorterDuff.Mode.SRC_IN);;
        } else {
            verifiedUserText.setTextColor(Color.parseColor("#007AFF"));
            ImageLoader.setBackgroundDrawable(activity, R.drawable.rectangle_blue_stroke, verifiedUserLayout);
            verifiedUserIcon.setColorFilter(ContextCompat.getColor(activity, R.color._007AFF), PorterDuff.Mode.SRC_IN);;
        }
    }

    /**
     * When partner auto-confirm is on, shows the check image and the partners list link. When it
     * is off, clears the image to transparent and hides the link.
     */
    public final void updateCheckBox() {
        if (partnerAutoConfirmEnabled) {
            checkListText.setVisibility(View.VISIBLE);
            checkBoxButton.setImageResource(R.drawable.check_white);
        } else {
            checkListText.setVisibility(View.GONE);
            checkBoxButton.setImageResource(android.R.color.transparent);
        }
    }

    public void setOnBackPressCallBack(boolean enable) {
        if (backPressCallback != null)
            backPressCallback.setEnabled(enable);
        else {
            // Created and registered against this fragment only once per fragment instance. Later
            // calls only flip its enabled state, so repeated onCreateView calls do not stack
            // callbacks.
            backPressCallback = new ObservableState(enable) {
                // Disables this callback first, so the activity.onBackPressed call at the end of
                // saveAndExit is not caught by this same enabled callback and run again.
                @Override
                public void refresh() {
                    setOnBackPressCallBack(false);
                    AutoConfirmRidesFragment.saveAndExit(AutoConfirmRidesFragment.this);
                }
            };
            // Passing this fragment as lifecycle owner ties the callback's registration to the
            // fragment's lifecycle.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }
    /**
     * Binds views, turns the stored preferences into working state, and attaches every listener.
     * The switch is set before its listener is attached, so that initial setChecked does not go
     * through the listener.
     */
    public void viewSetup() {
        // Turns off the action bar's show/hide animation before removeActionBar runs.
        activity.getSupportActionBar().setShowHideAnimationEnabled(false);
        removeActionBar();
        KeyBoardUtil.hideKeyboard(activity);

        // Prefers the in-memory user cache and falls back to shared preferences when no cache
        // instance exists. Everything below dereferences ridePreferences.
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if(userDataCache != null) {
            ridePreferences = userDataCache.getLoggedInUserRidePreferences();
        } else {
            ridePreferences = SharedPreferencesHelper.getCurrentUserRidePreferences(activity);
        }
        offerRidePercentText = rootView.findViewById(R.id.offer_ride_per_tv);
        offerRideLayout = rootView.findViewById(R.id.offer_ride_ll);
        allUserIcon = rootView.findViewById(R.id.all_user_image_view);
        verifiedUserIcon = rootView.findViewById(R.id.verified_user_image_view);
        favouriteRidersIcon = rootView.findViewById(R.id.favourite_riders_image_view);
        allUserText = rootView.findViewById(R.id.all_user_tv);
        verifiedUserText = rootView.findViewById(R.id.verified_user_tv);
        favouriteRidersText = rootView.findViewById(R.id.favourite_riders_tv);
        checkListText = rootView.findViewById(R.id.check_list_tv);
        minimumRouteMatchText = rootView.findViewById(R.id.minimum_route_match_per_tv);
        timeRangePercentText = rootView.findViewById(R.id.time_range_per_tv);
        allUserLayout = rootView.findViewById(R.id.all_user_ll);
        favouriteRidersLayout = rootView.findViewById(R.id.favourite_riders_ll);
        verifiedUserLayout = rootView.findViewById(R.id.verified_user_ll);
        minimumRouteMatchLayout = rootView.findViewById(R.id.minimum_route_match_ll);
        timeRangeLayout = rootView.findViewById(R.id.time_range_ll);
        autoConfirmSwitch = rootView.findViewById(R.id.auto_confirm_switch);
        settingsLayout = rootView.findViewById(R.id.settings_ll);
        checkBoxButton = rootView.findViewById(R.id.iamge_check_Box);
        backButton = rootView.findViewById(R.id.back_button_click);
        blockedUsersLayout = rootView.findViewById(R.id.blocke_user_rl);


        // Maps the stored mode onto one flag. Any value not matched here, including "ALL", selects
        // all users.
        if ("VERIFIED".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            verifiedUsersSelected = true;
        } else if ("FAVPARTNERS".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            favouriteRidersSelected = true;
        } else if ("NEVER".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            favouriteRidersSelected = true;
            ridePreferences.setAutoConfirmRides("FAVPARTNERS");
        } else if ("SELECTED_FAVPARTNERS".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            favouriteRidersSelected = true;
        } else {
            allUsersSelected = true;
        }

        // Must be read before updateCheckBox, which renders from this field.
        partnerAutoConfirmEnabled = ridePreferences.getAutoConfirmPartnerEnabled();
        updateCheckBox();
        updateRideTypeStyles();
        if (ridePreferences.getAutoConfirmEnabled()) {
            setSettingsVisible(true);
            autoConfirmSwitch.setChecked(true);
        } else {
            setSettingsVisible(false);
            autoConfirmSwitch.setChecked(false);
        }
        // The numbers are captured as text here. They are the baseline the dialogs start from and
        // the values saveAndExit later parses.
        riderMatchPercentText = String.valueOf(ridePreferences.getAutoConfirmRideMatchPercentageAsRider());
        passengerMatchPercentText = String.valueOf(ridePreferences.getAutoConfirmRideMatchPercentageAsPassenger());
        timeThresholdText = String.valueOf(ridePreferences.getAutoConfirmRidesTimeThreshold());

        offerRidePercentText.setText(riderMatchPercentText + '%');
        minimumRouteMatchText.setText(passengerMatchPercentText + '%');
        // The time threshold is shown as a plus-or-minus window, for example "± 15 Min".
        timeRangePercentText.setText("± "+String.valueOf(ridePreferences.getAutoConfirmRidesTimeThreshold()) + " Min");


        // Opens the rider route-match dialog. The bar's progress is the offset above 50, so a
        // stored 80 gives progress 30.
        offerRideLayout.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.auto_confirm_offer_ride_route_match_layout);
            final SeekBar minPercentageRouteMatchSeekBar = dialog.findViewById(R.id.minAutoFindRideSeekBar);
            final EditText minPercentageRouteMatchDisplayTextView = dialog.findViewById(R.id.minAutoFindRideDisplayTextView);

            // A value below the minimum keeps its real number in the text box but puts the bar at
            // 0, so the bar never goes negative.
            if(Integer.valueOf(riderMatchPercentText) < autoOfferAndFindRideMin){
                minPercentageRouteMatchDisplayTextView.setText(riderMatchPercentText);
                minPercentageRouteMatchSeekBar.setProgress(0);
            }else {
                minPercentageRouteMatchDisplayTextView.setText(riderMatchPercentText);
                minPercentageRouteMatchSeekBar.setProgress(Integer.parseInt(riderMatchPercentText) - autoOfferAndFindRideMin);
            }

            // The max is applied after the progress. Progress stays at or below 50 only while the
            // percentage is 100 or less.
            minPercentageRouteMatchSeekBar.setMax(autoOfferAndFindRideMin);

            minPercentageRouteMatchSeekBar.setOnSeekBarChangeListener(new OfferRideRouteMatchSeekBarListener(this, minPercentageRouteMatchDisplayTextView));
            TextWatcher routeMatchTextWatcher = new RouteMatchTextWatcher(this, minPercentageRouteMatchSeekBar);
            minPercentageRouteMatchDisplayTextView.addTextChangedListener(routeMatchTextWatcher);

        // The cancel listener gets the seek bar, so it can read the dialog's state when the dialog
        // is dismissed by cancel.
        dialog.setOnCancelListener(new OfferRideRouteMatchCancelListener(this, minPercentageRouteMatchSeekBar));
            dialog.setCancelable(true);
            final Window window = dialog.getWindow();
            // The dialog is 95% of the screen width and only as tall as its content.
            window.setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
            // A dialog cannot be attached to the window of an activity that is already finishing,
            // so it is shown only while the activity is live.
            if (!activity.isFinishing()) {
                dialog.show();
            }
        });

        // The check box and the blocked-users row both flip the same flag, so a tap on either one
        // toggles partner auto-confirm.
        checkBoxButton.setOnClickListener(v -> {
            partnerAutoConfirmEnabled = !partnerAutoConfirmEnabled;
            updateCheckBox();
        });

        blockedUsersLayout.setOnClickListener(v -> {
            partnerAutoConfirmEnabled = !partnerAutoConfirmEnabled;
            updateCheckBox();
        });

        // Keeps the settings block and autoConfirmEnabled in step with the switch.
        autoConfirmSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                setSettingsVisible(true);
                autoConfirmEnabled = true;
            } else {
                setSettingsVisible(false);
                autoConfirmEnabled = false;
            }
        });

        // Returning early when this option is already selected means a tap can't deselect it, so
        // one option always stays selected.
        allUserLayout.setOnClickListener(v -> {
            if (allUsersSelected) {
                return;
            }
            allUsersSelected = !allUsersSelected;
            favouriteRidersSelected = false;
            verifiedUsersSelected = false;
            updateRideTypeStyles();
        });
        favouriteRidersLayout.setOnClickListener(v -> {
            if (favouriteRidersSelected) {
                return;
            }
            allUsersSelected = false;
            favouriteRidersSelected = !favouriteRidersSelected;
            verifiedUsersSelected = false;
            updateRideTypeStyles();
        });

        verifiedUserLayout.setOnClickListener(v -> {
            if (verifiedUsersSelected) {
                return;
            }
            allUsersSelected = false;
            favouriteRidersSelected = false;
            verifiedUsersSelected = !verifiedUsersSelected;
            updateRideTypeStyles();
        });

        // The on-screen back button saves directly, without going through the back-press callback.
        backButton.setOnClickListener(v -> saveAndExit(this));

        // Passenger route-match dialog. It uses the same 50-to-100 mapping as the rider dialog but
        // starts from passengerMatchPercentText.
        minimumRouteMatchLayout.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.auto_confirm_find_ride_route_match_layout);
            final SeekBar minPercentageRouteMatchSeekBar = dialog.findViewById(R.id.minAutoFindRideSeekBar);
            final EditText minPercentageRouteMatchDisplayTextView = dialog.findViewById(R.id.minAutoFindRideDisplayTextView);

            // Same clamping as the rider dialog: below 50 the text shows the real value and the
            // bar sits at 0.
            if(Integer.valueOf(passengerMatchPercentText) < autoOfferAndFindRideMin){
                minPercentageRouteMatchDisplayTextView.setText(passengerMatchPercentText);
                minPercentageRouteMatchSeekBar.setProgress(0);
            }else {
                minPercentageRouteMatchDisplayTextView.setText(passengerMatchPercentText);
                minPercentageRouteMatchSeekBar.setProgress(Integer.parseInt(passengerMatchPercentText) - autoOfferAndFindRideMin);
            }

            minPercentageRouteMatchSeekBar.setMax(autoOfferAndFindRideMin);

            // Reuses the offer-ride seek bar listener but pairs it with the find-ride text watcher
            // and cancel listener.
            minPercentageRouteMatchSeekBar.setOnSeekBarChangeListener(new OfferRideRouteMatchSeekBarListener(this, minPercentageRouteMatchDisplayTextView));
            TextWatcher routeMatchTextWatcher = new FindRideRouteMatchTextWatcher(this, minPercentageRouteMatchSeekBar);
            minPercentageRouteMatchDisplayTextView.addTextChangedListener(routeMatchTextWatcher);
            dialog.setOnCancelListener(new FindRideRouteMatchCancelListener(this, minPercentageRouteMatchSeekBar));
            dialog.setCancelable(true);

            final Window window = dialog.getWindow();
            window.setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
            if (!activity.isFinishing()) {
                dialog.show();
            }
        });

        // Time-threshold dialog. The bar's progress is minutes above 5, so a stored 15 gives
        // progress 10.
        timeRangeLayout.setOnClickListener(v -> {
            //display dialog
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.auto_confirm_time_match_layout);
            final SeekBar maxTimeDifferenceSeekBar = dialog.findViewById(R.id.minAutoRideTimeSeekBar);
            final EditText maxTimeDifferenceDisplayTextView = dialog.findViewById(R.id.minAutoRideTimeDisplayTextView);

            // Unlike the route-match dialogs, here the max is set before the progress.
            maxTimeDifferenceSeekBar.setMax(25);
            // Below the minimum, both the bar and the text are raised to 5, whereas the
            // route-match dialogs keep the low value in the text.
            if(Integer.valueOf(timeThresholdText) < autoRideTimeMin){
                maxTimeDifferenceSeekBar.setProgress(0);
                maxTimeDifferenceDisplayTextView.setText(String.valueOf(autoRideTimeMin));
            }else {
                maxTimeDifferenceSeekBar.setProgress(Integer.parseInt(timeThresholdText) - autoRideTimeMin);
                maxTimeDifferenceDisplayTextView.setText(timeThresholdText);
            }

            // The seek bar listener and the text watcher each receive the other widget, so the bar
            // and the box can be kept in step.
            maxTimeDifferenceSeekBar.setOnSeekBarChangeListener(new TimeRangeSeekBarListener(this, maxTimeDifferenceDisplayTextView));

            TextWatcher timeDiffTextWatcher = new TimeRangeTextWatcher(this, maxTimeDifferenceSeekBar);
            maxTimeDifferenceDisplayTextView.addTextChangedListener(timeDiffTextWatcher);
            dialog.setOnCancelListener(new TimeRangeCancelListener(this, maxTimeDifferenceSeekBar));
            dialog.setCancelable(true);
            final Window window = dialog.getWindow();
            window.setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
            if (!activity.isFinishing()) {
                dialog.show();
            }
        });

        // Runs the mode mapping a second time, after the listeners are attached. It only ever sets
        // a flag to true and never clears the others. By now a stored "NEVER" has already been
        // rewritten to "FAVPARTNERS" above.
        if ("VERIFIED".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            verifiedUsersSelected = true;
        } else if ("FAVPARTNERS".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            favouriteRidersSelected = true;
        } else if ("NEVER".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            // "NEVER" keeps the current selection
        } else if ("SELECTED_FAVPARTNERS".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            favouriteRidersSelected = true;
         } else {
            allUsersSelected = true;
        }

        // Opens the favourites display, marked as coming from auto-confirm through
        // IS_FROM_AUTO_CONFIRM.
        checkListText.setOnClickListener(v -> {
            Log.d("com.syvitia.quickride.androidapp.usermgmt.preferences.AutoConfirmRidesFragment", "Navigate to partners" );
            Bundle bundle = new Bundle();
            bundle.putInt("FAVOURITES_FRAGMENT", 1);
            bundle.putBoolean(IS_FROM_AUTO_CONFIRM, true);
            navigate(R.id.action_global_favouritesDisplayFragment,bundle);
        });
    }

    // Stores the changed auto confirm settings, then leaves the screen
    public static void saveAndExit(AutoConfirmRidesFragment autoConfirmRidesFragment) {
        AutoConfirmRidesFragment autoConfirmRidesFragmentObj = autoConfirmRidesFragment;
        // The else-if chain stops at the first difference found, because one difference is enough
        // to save everything.
        boolean isModified = false;
        // The numeric checks parse the working strings with Integer.valueOf, so a non-numeric
        // string would throw here before anything is saved.
        if (autoConfirmRidesFragmentObj.partnerAutoConfirmEnabled != autoConfirmRidesFragmentObj.ridePreferences.getAutoConfirmPartnerEnabled()) {
            isModified = true;
        } else if (autoConfirmRidesFragmentObj.ridePreferences.getAutoConfirmEnabled() != autoConfirmRidesFragmentObj.autoConfirmEnabled) {
            isModified = true;
        } else if (autoConfirmRidesFragmentObj.ridePreferences.getAutoConfirmRideMatchPercentageAsRider() != Integer.valueOf(autoConfirmRidesFragmentObj.riderMatchPercentText).intValue()) {
            isModified = true;
        } else if (autoConfirmRidesFragmentObj.ridePreferences.getAutoConfirmRidesTimeThreshold() != Integer.valueOf(autoConfirmRidesFragmentObj.timeThresholdText).intValue()) {
            isModified = true;
        } else if (autoConfirmRidesFragmentObj.verifiedUsersSelected && !"VERIFIED".equalsIgnoreCase(autoConfirmRidesFragmentObj.ridePreferences.getAutoConfirmRides())
                || autoConfirmRidesFragmentObj.favouriteRidersSelected && !"FAVPARTNERS".equalsIgnoreCase(autoConfirmRidesFragmentObj.ridePreferences.getAutoConfirmRides())
                || autoConfirmRidesFragmentObj.allUsersSelected && !"ALL".equalsIgnoreCase(autoConfirmRidesFragmentObj.ridePreferences.getAutoConfirmRides())) {
            // A stored "SELECTED_FAVPARTNERS" with the favourites option still selected counts as
            // a change here, because only "FAVPARTNERS" matches. Leaving the screen then rewrites
            // the mode to "FAVPARTNERS".
            isModified = true;
        } else if (autoConfirmRidesFragmentObj.ridePreferences.getAutoConfirmRideMatchPercentageAsPassenger() != Integer.valueOf(autoConfirmRidesFragmentObj.passengerMatchPercentText).intValue()) {
            isModified = true;
        }

        // Everything is written back together, not only the field that differed. The object is
        // updated before the task is built, so the task receives the new values.
        if (isModified) {
            // These ifs are not exclusive. If several flags were set, the later writes overwrite
            // the earlier ones, so VERIFIED beats ALL, and ALL beats FAVPARTNERS.
            if (autoConfirmRidesFragmentObj.favouriteRidersSelected) {
                autoConfirmRidesFragmentObj.ridePreferences.setAutoConfirmRides("FAVPARTNERS");
            }
            if (autoConfirmRidesFragmentObj.allUsersSelected)
                autoConfirmRidesFragmentObj.ridePreferences.setAutoConfirmRides("ALL");

            if (autoConfirmRidesFragmentObj.verifiedUsersSelected) {
                autoConfirmRidesFragmentObj.ridePreferences.setAutoConfirmRides("VERIFIED");
            }
            autoConfirmRidesFragmentObj.ridePreferences.setAutoConfirmEnabled(autoConfirmRidesFragmentObj.autoConfirmEnabled);
            autoConfirmRidesFragmentObj.ridePreferences.setAutoConfirmPartnerEnabled(autoConfirmRidesFragmentObj.partnerAutoConfirmEnabled);
            autoConfirmRidesFragmentObj.ridePreferences.setAutoConfirmRideMatchPercentageAsPassenger(Integer.valueOf(autoConfirmRidesFragmentObj.passengerMatchPercentText));
            autoConfirmRidesFragmentObj.ridePreferences.setAutoConfirmRideMatchPercentageAsRider(Integer.valueOf(autoConfirmRidesFragmentObj.riderMatchPercentText));
            autoConfirmRidesFragmentObj.ridePreferences.setAutoConfirmRidesTimeThreshold(Integer.valueOf(autoConfirmRidesFragmentObj.timeThresholdText));
            // The update runs through executeOnExecutor on the shared QuickRideThreadPoolExecutor
            // instead of being performed inline here.
            RidePreferencesUpdateAsyncTask ridePreferencesUpdateAsyncTask = new RidePreferencesUpdateAsyncTask(autoConfirmRidesFragmentObj.activity, autoConfirmRidesFragmentObj.ridePreferences, false, null, false, false,true);
            ridePreferencesUpdateAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
        // Leaves the screen whether or not anything was saved.
        autoConfirmRidesFragmentObj.activity.onBackPressed();
    }

}
