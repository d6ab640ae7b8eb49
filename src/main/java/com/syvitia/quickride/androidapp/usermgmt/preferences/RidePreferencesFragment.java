/*
 * Shows and edits the logged-in user's ride preferences on a fragment screen. initialiseViews
 * binds the widgets and their listeners. initialiseRidePreferences clones the cached preferences
 * into the inherited ridePreferences field, and initialiseViewsWithRidePreferences paints that
 * copy into the views, again on every onResume. Edits live in the views, plus a few direct writes
 * from dialogs, until checkIfRidePreferencesChanged compares them with the copy and
 * updateRidePreferencesWithNewData copies them back. The seek-bar dialogs for match percentages,
 * match time and minimum fare each keep a slider and a text box in step, and write the slider
 * value to the screen when cancelled.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.rideview.LocationAccuracySelection;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.syvitia.quickride.androidapp.rideview.ridemoderation.RideModerationDialogueListener;
import com.syvitia.quickride.androidapp.rideview.ridemoderation.RideModerationInfoDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.RidePreferences;

import unnamed.ErrorLogger;
import unnamed.PreferenceClickListener;
import unnamed.RidePreferencesButtonClickListener;
import unnamed.RidePreferencesClickListener;
import unnamed.RidePreferencesNoteReceiver;
import unnamed.RidePreferencesViewClickListener;
import unnamed.ToastHelper;
import unnamed.ViewUtils;

public class RidePreferencesFragment extends RidePreferencesBaseFragment {

    /**
     * Returns the cached client configuration, or a freshly built default ClientConfiguration when
     * ConfigurationCache has no instance, so the text watchers below never dereference an absent
     * cache.
     */
    public static ClientConfiguration fetchClientConfiguration(RidePreferencesFragment fragment) {
        ConfigurationCache cache = ConfigurationCache.getSingleInstance();
        return cache == null ? new ClientConfiguration() : cache.getClientConfiguration();
    }
    public static final String LOG_TAG = RidePreferencesFragment.class.getName();
    /**
     * Summary text views on the main screen; their text is the working state read back by
     * checkIfRidePreferencesChanged and updateRidePreferencesWithNewData, so the percentage,
     * match-time and minimum-fare texts must hold plain integers for Integer.parseInt.
     */
    public TextView autoConfirmRidesText;
    public TextView tripInsuranceStatusText;
    public TextView locationAccuracyText;
    public TextView preferredVehicleText;
    public TextView offerRidePercentageText;
    public TextView findRidePercentageText;
    public TextView rideMatchTimeText;
    public TextView minFareText;
    public TextView addRideNoteText;


    /**
     * Switches are bound in initialiseViews, get their state from ridePreferences in
     * initialiseViewsWithRidePreferences, and are read back as booleans on save and on the change
     * check.
     */
    public CompoundButton dontShowWhenInActiveSwitch;
    public CompoundButton dontShowTaxiOptionsSwitch;
    public CompoundButton alertOnOverSpeedSwitch;
    public CompoundButton allowFareChangeSwitch;
    /**
     * Displayed inverted: checked means isShowCarpoolersForTaxiRide is false, and both the change
     * check and the write-back apply the same inversion.
     */
    public CompoundButton showCarpoolersSwitch;
    public CompoundButton rideModerationSwitch;


    public CompoundButton rideMatchJoinedGroupsSwitch,showMeJoinedGroupsSwitch,restrictPickupNearStartPointSwitch;
    /**
     * Holds the most recently opened moderation info dialog; each tap on the explanation text
     * creates and shows a new one in its place.
     */
    public RideModerationInfoDialogue rideModerationInfoDialogue;
    /**
     * Fare of the default vehicle, filled by getVehicleAndInitialisePrice and checked by
     * checkFareValidOrNot and checkIfRidePreferencesChanged.
     */
    public EditText fareEditText;
    public TextView rideNoteText;
    /**
     * Working copy of the ride note: the stored note when one exists, otherwise the empty string.
     * Once initialiseViewsWithRidePreferences has run it is never null, which
     * checkIfRidePreferencesChanged relies on when it calls rideNote.equalsIgnoreCase.
     */
    public String rideNote;

    @Override
    public void addOrUpdateNomineeDetails() {
        // Labels the nominee link as an update when the user data cache already holds nominee
        // details, otherwise leaves the layout's text; either way a tap goes to trip insurance
        // through tripInsuranceOnClick.
        TextView addNominee = view.findViewById(R.id.add_or_update_nominee);
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        if(cache!=null && (cache.getNomineeDetails()!=null)) {
            addNominee.setText("Update Nominee Details");
        }
        addNominee.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                tripInsuranceOnClick();
            }
        });
    }

    public void tripInsuranceOnClick() {
        // Navigates with the global action to the trip insurance screen; this is the target of the
        // nominee link.
        navigate(R.id.action_global_tripInsuranceActivity);
    }
    public void initialiseAutoConfirmRides() {
        autoConfirmRidesText = (TextView) view.findViewById(R.id.autoConfirmRidesTextView);
        LinearLayout autoConfirmRidesLayout = (LinearLayout) view.findViewById(R.id.autoConfirmRidesLayout);
        // Row taps go to RidePreferencesButtonClickListener with code 1; the same class serves the
        // Save text with code 0 and restore defaults with code 2.
        autoConfirmRidesLayout.setOnClickListener(new RidePreferencesButtonClickListener(this, 1));
    }

    public void initialiseTripInsurance() {
        // Only binds the insurance status text, which initialiseViewsWithRidePreferences sets to
        // Yes or No; no tap handling is attached to the row here.
        tripInsuranceStatusText = (TextView)view.findViewById(R.id.trip_insurance_status);
        RelativeLayout tripRelativeLayout = (RelativeLayout) view.findViewById(R.id.trip_insurance_rl);
    }

    @Override
    public void initialiseLocationAccuracy() {
        locationAccuracyText = (TextView) view.findViewById(R.id.locationAccuracyTextView);
        LinearLayout locationLayout = (LinearLayout) view.findViewById(R.id.locationLayout);
        // Row taps go to RidePreferencesViewClickListener with code 1; the same class is used with
        // code 0 for the action-bar back button and code 2 for the pricing scheme link.
        locationLayout.setOnClickListener(new RidePreferencesViewClickListener(this, 1));
    }

    @Override
    public void initialisePreferredVehicle() {
        preferredVehicleText = (TextView) view.findViewById(R.id.preferredVehicleTextView);
        LinearLayout preferredVehicleLayout = (LinearLayout) view.findViewById(R.id.preferredVehicleLayout);
        // Row taps go to PreferenceClickListener with code 0; codes 1 and 2 are used for the
        // minimum fare row and the find-ride percentage row.
        preferredVehicleLayout.setOnClickListener(new PreferenceClickListener(this, 0));
    }

    @Override
    public void initialiseRestoreDefaultsTextView() {
        TextView restoreDefaultsTextView = (TextView) view.findViewById(R.id.restoreDefaultTextView);
        restoreDefaultsTextView.setOnClickListener(new RidePreferencesButtonClickListener(this, 2));
    }

    @Override
    public void initialiseFindRidePercentage() {
        findRidePercentageText = (TextView) view.findViewById(R.id.findRidePercentage);
        LinearLayout findRidePerLayout = (LinearLayout) view.findViewById(R.id.findRidePerLayout);
        findRidePerLayout.setOnClickListener(new PreferenceClickListener(this, 2));
    }

    @Override
    public void initialiseOfferRidePercentage() {
        offerRidePercentageText = (TextView) view.findViewById(R.id.offerRidePercentage);
        LinearLayout findRidePerLayout = (LinearLayout) view.findViewById(R.id.offerRidePerLayout);
        findRidePerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the find-ride row, which goes through PreferenceClickListener, the
                // offer-ride row opens the rider variant of loadOfferRidePerDialog directly.
                loadOfferRidePerDialog("Rider");
            }
        });
    }

    @Override
    public void initialiseRideMatchTime() {
        rideMatchTimeText = (TextView) view.findViewById(R.id.rideMatchTimeTextView);
        LinearLayout rideMatchTimeLayout = (LinearLayout) view.findViewById(R.id.rideMatchTimeLayout);
        // Row taps go to RidePreferencesClickListener with code 0; code 1 of the same class is
        // attached to the minimum fare value text.
        rideMatchTimeLayout.setOnClickListener(new RidePreferencesClickListener(this, 0));
    }

    @Override
    public void initialiseMinimumFare() {
        minFareText = (TextView) view.findViewById(R.id.min_fare_value);
        LinearLayout minFareLayout = (LinearLayout) view.findViewById(R.id.min_fare_Layout);
        // The minimum fare row and its value text get different listener classes, so a tap on the
        // value and a tap elsewhere in the row are routed separately.
        minFareLayout.setOnClickListener(new PreferenceClickListener(this, 1));
        minFareText.setOnClickListener(new RidePreferencesClickListener(this, 1));
    }

    @Override
    public void initialiseOfferedPrice() {
        TextView pricingSchemeLink = view.findViewById(R.id.pricingSchemeLink);
        // The pricing scheme link uses RidePreferencesViewClickListener code 2. The fare box is
        // then filled from the default vehicle, which also sets the vehicle field used later for
        // fare comparisons.
        pricingSchemeLink.setOnClickListener(new RidePreferencesViewClickListener(this, 2));

        fareEditText = (EditText) view.findViewById(R.id.fare_edit_text);
        getVehicleAndInitialisePrice();

        // For the G-Ride application the fare is shown but can be neither edited nor focused.
        if("G-Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
            fareEditText.setEnabled(false);
            fareEditText.setFocusable(false);
        }
    }

    public void initialiseRideNotes() {
        LinearLayout rideNoteLinearLayout = (LinearLayout)view.findViewById(R.id.ride_note_layout);
        addRideNoteText = view.findViewById(R.id.add_ride_note);
        rideNoteText = (TextView) view.findViewById(R.id.ride_note_text);
        // Both the note row and the note summary text open the same notes dialog; the summary is
        // hidden when no note exists, which leaves the row as the only target.
        rideNoteLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRideNotesDialog(RidePreferencesFragment.this);
            }
        });
        rideNoteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRideNotesDialog(RidePreferencesFragment.this);
            }
        });
    }

    public static void showRideNotesDialog(RidePreferencesFragment fragment) {
        // Opens the modal notes dialog filled with the note from the working ridePreferences copy
        // and labelled with the Apply string; the entered note comes back through a
        // RidePreferencesNoteReceiver bound to this fragment.
        String note = fragment.ridePreferences.getRideNote();
        QuickRideModalDialog.rideNotesDisplayDialog(fragment.activity, note, fragment.activity.getResources().getString(R.string.apply),new RidePreferencesNoteReceiver(fragment));
    }

    @Override
    public void initialiseRidePreferences() {
        RidePreferences ridePref = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
        // Any Throwable from cloning is logged, including the null pointer raised when the cache
        // returns no preferences. ridePreferences then keeps its previous value, which may be
        // null, and in that case the views stay as initialiseViews reset them.
        try {
            ridePreferences = (RidePreferences) ridePref.clone();
        } catch (Throwable e) {
            ErrorLogger.logError("Cloning ridePreferences failed ", e, LOG_TAG);
        }
        if (ridePreferences != null) {
            initialiseViewsWithRidePreferences();
        }
    }


    @Override
    public void initialiseViews() {
        // Binds every widget before anything reads them. initialiseViewsWithRidePreferences,
        // restoreAllValuesToDefault and the change check all dereference these fields, so this has
        // to run before any of them.
        initialiseAutoConfirmRides();
        initialiseTripInsurance();
        initialisePreferredVehicle();
        initialiseLocationAccuracy();
        initialiseFindRidePercentage();
        initialiseRideMatchTime();
        initialiseMinimumFare();
        initialiseOfferRidePercentage();
        initialiseOfferedPrice();
        initialiseRideNotes();
        addOrUpdateNomineeDetails();

        // Of each pair of switch views the plain one is shown and the BC variant hidden; the
        // findViewById calls below then bind the visible ones.
        view.findViewById(R.id.dontShowInActive_switch).setVisibility(View.VISIBLE);
        view.findViewById(R.id.dontShowInActive_switchBC).setVisibility(View.GONE);
        view.findViewById(R.id.dontShowTaxi_switch).setVisibility(View.VISIBLE);
        view.findViewById(R.id.dontShowTaxi_switchBC).setVisibility(View.GONE);

        dontShowWhenInActiveSwitch = (CompoundButton) view.findViewById(R.id.dontShowInActive_switch);
        dontShowTaxiOptionsSwitch = (CompoundButton) view.findViewById(R.id.dontShowTaxi_switch);
        alertOnOverSpeedSwitch = (CompoundButton) view.findViewById(R.id.showAlertOnOverSpeedSwitch);
        allowFareChangeSwitch = view.findViewById(R.id.allow_fare_change_switch);
        showCarpoolersSwitch = view.findViewById(R.id.carPoolEnabled);
        rideModerationSwitch = view.findViewById(R.id.rideModeratorSwitch);
        TextView rideModeratorWhatTextView = view.findViewById(R.id.ride_moderator_what_txt);
        rideMatchJoinedGroupsSwitch =  view.findViewById(R.id.ride_match_joined_group_switch);
        showMeJoinedGroupsSwitch = view.findViewById(R.id.show_me_joined_group_switch);
        restrictPickupNearStartPointSwitch = view.findViewById(R.id.show_matching_options_after_start_point);
        // Switches start unchecked and get their real state from
        // initialiseViewsWithRidePreferences. These resets happen before the fare-change listener
        // is registered, so they raise no toast.
        dontShowWhenInActiveSwitch.setChecked(false);
        dontShowTaxiOptionsSwitch.setChecked(false);
        alertOnOverSpeedSwitch.setChecked(false);
        allowFareChangeSwitch.setChecked(false);
        rideMatchJoinedGroupsSwitch.setChecked(false);
        showMeJoinedGroupsSwitch.setChecked(false);
        restrictPickupNearStartPointSwitch.setChecked(false);

        // Shows a toast whenever the fare-change switch becomes unchecked, while the activity is
        // not finishing. This includes programmatic unchecking after this point, such as from
        // initialiseViewsWithRidePreferences or a state change made in code.
        allowFareChangeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if(!checked && !activity.isFinishing()){
                    ToastHelper.showToast(activity, R.string.enable_fare_negotiation_alert, activity,Toast.LENGTH_SHORT);
                }
            }
        });
        rideModeratorWhatTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the moderation info dialog is dismissed, the switch is reset from the
                // moderation flag in the cached logged-in preferences, not from the working copy
                // in ridePreferences.
                RideModerationDialogueListener listener = new RideModerationDialogueListener() {
                    @Override
                    public void dismissed() {
                        UserDataCache cache = UserDataCache.getCacheInstance();
                        if(cache!=null) {
                            RidePreferences ridePreferences = cache.getLoggedInUserRidePreferences();
                            rideModerationSwitch.setChecked(ridePreferences.getRideModerationEnabled());
                        }
                    }
                };
                rideModerationInfoDialogue = new RideModerationInfoDialogue(activity, rideModerationSwitch, "Rider",listener);
                rideModerationInfoDialogue.show();
            }
        });

    }

    @Override
    public void initialiseViewsWithRidePreferences() {
        // Auto-confirm text has three cases. When auto-confirm is disabled the text shows never. A
        // stored value of VERIFIED, in any case, shows the verified-users string. Anything else
        // goes through StringUtil's display mapping.
        if (!ridePreferences.getAutoConfirmEnabled()) {
            ViewUtils.setTextFromResource(activity, R.string.never, autoConfirmRidesText);
        } else if ("VERIFIED".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            ViewUtils.setTextFromResource(activity, R.string.verified_users, autoConfirmRidesText);
        } else {
            String autoConfirmDisplayableString = StringUtil.getDisplayableStringForAutoConfirmRides(ridePreferences.getAutoConfirmRides(), activity);
            autoConfirmRidesText.setText(autoConfirmDisplayableString);
        }

        // Insurance status is written as the literal strings Yes and No, not from string
        // resources.
        if(ridePreferences.getRideInsuranceEnabled()){
            tripInsuranceStatusText.setText("Yes");
        }else{
            tripInsuranceStatusText.setText("No");
        }
        setTextForLocationTextView(ridePreferences.getLocationUpdateAccuracy());
        String preferredVehicleForLocale = StringUtil.getDisplayableStringForPreferredVehicle(ridePreferences.getPreferredVehicle(), activity);
        preferredVehicleText.setText(preferredVehicleForLocale);
        // Numbers are written as bare integers, through the empty-string prefix, because the
        // change check and updateRidePreferencesWithNewData parse them back with Integer.parseInt.
        offerRidePercentageText.setText("" + ridePreferences.getRideMatchPercentageAsRider());
        findRidePercentageText.setText("" + ridePreferences.getRideMatchPercentageAsPassenger());
        dontShowWhenInActiveSwitch.setChecked(ridePreferences.getDontShowWhenInActive());
        dontShowTaxiOptionsSwitch.setChecked(ridePreferences.getDontShowTaxiOptions());
        alertOnOverSpeedSwitch.setChecked(ridePreferences.getAlertOnOverSpeed());
        allowFareChangeSwitch.setChecked(ridePreferences.getAllowFareChange());
        // Inverted on display; see the field comment for showCarpoolersSwitch.
        showCarpoolersSwitch.setChecked(!ridePreferences.isShowCarpoolersForTaxiRide());
        rideModerationSwitch.setChecked(ridePreferences.getRideModerationEnabled());
        rideMatchJoinedGroupsSwitch.setChecked(ridePreferences.getAllowRideMatchToJoinedGroups());
        showMeJoinedGroupsSwitch.setChecked(ridePreferences.getShowMeToJoinedGroups());
        restrictPickupNearStartPointSwitch.setChecked(ridePreferences.getRestrictPickupNearStartPoint());
        rideMatchTimeText.setText("" + ridePreferences.getRideMatchTimeThreshold());

        // For the MyRide application with a stored minimum fare of exactly 20, the screen shows
        // the configuration's default minimum fare instead. The change check then sees a
        // difference, and saving writes that displayed default back as the minimum fare.
        if("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance())) && 20 == ridePreferences.getMinFare()) {
            ClientConfiguration configuration = ConfigurationCache.getSingleInstance().getClientConfiguration();
            minFareText.setText("" + configuration.getDefaultMinFareForRide());
        }else {
            minFareText.setText("" + ridePreferences.getMinFare());
        }

        // The taxi options row and its divider end up hidden for every application name.
        if(!"Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))) {
            view.findViewById(R.id.taxiOptionsView).setVisibility(View.GONE);
            view.findViewById(R.id.taxioptions_devider).setVisibility(View.GONE);
        }else {
            view.findViewById(R.id.taxiOptionsView).setVisibility(View.GONE);
            view.findViewById(R.id.taxioptions_devider).setVisibility(View.GONE);
        }

        // A stored note is summarised as 1 note added and copied into rideNote. Without a note,
        // rideNote becomes empty and the summary text is hidden.
        if(ridePreferences.getRideNote()!=null) {
            rideNoteText.setText("1 note added");
            rideNote = ridePreferences.getRideNote();
        } else {
            rideNote = "";
            rideNoteText.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateRidePreferencesWithNewData() {
        // Copies the view state back into ridePreferences, mapping localized display strings to
        // stored ones through StringUtil. If any of the percentage, match-time or minimum-fare
        // texts does not parse as an integer, NumberFormatException propagates. Location accuracy
        // is not read here, because the accuracy dialog writes it into ridePreferences directly.
        String autoConfirmRidesTypeFromLocaleString = StringUtil.getStorableStringForAutoConfirmRides(autoConfirmRidesText.getText().toString(), activity);
        ridePreferences.setAutoConfirmRides(autoConfirmRidesTypeFromLocaleString);
        ridePreferences.setRideMatchPercentageAsPassenger(Integer.parseInt(findRidePercentageText.getText().toString()));
        ridePreferences.setRideMatchPercentageAsRider(Integer.parseInt(offerRidePercentageText.getText().toString()));

        String storablePreferredVehicle = StringUtil.getStorableStringForPreferredVehicle(preferredVehicleText.getText().toString(), activity);
        ridePreferences.setPreferredVehicle(storablePreferredVehicle);
        ridePreferences.setDontShowWhenInActive(dontShowWhenInActiveSwitch.isChecked());
        ridePreferences.setDontShowTaxiOptions(dontShowTaxiOptionsSwitch.isChecked());
        ridePreferences.setAlertOnOverSpeed(alertOnOverSpeedSwitch.isChecked());
        ridePreferences.setAllowFareChange(allowFareChangeSwitch.isChecked());
        ridePreferences.setShowCarpoolersForTaxiRide(!showCarpoolersSwitch.isChecked());
        ridePreferences.setRideModerationEnabled(rideModerationSwitch.isChecked());
        ridePreferences.setRideMatchTimeThreshold(Integer.parseInt(rideMatchTimeText.getText().toString()));
        ridePreferences.setMinFare(Integer.parseInt(minFareText.getText().toString()));
        ridePreferences.setAllowRideMatchToJoinedGroups(rideMatchJoinedGroupsSwitch.isChecked());
        ridePreferences.setShowMeToJoinedGroups(showMeJoinedGroupsSwitch.isChecked());
        ridePreferences.setRestrictPickupNearStartPoint(restrictPickupNearStartPointSwitch.isChecked());
    }

    @Override
    public boolean checkIfRidePreferencesChanged() {
        // Compares each view value with ridePreferences and only ever sets
        // isRidePreferencesChanged to true, never back to false, so a flag already raised by
        // restore defaults or the accuracy dialog survives. Returns false only when the fare text
        // cannot be parsed; otherwise it returns true and the two flags carry the result. Must run
        // before updateRidePreferencesWithNewData, which overwrites the values compared here.
        if (Integer.parseInt(offerRidePercentageText.getText().toString()) != ridePreferences.getRideMatchPercentageAsRider()) {
            isRidePreferencesChanged = true;
        }
        if (Integer.parseInt(findRidePercentageText.getText().toString()) != ridePreferences.getRideMatchPercentageAsPassenger()) {
            isRidePreferencesChanged = true;
        }
        if (Integer.parseInt(rideMatchTimeText.getText().toString()) != ridePreferences.getRideMatchTimeThreshold()) {
            isRidePreferencesChanged = true;
        }
        if (Integer.parseInt(minFareText.getText().toString()) != ridePreferences.getMinFare()) {
            isRidePreferencesChanged = true;
        }
        String storablePreferredVehicle = StringUtil.getStorableStringForPreferredVehicle(preferredVehicleText.getText().toString(), activity);
        if (!storablePreferredVehicle.equalsIgnoreCase(ridePreferences.getPreferredVehicle())) {
            isRidePreferencesChanged = true;
        }
        if (ridePreferences.getDontShowWhenInActive() != dontShowWhenInActiveSwitch.isChecked()) {
            isRidePreferencesChanged = true;
        }
        if (ridePreferences.getDontShowTaxiOptions() != dontShowTaxiOptionsSwitch.isChecked()) {
            isRidePreferencesChanged = true;
        }
        if (ridePreferences.getAlertOnOverSpeed() != alertOnOverSpeedSwitch.isChecked()) {
            isRidePreferencesChanged = true;
        }
        // the switch shows the inverse of isShowCarpoolersForTaxiRide, so equal values mean a change
        if(ridePreferences.isShowCarpoolersForTaxiRide() == showCarpoolersSwitch.isChecked()) {
            isRidePreferencesChanged = true;
        }
        if(ridePreferences.getAllowFareChange() != allowFareChangeSwitch.isChecked()) {
            isRidePreferencesChanged = true;
        }
        if(ridePreferences.getAllowRideMatchToJoinedGroups() != rideMatchJoinedGroupsSwitch.isChecked()) {
            isRidePreferencesChanged = true;
        }
        if(ridePreferences.getShowMeToJoinedGroups() != showMeJoinedGroupsSwitch.isChecked()) {
            isRidePreferencesChanged = true;
        }
        if(ridePreferences.getRestrictPickupNearStartPoint() != restrictPickupNearStartPointSwitch.isChecked()) {
            isRidePreferencesChanged = true;
        }
        // An empty rideNote and a null stored note count as equal. Example: with rideNote "" and a
        // stored null, equalsIgnoreCase(null) is false so the first test passes, but rideNote is
        // empty and the stored note is null, so no change is flagged. The comparison ignores case,
        // so altering only letter case is not a change.
        if((!rideNote.equalsIgnoreCase(ridePreferences.getRideNote())
                && (!rideNote.isEmpty() || ridePreferences.getRideNote()!=null))) {
            isRidePreferencesChanged = true;
        }
        if((ridePreferences.getRideModerationEnabled() != rideModerationSwitch.isChecked())) {
            isRidePreferencesChanged = true;
        }
        // A parseable fare that differs from the default vehicle's fare sets isVehicleFareChanged,
        // and an empty fare box sets it too; checkFareValidOrNot is where an empty box is
        // rejected. Text that cannot be parsed puts the fare error on the box and returns false.
        if(fareEditText.getText().toString()!=null && !ViewUtils.isTextEmpty(fareEditText)) {
            float fare;
            try {
                fare = Float.parseFloat(fareEditText.getText().toString());
            } catch (Exception e) {
                ErrorLogger.setErrorFromResource(activity,R.string.fare_value,fareEditText);
                return false;
            }
            if(vehicle.getFare()!=fare) {
                isVehicleFareChanged = true;
            }
        } else {
            isVehicleFareChanged = true;
        }
        return true;
    }

    @Override
    public void restoreAllValuesToDefault() {

        // When ConfigurationCache has an instance, its configuration replaces Configuration's
        // cached copy even if it is null. A null result from either source falls back to a new
        // default ClientConfiguration.
        ClientConfiguration clientConfig = Configuration.getClientConfigurationFromCache();
        if (ConfigurationCache.getSingleInstance() != null) {
            clientConfig = ConfigurationCache.getSingleInstance().getClientConfiguration();
        }
        if (clientConfig == null) {
            clientConfig = new ClientConfiguration();
        }
        String autoConfirmRidesTypeFromLocaleString = StringUtil.getDisplayableStringForAutoConfirmRides(clientConfig.getAutoConfirmRidesDefault(), activity);
        autoConfirmRidesText.setText(autoConfirmRidesTypeFromLocaleString);
        String preferredVehicleAll = StringUtil.getDisplayableStringForPreferredVehicle("Both", activity);
        preferredVehicleText.setText(preferredVehicleAll);

        // Location accuracy is reset to level 1 and flagged as changed only when the displayed
        // text differs. checkIfRidePreferencesChanged does not compare accuracy, so the flag has
        // to be raised here.
        if (!StringUtil.getTextForLocationTextView(1, activity).equalsIgnoreCase(locationAccuracyText.getText().toString())) {
            setTextForLocationTextView(1);
            isRidePreferencesChanged = true;
        }
        offerRidePercentageText.setText("" + clientConfig.getRideMatchDefaultPercentageRider());
        findRidePercentageText.setText("" + clientConfig.getRideMatchDefaultPercentagePassenger());

        rideMatchTimeText.setText("" + clientConfig.getRideMatchTimeDefaultInMins());
        // Fixed switch defaults: fare change and ride moderation are turned on, the other listed
        // switches off, and showCarpoolersSwitch keeps its current state.
        dontShowTaxiOptionsSwitch.setChecked(false);
        dontShowWhenInActiveSwitch.setChecked(false);
        alertOnOverSpeedSwitch.setChecked(false);
        allowFareChangeSwitch.setChecked(true);
        rideModerationSwitch.setChecked(true);
        rideMatchJoinedGroupsSwitch.setChecked(false);
        showMeJoinedGroupsSwitch.setChecked(false);
        restrictPickupNearStartPointSwitch.setChecked(false);
        minFareText.setText("" + clientConfig.getDefaultMinFareForRide());
        addRideNoteText.setText(null);

        // Auto-confirm settings go straight into ridePreferences from the configuration, with the
        // type fixed to BOTH. The view-backed values instead wait for
        // updateRidePreferencesWithNewData.
        ridePreferences.setAutoConfirmEnabled(clientConfig.isAutoConfirmRidesDefaultEnabled());
        ridePreferences.setAutoConfirmRides(clientConfig.getAutoConfirmRidesDefault());
        ridePreferences.setAutoConfirmRideMatchPercentageAsRider(clientConfig.getAutoConfirmRideMatchPercentageAsRiderDefault());
        ridePreferences.setAutoConfirmRideMatchPercentageAsPassenger(clientConfig.getAutoConfirmRideMatchPercentageAsPassengerDefault());
        ridePreferences.setAutoConfirmRidesTimeThreshold(clientConfig.getAutoConfirmRidesTimeThresholdDefault());
        ridePreferences.setAutoConfirmRidesType("BOTH");
    }

    @Override
    public void loadOfferRidePerDialog(final String riderOrPassenger) {
        // Handles the rider (offer ride) percentage for the argument Rider, and the passenger
        // (find ride) percentage for any other argument. The slider starts at the on-screen value
        // and the text box mirrors it. The chosen value reaches the screen only through the cancel
        // listener.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.offer_ride_per_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        final SeekBar routeMatchSeekBarAsRider = (SeekBar) dialog.findViewById(R.id.routeMatchSeekBarAsRider);
        final TextView titleTextView = (TextView) dialog.findViewById(R.id.titleTextView);
        final EditText routeMatchEditText = (EditText) dialog.findViewById(R.id.routeMatchEditText);

        if ("Rider".equalsIgnoreCase(riderOrPassenger)) {
            routeMatchSeekBarAsRider.setProgress(Integer.parseInt(offerRidePercentageText.getText().toString()));
            titleTextView.setText(activity.getResources().getString(R.string.offer_ride_per));
            routeMatchEditText.setText(String.valueOf(routeMatchSeekBarAsRider.getProgress()));

        } else {
            routeMatchSeekBarAsRider.setProgress(Integer.parseInt(findRidePercentageText.getText().toString()));
            titleTextView.setText(activity.getResources().getString(R.string.find_ride_per));
            routeMatchEditText.setText(String.valueOf(routeMatchSeekBarAsRider.getProgress()));

        }
        // Clamps any progress, whether from dragging or from the text box, into the configured
        // minimum and maximum for the role. Example: with a configured rider minimum of 30,
        // progress 20 is reset to 30, and the nested setProgress re-enters this callback with 30,
        // which passes.
        routeMatchSeekBarAsRider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ClientConfiguration configuration = ConfigurationCache.getSingleInstance().getClientConfiguration();
                if ("Rider".equalsIgnoreCase(riderOrPassenger)) {
                    if (progress < configuration.getRideMatchMinPercentageRider()) {
                        seekBar.setProgress(configuration.getRideMatchMinPercentageRider());
                    }
                    if (progress > configuration.getRideMatchMaxPercentageRider()) {
                        seekBar.setProgress(configuration.getRideMatchMaxPercentageRider());
                    }
                    ViewUtils.setTextFromResource(activity, R.string.offer_ride_per, titleTextView);
                } else {
                    if (progress < configuration.getRideMatchMinPercentagePassenger()) {
                        seekBar.setProgress(configuration.getRideMatchMinPercentagePassenger());
                    }
                    if (progress > configuration.getRideMatchMaxPercenatgePassenger()) {
                        seekBar.setProgress(configuration.getRideMatchMaxPercenatgePassenger());
                    }
                    ViewUtils.setTextFromResource(activity, R.string.find_ride_per, titleTextView);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Fires only at the end of a touch drag, so a programmatic setProgress from the text
            // watcher does not write back into the box and loop. After handleOfferRidePerScenario
            // or handleFindRidePerScenario has run on the bar, the box takes the slider's final
            // value.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ClientConfiguration configuration = ConfigurationCache.getSingleInstance().getClientConfiguration();
                if ("Rider".equalsIgnoreCase(riderOrPassenger)) {
                    handleOfferRidePerScenario(configuration, seekBar);
                    routeMatchEditText.setText(String.valueOf(seekBar.getProgress()));
                } else {
                    handleFindRidePerScenario(configuration, seekBar);
                    routeMatchEditText.setText(String.valueOf(seekBar.getProgress()));
                }
            }
        });

        routeMatchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Typed text drives the slider, which clamps it, and a value above the role's maximum
            // also shows a toast naming the limit. Empty or non-numeric text makes parseInt throw,
            // which is only logged, so the slider keeps its last value.
            @Override
            public void afterTextChanged(Editable s) {
                try{
                    routeMatchSeekBarAsRider.setProgress(Integer.parseInt(s.toString()));
                    ClientConfiguration configuration = fetchClientConfiguration(RidePreferencesFragment.this);
                    int maxPercentage = "Rider".equalsIgnoreCase(riderOrPassenger) ? configuration.getRideMatchMaxPercentageRider() : configuration.getRideMatchMaxPercenatgePassenger();
                    if(Integer.parseInt(s.toString())>maxPercentage && !activity.isFinishing()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.max_ride_match_toast)+" "+maxPercentage+"%",Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e) {
                    Log.e(LOG_TAG,"routeMatchEditText afterTextChanged failed ",e);
                }
            }
        });
        // Cancelling is the only path in this dialog that copies the slider value to the on-screen
        // text for the role.
        dialog.setOnCancelListener(
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if ("Rider".equalsIgnoreCase(riderOrPassenger)) {
                            offerRidePercentageText.setText("" + routeMatchSeekBarAsRider.getProgress());
                        } else {
                            findRidePercentageText.setText("" + routeMatchSeekBarAsRider.getProgress());
                        }
                    }
                });
        dialog.setCancelable(true);
        // Dialog width is 95% of the screen, truncated to int; for example a width of 1080 gives
        // 1026. The dialog is shown only while the activity is not finishing.
        int width = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.95);

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
    public String getOfferRide() {
        // Raw offer-ride percentage text, unparsed.
        return offerRidePercentageText.getText().toString();
    }
    @Override
    public String getPrice() {
        // Raw fare box text, which may be empty.
        return fareEditText.getText().toString();
    }
    @Override
    public void loadRideMatchTimeDialog() {
        // Edits the match time threshold in minutes on a slider from 0 to 120. As with the
        // percentage dialog, the value reaches rideMatchTimeText only on cancel.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.ride_match_time_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        final SeekBar rideMatchTimeSeekBar = (SeekBar) dialog.findViewById(R.id.rideMatchTimeSeekBar);
        final TextView titleTextView = (TextView) dialog.findViewById(R.id.titleTextView);
        final EditText rideMatchTimeEditText = (EditText) dialog.findViewById(R.id.rideMatchTimeEditText);
        rideMatchTimeSeekBar.setMax(120);
        rideMatchTimeSeekBar.setProgress(Integer.parseInt(rideMatchTimeText.getText().toString()));
        titleTextView.setText(activity.getResources().getString(R.string.ride_match_time_new) + " (" + rideMatchTimeSeekBar.getProgress() + " Mins)");
        rideMatchTimeEditText.setText(String.valueOf(rideMatchTimeSeekBar.getProgress()));
        rideMatchTimeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Integer division happens before Math.round, so progress always snaps down to a
                // multiple of 5, with 10 as the floor. Example: 37 gives 37/5 = 7, so 35; 7 gives
                // 5, then 10. The nested setProgress calls re-enter with an already snapped value
                // and settle.
                int value = Math.round(progress / 5) * 5;
                seekBar.setProgress(value);
                if (value < 10) {
                    seekBar.setProgress(10);
                }
                titleTextView.setText(activity.getResources().getString(R.string.ride_match_time_new) + " (" + seekBar.getProgress() + " Mins)");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Updates the box only after a touch drag, so the watcher's own setProgress calls
                // do not write back into the box.
                rideMatchTimeEditText.setText(String.valueOf(seekBar.getProgress()));
            }
        });

        rideMatchTimeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typed minutes move the slider, which caps at its maximum of 120, and anything
                // above 120 shows a toast naming the limit. Typed values also pass through the
                // snapping above, so 12 becomes 10 on the slider while the box still shows 12, and
                // cancel saves 10. Non-numeric or empty text is only logged.
                try{
                    rideMatchTimeSeekBar.setProgress(Integer.parseInt(editable.toString()));
                    if(Integer.parseInt(editable.toString())>120 && !activity.isFinishing()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.ride_match_toast)+" 120 minutes",Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e) {
                    Log.e(LOG_TAG,"rideMatchTimeEditText afterTextChanged failed ",e);
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                rideMatchTimeText.setText("" + rideMatchTimeSeekBar.getProgress());
            }
        });
        dialog.setCancelable(true);
        int width = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.95);

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void customiseActionBar() {
        Log.i(LOG_TAG, "Blocked Users display activity actionbar customization");
        // Installs the preferences action bar. Back goes to RidePreferencesViewClickListener code
        // 0 and Save goes to RidePreferencesButtonClickListener code 0.
        View customActionBar = setCustomActionBar(R.layout.actionbar_preferences);
        TextView title = (TextView) customActionBar.findViewById(R.id.titleTextView);
        title.setText(activity.getResources().getString(R.string.ride_preferences));
        LinearLayout backButton = (LinearLayout) customActionBar.findViewById(R.id.ridePreferencesBackPress);
        RidePreferencesViewClickListener ridePrefClickListener = new RidePreferencesViewClickListener(this, 0);
        backButton.setOnClickListener(ridePrefClickListener);
        TextView saveText = (TextView) customActionBar.findViewById(R.id.saveTextView);
        RidePreferencesButtonClickListener saveclickListener = new RidePreferencesButtonClickListener(this, 0);
        saveText.setOnClickListener(saveclickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The back-press callback is enabled only between onResume and onPause. Each resume
        // repaints every view from ridePreferences, so an edit that exists only in the views, not
        // yet copied by updateRidePreferencesWithNewData, is replaced by the stored value.
        setOnBackPressCallBack(true);
        initialiseViewsWithRidePreferences();
    }

    @Override
    public void onPause() {
        super.onPause();
        setOnBackPressCallBack(false);
    }

    @Override
    public void loadMinimumFareDialog() {
        // Edits the minimum fare in points on a slider whose maximum is the configured maximum
        // minimum fare; the value reaches minFareText only on cancel. Besides the slider's own
        // range, nothing clamps the value here.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.minimum_fare_dialog);
        final TextView titleTextView = (TextView) dialog.findViewById(R.id.titleTextView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        final SeekBar minimumFareSeekBar = (SeekBar) dialog.findViewById(R.id.minimumFareSeekBar);
        final EditText minimumFarehEditText = (EditText) dialog.findViewById(R.id.minimumFarehEditText);
        ClientConfiguration configuration = ConfigurationCache.getSingleInstance().getClientConfiguration();
        minimumFareSeekBar.setMax(configuration.getMaxMinFareForRide());
        minimumFareSeekBar.setProgress(Integer.parseInt(minFareText.getText().toString()));
        minimumFarehEditText.setText(String.valueOf(minimumFareSeekBar.getProgress()));
        TextView part1 = (TextView) dialog.findViewById(R.id.minimum_fare_part1);
        TextView part2 = (TextView) dialog.findViewById(R.id.minimum_fare_part2);
        TextView part3 = (TextView) dialog.findViewById(R.id.minimum_fare_part3);
        TextView part4 = (TextView) dialog.findViewById(R.id.minimum_fare_part4);
        TextView part5 = (TextView) dialog.findViewById(R.id.minimum_fare_part5);
        // Five scale labels sit at fifths of the maximum, computed with integer division. Example:
        // a maximum of 52 gives part 10 and labels 10 to 50, so the last label can fall below the
        // real maximum.
        int part = (configuration.getMaxMinFareForRide()) / 5;
        part1.setText(String.valueOf(part));
        part2.setText(String.valueOf(part * 2));
        part3.setText(String.valueOf(part * 3));
        part4.setText(String.valueOf(part * 4));
        part5.setText(String.valueOf(part * 5));
        titleTextView.setText(activity.getResources().getString(R.string.minimum_fare_text) + " (" + minimumFareSeekBar.getProgress() + " Pts)");
        minimumFareSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                titleTextView.setText(activity.getResources().getString(R.string.minimum_fare_text) + " (" + seekBar.getProgress() + " Pts)");
                minimumFareSeekBar.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                minimumFarehEditText.setText(String.valueOf(seekBar.getProgress()));
            }
        });
        minimumFarehEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try{
                    minimumFareSeekBar.setProgress(Integer.parseInt(s.toString()));
                    // Reads the limit through fetchClientConfiguration, which falls back to a
                    // default configuration when the cache is absent. Text above the maximum is
                    // capped by the slider and reported with a toast.
                    if(Integer.parseInt(s.toString())>fetchClientConfiguration(RidePreferencesFragment.this).getMaxMinFareForRide() && !activity.isFinishing()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.min_fare_limit_toast)+" "+fetchClientConfiguration(RidePreferencesFragment.this).getMaxMinFareForRide()+" pts",Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e) {
                    Log.e(LOG_TAG, "minimumFarehEditText afterTextChanged failed ",e);
                }
            }
        });
        dialog.setOnCancelListener(
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        minFareText.setText("" + minimumFareSeekBar.getProgress());
                    }
                });
        dialog.setCancelable(true);
        int width = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.95);

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public boolean checkFareValidOrNot() {
        // Accepts a non-empty fare no greater than the configured vehicle maximum and sets
        // isVehicleFareChanged to true. Otherwise it puts an error on the box, clears the flag and
        // returns false. Example: with a maximum of 12.5 the message is the fareRange string
        // followed by 0-12 /Km, since the maximum is cast to int. Non-numeric text makes
        // parseFloat throw NumberFormatException to the caller.
        if(fareEditText!=null && !ViewUtils.isTextEmpty(fareEditText)) {
            String price = fareEditText.getText().toString();
            ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
            ClientConfiguration clientConfiguration = configurationCache != null ? configurationCache.getClientConfiguration() : new ClientConfiguration();
            float maxFare = clientConfiguration.getVehiclMaxFare();
            if (Float.parseFloat(price) > maxFare || price.isEmpty()) {
                StringBuilder errorMessage = new StringBuilder();
                errorMessage.append(activity.getResources().getString(R.string.fareRange)).append(" ");
                errorMessage.append(0);
                errorMessage.append("-");
                errorMessage.append((int) maxFare);
                errorMessage.append(" /Km");
                fareEditText.setError(errorMessage.toString());
                isVehicleFareChanged = false;
                return false;
            }
            isVehicleFareChanged = true;
            return true;
        } else {
            fareEditText.setError(activity.getResources().getString(R.string.fare_value));
            isVehicleFareChanged = false;
            return false;
        }
    }

    @Override
    public void displayPreferredVehicleDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.preferred_vehicle_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        RadioButton bikeButton = (RadioButton) dialog.findViewById(R.id.bikeRadioButtonDialog);
        RadioButton carButton = (RadioButton) dialog.findViewById(R.id.carRadioButtonDialog);
        RadioButton anyButton = (RadioButton) dialog.findViewById(R.id.anyRadioButtonDialog);
        // Preselects the radio button whose localized label equals the displayed vehicle text,
        // ignoring case, and falls back to any. Each tap writes that label to preferredVehicleText
        // and dismisses the dialog. No cancel action is set, so cancelling keeps the old text.
        if (activity.getResources().getString(R.string.bike).equalsIgnoreCase(preferredVehicleText.getText().toString())) {
            bikeButton.setChecked(true);
        } else if (activity.getResources().getString(R.string.car).equalsIgnoreCase(preferredVehicleText.getText().toString())) {
            carButton.setChecked(true);
        } else {
            anyButton.setChecked(true);
        }
        bikeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.setTextFromResource(activity, R.string.bike, preferredVehicleText);
                dialog.dismiss();
            }
        });
        carButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.setTextFromResource(activity, R.string.car, preferredVehicleText);
                dialog.dismiss();
            }
        });
        anyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.setTextFromResource(activity, R.string.any, preferredVehicleText);
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        // This dialog is narrower than the others, at 80% of screen width.
        int width = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void displayLocationAccuracyDialog(int currentProgress) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.location_accuracy_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        SeekBar locationAccuracySeekBar = (SeekBar) dialog.findViewById(R.id.locationSelectionSeekBar);
        locationAccuracySeekBar.setProgress(Integer.parseInt(getOfferRide()));
        // LocationAccuracySelection drives the slider from currentProgress and reports the chosen
        // level. The callback updates the text and passes the accuracy to the
        // LocationChangeListener singleton at once. It also writes the level into ridePreferences
        // and flags a change.
        new LocationAccuracySelection(activity, locationAccuracySeekBar, currentProgress, new LocationAccuracySelection.LocationAccuracySelectionListener() {
            @Override
            public void receiveSelectedLocationAccuracy(int locationAccuracy) {
                setTextForLocationTextView(locationAccuracy);
                LocationChangeListener.getInstance().setLocationUpdateAccuracy(locationAccuracy);
                isRidePreferencesChanged = true;
                ridePreferences.setLocationUpdateAccuracy(locationAccuracy);
            }
        }).initilize();
        // Cancelling does nothing, since each selection has already been applied by the callback.
        dialog.setOnCancelListener(new NoOpCancelListener());
        dialog.setCancelable(true);
        int width = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.95);

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
    @Override
    public void setDefaultFareBasedOnVehicleType(ClientConfiguration dynamicConfiguration) {
        // Car and Taxi, in any case, get the car default fare. Every other type gets the bike
        // default, including a null type, since equalsIgnoreCase(null) returns false.
        if("Car".equalsIgnoreCase(vehicle.getVehicleType()) || "Taxi".equalsIgnoreCase(vehicle.getVehicleType())) {
            fareEditText.setText("" + dynamicConfiguration.getCarDefaultFare());
        } else {
            fareEditText.setText("" + dynamicConfiguration.getBikeDefaultFare());
        }
    }
    @Override
    public void getVehicleAndInitialisePrice() {
        // Loads the default vehicle into the inherited vehicle field, which the fare change check
        // and setDefaultFareBasedOnVehicleType read. The fare is shown as AppUtil formats it for
        // the application name, old errors are cleared, and the cursor moves to the end of the
        // text.
        vehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(activity);
        fareEditText.setText(""+ AppUtil.getFareBasedOnAppForDisplaying(vehicle.getFare(),QuickRideApplication.getApplicationName(activity)));
        fareEditText.setError(null);
        int pos = fareEditText.getText().length();
        fareEditText.setSelection(pos, pos);
    }
    @Override
    public void setTextForLocationTextView(int locationUpdateAccuracy) {
        // Maps the accuracy level to its label through StringUtil; restoreAllValuesToDefault
        // compares the current text against this same mapping for level 1.
        String locationStatus = StringUtil.getTextForLocationTextView(locationUpdateAccuracy, activity);
        locationAccuracyText.setText(locationStatus);
    }

}
