/*
 * Holds typed, final references to forty-two id'd views of the ride_preferences_new layout, plus
 * the static inflate and bind entry points that produce a concrete binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() first. The views include AppCompat switches, two framework
 * Switch views, a Material TextInputEditText and a plain View. If a widget class changes in the
 * layout, the field type, the constructor parameter and the Impl's cast must change together.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract, so instances come from a subclass that supplies all forty-two views; callers obtain
 * one through inflate or bind.
 */
public abstract class RidePreferencesNewBinding extends ViewDataBinding {
    /**
     * Each field is final and non-null and is assigned exactly once in the constructor, so a
     * reference read from a binding never goes stale while that binding lives.
     */
    @NonNull
    public final AppCompatTextView addOrUpdateNominee;
    @NonNull
    public final AppCompatTextView addRideNote;
    @NonNull
    public final SwitchCompat allowFareChangeSwitch;
    @NonNull
    public final LinearLayout autoConfirmRidesLayout;
    @NonNull
    public final AppCompatTextView autoConfirmRidesTextView;
    @NonNull
    public final SwitchCompat carPoolEnabled;
    @NonNull
    public final SwitchCompat dontShowInActiveSwitch;
    /**
     * This is a framework android.widget.Switch, not a SwitchCompat like dontShowInActiveSwitch.
     * Code that handles both fields alike can only use the CompoundButton methods they share.
     */
    @NonNull
    public final Switch dontShowInActiveSwitchBC;
    @NonNull
    public final SwitchCompat dontShowTaxiSwitch;
    /**
     * Same pairing as above: a framework Switch next to the SwitchCompat held in
     * dontShowTaxiSwitch.
     */
    @NonNull
    public final Switch dontShowTaxiSwitchBC;
    /**
     * A Material TextInputEditText, so its content comes back as an Editable from getText() and
     * may be empty; turning it into a fare is left to the caller.
     */
    @NonNull
    public final TextInputEditText fareEditText;
    @NonNull
    public final LinearLayout findRidePerLayout;
    @NonNull
    public final AppCompatTextView findRidePercentage;
    @NonNull
    public final AppCompatTextView locationAccuracyTextView;
    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final LinearLayout minFareLayout;
    @NonNull
    public final AppCompatTextView minFareValue;
    @NonNull
    public final LinearLayout offerRidePerLayout;
    @NonNull
    public final AppCompatTextView offerRidePercentage;
    /**
     * openSymbol and openSymbol1 are both image views mapped from separate ids (open_symbol and
     * open_symbol1) and are not related by anything in this class.
     */
    @NonNull
    public final AppCompatImageView openSymbol;
    @NonNull
    public final AppCompatImageView openSymbol1;
    @NonNull
    public final LinearLayout preferredVehicleLayout;
    @NonNull
    public final AppCompatTextView preferredVehicleTextView;
    @NonNull
    public final AppCompatTextView pricingSchemeLink;
    @NonNull
    public final AppCompatTextView restoreDefaultTextView;
    @NonNull
    public final AppCompatTextView rideGiverText;
    @NonNull
    public final SwitchCompat rideMatchJoinedGroupSwitch;
    @NonNull
    public final LinearLayout rideMatchTimeLayout;
    @NonNull
    public final AppCompatTextView rideMatchTimeTextView;
    @NonNull
    public final SwitchCompat rideModeratorSwitch;
    @NonNull
    public final AppCompatTextView rideModeratorText;
    @NonNull
    public final AppCompatTextView rideModeratorWhatTxt;
    @NonNull
    public final LinearLayout rideNoteLayout;
    @NonNull
    public final AppCompatTextView rideNoteText;
    @NonNull
    public final AppCompatTextView rideTakerText;
    @NonNull
    public final SwitchCompat showAlertOnOverSpeedSwitch;
    @NonNull
    public final SwitchCompat showMatchingOptionsAfterStartPoint;
    @NonNull
    public final SwitchCompat showMeJoinedGroupSwitch;
    /**
     * taxiOptionsView is a RelativeLayout, while taxioptionsDevider below is typed only as View,
     * so only base View methods are available on it.
     */
    @NonNull
    public final RelativeLayout taxiOptionsView;
    @NonNull
    public final View taxioptionsDevider;
    @NonNull
    public final RelativeLayout tripInsuranceRl;
    @NonNull
    public final AppCompatTextView tripInsuranceStatus;

    /**
     * Parameter order is alphabetical by field name, and a subclass passes views positionally.
     * Many neighbours share a type, such as runs of AppCompatTextView or SwitchCompat, so a
     * swapped pair compiles and silently fills the wrong fields. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields; the Impl passes 0.
     */
    public RidePreferencesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatTextView addOrUpdateNominee, AppCompatTextView addRideNote,
                                       SwitchCompat allowFareChangeSwitch, LinearLayout autoConfirmRidesLayout,
                                       AppCompatTextView autoConfirmRidesTextView, SwitchCompat carPoolEnabled,
                                       SwitchCompat dontShowInActiveSwitch, Switch dontShowInActiveSwitchBC,
                                       SwitchCompat dontShowTaxiSwitch, Switch dontShowTaxiSwitchBC,
                                       TextInputEditText fareEditText, LinearLayout findRidePerLayout,
                                       AppCompatTextView findRidePercentage, AppCompatTextView locationAccuracyTextView,
                                       LinearLayout locationLayout, LinearLayout minFareLayout,
                                       AppCompatTextView minFareValue, LinearLayout offerRidePerLayout,
                                       AppCompatTextView offerRidePercentage, AppCompatImageView openSymbol,
                                       AppCompatImageView openSymbol1, LinearLayout preferredVehicleLayout,
                                       AppCompatTextView preferredVehicleTextView, AppCompatTextView pricingSchemeLink,
                                       AppCompatTextView restoreDefaultTextView, AppCompatTextView rideGiverText,
                                       SwitchCompat rideMatchJoinedGroupSwitch, LinearLayout rideMatchTimeLayout,
                                       AppCompatTextView rideMatchTimeTextView, SwitchCompat rideModeratorSwitch,
                                       AppCompatTextView rideModeratorText, AppCompatTextView rideModeratorWhatTxt,
                                       LinearLayout rideNoteLayout, AppCompatTextView rideNoteText,
                                       AppCompatTextView rideTakerText, SwitchCompat showAlertOnOverSpeedSwitch,
                                       SwitchCompat showMatchingOptionsAfterStartPoint, SwitchCompat showMeJoinedGroupSwitch,
                                       RelativeLayout taxiOptionsView, View taxioptionsDevider,
                                       RelativeLayout tripInsuranceRl, AppCompatTextView tripInsuranceStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addOrUpdateNominee = addOrUpdateNominee;
        this.addRideNote = addRideNote;
        this.allowFareChangeSwitch = allowFareChangeSwitch;
        this.autoConfirmRidesLayout = autoConfirmRidesLayout;
        this.autoConfirmRidesTextView = autoConfirmRidesTextView;
        this.carPoolEnabled = carPoolEnabled;
        this.dontShowInActiveSwitch = dontShowInActiveSwitch;
        this.dontShowInActiveSwitchBC = dontShowInActiveSwitchBC;
        this.dontShowTaxiSwitch = dontShowTaxiSwitch;
        this.dontShowTaxiSwitchBC = dontShowTaxiSwitchBC;
        this.fareEditText = fareEditText;
        this.findRidePerLayout = findRidePerLayout;
        this.findRidePercentage = findRidePercentage;
        this.locationAccuracyTextView = locationAccuracyTextView;
        this.locationLayout = locationLayout;
        this.minFareLayout = minFareLayout;
        this.minFareValue = minFareValue;
        this.offerRidePerLayout = offerRidePerLayout;
        this.offerRidePercentage = offerRidePercentage;
        this.openSymbol = openSymbol;
        this.openSymbol1 = openSymbol1;
        this.preferredVehicleLayout = preferredVehicleLayout;
        this.preferredVehicleTextView = preferredVehicleTextView;
        this.pricingSchemeLink = pricingSchemeLink;
        this.restoreDefaultTextView = restoreDefaultTextView;
        this.rideGiverText = rideGiverText;
        this.rideMatchJoinedGroupSwitch = rideMatchJoinedGroupSwitch;
        this.rideMatchTimeLayout = rideMatchTimeLayout;
        this.rideMatchTimeTextView = rideMatchTimeTextView;
        this.rideModeratorSwitch = rideModeratorSwitch;
        this.rideModeratorText = rideModeratorText;
        this.rideModeratorWhatTxt = rideModeratorWhatTxt;
        this.rideNoteLayout = rideNoteLayout;
        this.rideNoteText = rideNoteText;
        this.rideTakerText = rideTakerText;
        this.showAlertOnOverSpeedSwitch = showAlertOnOverSpeedSwitch;
        this.showMatchingOptionsAfterStartPoint = showMatchingOptionsAfterStartPoint;
        this.showMeJoinedGroupSwitch = showMeJoinedGroupSwitch;
        this.taxiOptionsView = taxiOptionsView;
        this.taxioptionsDevider = taxioptionsDevider;
        this.tripInsuranceRl = tripInsuranceRl;
        this.tripInsuranceStatus = tripInsuranceStatus;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only resolves
     * layout params. Uses the default binding component.
     */
    @NonNull
    public static RidePreferencesNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent: the top view's layout_ attributes are not applied until the caller adds it to a
     * container.
     */
    @NonNull
    public static RidePreferencesNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component, which may be null; the non-deprecated overloads reach
     * this path by passing DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static RidePreferencesNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.ride_preferences_new and returns the binding through
        // its generic return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_preferences_new, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RidePreferencesNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_preferences_new, null, false,
                component);
    }

    /**
     * For a view tree already inflated from ride_preferences_new, where view is that layout's
     * root.
     */
    public static RidePreferencesNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RidePreferencesNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding built for R.layout.ride_preferences_new is this type.
        return (RidePreferencesNewBinding)ViewDataBinding.bind(component, view, R.layout.ride_preferences_new);
    }
}
