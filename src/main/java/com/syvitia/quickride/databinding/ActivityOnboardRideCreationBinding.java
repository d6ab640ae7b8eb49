/*
 * Exposes the views of R.layout.activity_onboard_ride_creation as final typed fields and carries
 * two layout variables, a fragment and a view model. Creation runs through the inflate and bind
 * factories into ViewDataBinding, which return a concrete subclass. That subclass supplies the 32
 * views to the constructor here and implements the two abstract setters. The getters read
 * mFragment and mViewmodel directly, so they return whatever the last setter call stored, or null
 * before any call.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationViewModel;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityOnboardRideCreationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backIcon;

    @NonNull
    public final AppCompatImageView backIconIv;

    @NonNull
    public final AppCompatButton continueButton;

    @NonNull
    public final AppCompatImageView fromCurrentLocationImage;

    @NonNull
    public final AppCompatTextView homeCarpoolersCount;

    @NonNull
    public final AppCompatTextView homeLocationAboveSetHome;

    @NonNull
    public final AppCompatTextView homeLocationAboveSetOffice;

    @NonNull
    public final AppCompatImageView icCancelImg;

    @NonNull
    public final AppCompatTextView leaveHomeAt;

    @NonNull
    public final AppCompatTextView leaveOfficeAt;

    @NonNull
    public final RelativeLayout llTitleText;

    @NonNull
    public final AppCompatTextView locationFrom;

    @NonNull
    public final RelativeLayout locationImageRl;

    @NonNull
    public final AppCompatImageView locationImg;

    @NonNull
    public final AppCompatTextView locationTo;

    @NonNull
    public final AppCompatTextView officeCarpoolersCount;

    /**
     * Neither this class nor ActivityOnboardRideCreationBindingImpl sets an adapter or layout
     * manager on this list, so the owner must attach both before any item shows.
     */
    @NonNull
    public final RecyclerView regularWeekDayView;

    @NonNull
    public final AppCompatTextView repeatDaysText;

    @NonNull
    public final RelativeLayout rlRecurringSwitch;

    @NonNull
    public final RelativeLayout rlSetHomeLeavingTime;

    @NonNull
    public final RelativeLayout rlSetHomeLocation;

    @NonNull
    public final RelativeLayout rlSetOfficeLeavingTime;

    @NonNull
    public final RelativeLayout rlSetOfficeLocation;

    @NonNull
    public final LinearLayout routeDetails;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast; viewLine below
     * is the same.
     */
    @NonNull
    public final View shadow;

    @NonNull
    public final AppCompatTextView skipButton;

    @NonNull
    public final AppCompatTextView skipButtonAboveContinue;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final SwitchCompat switchOnOff;

    @NonNull
    public final AppCompatImageView toCurrentLocationImage;

    @NonNull
    public final AppCompatTextView tvTitleText;

    @NonNull
    public final View viewLine;

    /**
     * Protected so the subclass setter can write it. It stays null until setFragment or
     * setVariable with the fragment id runs.
     */
    protected OnBoardingRideCreationFragment mFragment;

    /**
     * Written only through setViewmodel in the subclass and read back unchanged by getViewmodel;
     * null until set.
     */
    protected OnBoardingRideCreationViewModel mViewmodel;

    /**
     * Takes the 32 views in the same order as the fields. Many parameters share a type, e.g.
     * fifteen AppCompatTextView and seven RelativeLayout, so a swapped argument still compiles but
     * points a field at the wrong view.
     */
    public ActivityOnboardRideCreationBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, LinearLayout backIcon, AppCompatImageView backIconIv,
                                                 AppCompatButton continueButton, AppCompatImageView fromCurrentLocationImage,
                                                 AppCompatTextView homeCarpoolersCount, AppCompatTextView homeLocationAboveSetHome,
                                                 AppCompatTextView homeLocationAboveSetOffice, AppCompatImageView icCancelImg,
                                                 AppCompatTextView leaveHomeAt, AppCompatTextView leaveOfficeAt, RelativeLayout llTitleText,
                                                 AppCompatTextView locationFrom, RelativeLayout locationImageRl,
                                                 AppCompatImageView locationImg, AppCompatTextView locationTo,
                                                 AppCompatTextView officeCarpoolersCount, RecyclerView regularWeekDayView,
                                                 AppCompatTextView repeatDaysText, RelativeLayout rlRecurringSwitch,
                                                 RelativeLayout rlSetHomeLeavingTime, RelativeLayout rlSetHomeLocation,
                                                 RelativeLayout rlSetOfficeLeavingTime, RelativeLayout rlSetOfficeLocation,
                                                 LinearLayout routeDetails, View shadow, AppCompatTextView skipButton,
                                                 AppCompatTextView skipButtonAboveContinue, AppCompatTextView subTitle,
                                                 SwitchCompat switchOnOff, AppCompatImageView toCurrentLocationImage,
                                                 AppCompatTextView tvTitleText, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.backIconIv = backIconIv;
        this.continueButton = continueButton;
        this.fromCurrentLocationImage = fromCurrentLocationImage;
        this.homeCarpoolersCount = homeCarpoolersCount;
        this.homeLocationAboveSetHome = homeLocationAboveSetHome;
        this.homeLocationAboveSetOffice = homeLocationAboveSetOffice;
        this.icCancelImg = icCancelImg;
        this.leaveHomeAt = leaveHomeAt;
        this.leaveOfficeAt = leaveOfficeAt;
        this.llTitleText = llTitleText;
        this.locationFrom = locationFrom;
        this.locationImageRl = locationImageRl;
        this.locationImg = locationImg;
        this.locationTo = locationTo;
        this.officeCarpoolersCount = officeCarpoolersCount;
        this.regularWeekDayView = regularWeekDayView;
        this.repeatDaysText = repeatDaysText;
        this.rlRecurringSwitch = rlRecurringSwitch;
        this.rlSetHomeLeavingTime = rlSetHomeLeavingTime;
        this.rlSetHomeLocation = rlSetHomeLocation;
        this.rlSetOfficeLeavingTime = rlSetOfficeLeavingTime;
        this.rlSetOfficeLocation = rlSetOfficeLocation;
        this.routeDetails = routeDetails;
        this.shadow = shadow;
        this.skipButton = skipButton;
        this.skipButtonAboveContinue = skipButtonAboveContinue;
        this.subTitle = subTitle;
        this.switchOnOff = switchOnOff;
        this.toCurrentLocationImage = toCurrentLocationImage;
        this.tvTitleText = tvTitleText;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ActivityOnboardRideCreationBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Chains with a null component, so the binding is created without a DataBindingComponent.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityOnboardRideCreationBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root before the binding is
        // returned. When it is false, root only supplies layout params and the caller attaches
        // binding.getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboard_ride_creation, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivityOnboardRideCreationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes no parent and no component; the chained overload then inflates with null and
        // false, so the root view stays detached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityOnboardRideCreationBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Inflates with no parent and attachToRoot false; the component, possibly null, is handed
        // to ViewDataBinding as is.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboard_ride_creation, null, false,
                component);
    }

    public static ActivityOnboardRideCreationBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Binds an existing view instead of inflating; it is meant for a view inflated from
        // R.layout.activity_onboard_ride_creation, which the cast in the next overload relies on.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityOnboardRideCreationBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // ViewDataBinding.bind returns the general ViewDataBinding type, so it is cast to this
        // class for typed field access.
        return (ActivityOnboardRideCreationBinding) ViewDataBinding.bind(component, view, R.layout.activity_onboard_ride_creation);
    }

    public OnBoardingRideCreationFragment getFragment() {
        // Returns the stored field without side effects; null if no fragment has been set.
        return mFragment;
    }

    /**
     * The concrete binding decides what storing a fragment does;
     * ActivityOnboardRideCreationBindingImpl only assigns mFragment.
     */
    public abstract void setFragment(@Nullable OnBoardingRideCreationFragment fragment);

    public OnBoardingRideCreationViewModel getViewmodel() {
        // Reads mViewmodel directly, so it reflects the latest setViewmodel or setVariable(14,
        // ...) call.
        return mViewmodel;
    }

    /**
     * Implemented by the subclass; setVariable there routes id 14 here, so both paths store the
     * same field.
     */
    public abstract void setViewmodel(@Nullable OnBoardingRideCreationViewModel viewmodel);
}
