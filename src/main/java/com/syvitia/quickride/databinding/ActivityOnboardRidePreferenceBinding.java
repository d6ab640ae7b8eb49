/*
 * Holds typed references to the views of R.layout.activity_onboard_ride_preference, plus the
 * static factories that inflate or bind that layout. Every inflate and bind path ends in
 * ViewDataBinding, which returns a concrete subclass of this abstract class. The constructor
 * receives 20 views and stores each once in a final field. The class declares no layout variables,
 * getters or setters, so callers work with the screen only through these view fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityOnboardRidePreferenceBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView carImg;

    @NonNull
    public final AppCompatButton continueButton;

    @NonNull
    public final AppCompatImageView icCancelImg;

    @NonNull
    public final LinearLayout llTitleText;

    @NonNull
    public final AppCompatTextView rideGiverText;

    @NonNull
    public final RelativeLayout rideTakerLayout;

    @NonNull
    public final AppCompatImageView rideTakerSelected;

    @NonNull
    public final AppCompatTextView rideTakerText;

    @NonNull
    public final RelativeLayout rlRideGiver;

    @NonNull
    public final RelativeLayout rlRideTaker;

    @NonNull
    public final LinearLayout selectPreference;

    /**
     * An AppCompatCheckBox whose checked state lives in the widget, not in this binding, so read
     * it from the view itself.
     */
    @NonNull
    public final AppCompatCheckBox simplCheckbox;

    /**
     * An AppCompatImageView, so it takes drawables rather than text.
     */
    @NonNull
    public final AppCompatImageView simplDefText;

    @NonNull
    public final RelativeLayout simplOffer;

    @NonNull
    public final AppCompatTextView simplTerms;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final AppCompatTextView tvTitleText;

    @NonNull
    public final AppCompatTextView vehicleDetails;

    @NonNull
    public final AppCompatImageView vehicleImage;

    @NonNull
    public final AppCompatTextView whatisSimple;

    /**
     * Parameter order matches field order. Many parameters share the AppCompatTextView,
     * RelativeLayout or AppCompatImageView type, so a swapped argument still compiles but points a
     * field at the wrong view.
     */
    public ActivityOnboardRidePreferenceBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, AppCompatImageView carImg, AppCompatButton continueButton,
                                                   AppCompatImageView icCancelImg, LinearLayout llTitleText,
                                                   AppCompatTextView rideGiverText, RelativeLayout rideTakerLayout,
                                                   AppCompatImageView rideTakerSelected, AppCompatTextView rideTakerText,
                                                   RelativeLayout rlRideGiver, RelativeLayout rlRideTaker, LinearLayout selectPreference,
                                                   AppCompatCheckBox simplCheckbox, AppCompatImageView simplDefText,
                                                   RelativeLayout simplOffer, AppCompatTextView simplTerms, AppCompatTextView subTitle,
                                                   AppCompatTextView tvTitleText, AppCompatTextView vehicleDetails,
                                                   AppCompatImageView vehicleImage, AppCompatTextView whatisSimple) {
        // Hands _localFieldCount to ViewDataBinding unchanged before the final fields are assigned
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.carImg = carImg;
        this.continueButton = continueButton;
        this.icCancelImg = icCancelImg;
        this.llTitleText = llTitleText;
        this.rideGiverText = rideGiverText;
        this.rideTakerLayout = rideTakerLayout;
        this.rideTakerSelected = rideTakerSelected;
        this.rideTakerText = rideTakerText;
        this.rlRideGiver = rlRideGiver;
        this.rlRideTaker = rlRideTaker;
        this.selectPreference = selectPreference;
        this.simplCheckbox = simplCheckbox;
        this.simplDefText = simplDefText;
        this.simplOffer = simplOffer;
        this.simplTerms = simplTerms;
        this.subTitle = subTitle;
        this.tvTitleText = tvTitleText;
        this.vehicleDetails = vehicleDetails;
        this.vehicleImage = vehicleImage;
        this.whatisSimple = whatisSimple;
    }

    @NonNull
    public static ActivityOnboardRidePreferenceBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Chains with a null component, so no DataBindingComponent is supplied.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityOnboardRidePreferenceBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree joins root before return. With false, root
        // only supplies layout params and the caller must attach binding.getRoot().
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboard_ride_preference, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivityOnboardRidePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes no parent, so the chained overload inflates with null and false and the root view
        // stays detached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityOnboardRidePreferenceBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Inflates without a parent and without attaching; the component, possibly null, goes to
        // ViewDataBinding as is.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboard_ride_preference, null, false,
                component);
    }

    public static ActivityOnboardRidePreferenceBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Binds a view that already exists instead of inflating; it is meant for a view inflated
        // from R.layout.activity_onboard_ride_preference.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityOnboardRidePreferenceBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // ViewDataBinding.bind returns the general ViewDataBinding type, so it is cast here to
        // give typed access to the twenty view fields.
        return (ActivityOnboardRidePreferenceBinding) ViewDataBinding.bind(component, view, R.layout.activity_onboard_ride_preference);
    }
}
