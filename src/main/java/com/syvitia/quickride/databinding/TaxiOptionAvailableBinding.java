/*
 * Declares the typed view fields and the three data variables for the taxi_option_available
 * layout, plus the static entry points that inflate or attach it. Callers get an instance through
 * inflate or bind, and both routes reach ViewDataBinding with R.layout.taxi_option_available. The
 * implementing subclass fills the final view fields through the constructor and implements the
 * abstract setters. The protected m-fields are the shared state: the setters write them and the
 * getters return them unchanged, so a getter returns null until its setter has run.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.AvailableRentalTaxiRecyclerViewAdapter;
import com.syvitia.quickride.androidapp.taxi.booking.AvailableTaxiRecyclerViewAdapter;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiOptionAvailableBinding extends ViewDataBinding {

    /**
     * Rental-package holder; it stays null until setRentalPackageViewHolder runs, and
     * getRentalPackageViewHolder returns it as stored.
     */
    protected AvailableRentalTaxiRecyclerViewAdapter.AvailableRentalTaxiPackageViewHolder mRentalPackageViewHolder;
    protected AvailableTaxiRecyclerViewAdapter.AvailableLocalTaxiViewHolder mViewholder;
    protected TaxiBookingViewModel mViewmodel;
    @NonNull
    public final AppCompatTextView bookingInfo;
    @NonNull
    public final RelativeLayout contentView;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final TaxiFareChangeViewBinding fareChangeView;
    @NonNull
    public final LottieAnimationView fareProgressAnimation;
    @NonNull
    public final RelativeLayout fareView;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatImageView info;
    @NonNull
    public final AppCompatTextView initialFare;
    @NonNull
    public final AppCompatImageView ivOfferLable;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView payableFare;
    @NonNull
    public final RelativeLayout taxiInfo;
    @NonNull
    public final RelativeLayout vehicleTypeRl;
    @NonNull
    public final View viewLine;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the
     * implementation passes 1, for fareChangeView. Views are stored in parameter order with no
     * checks, so swapping two same-typed arguments, such as two AppCompatTextViews, silently
     * mismatches the fields.
     */
    public TaxiOptionAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView bookingInfo, RelativeLayout contentView, AppCompatTextView description,
            TaxiFareChangeViewBinding fareChangeView, LottieAnimationView fareProgressAnimation,
            RelativeLayout fareView, AppCompatImageView image, AppCompatImageView info, AppCompatTextView initialFare,
            AppCompatImageView ivOfferLable, AppCompatTextView name, AppCompatTextView payableFare,
            RelativeLayout taxiInfo, RelativeLayout vehicleTypeRl, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingInfo = bookingInfo;
        this.contentView = contentView;
        this.description = description;
        this.fareChangeView = fareChangeView;
        this.fareProgressAnimation = fareProgressAnimation;
        this.fareView = fareView;
        this.image = image;
        this.info = info;
        this.initialFare = initialFare;
        this.ivOfferLable = ivOfferLable;
        this.name = name;
        this.payableFare = payableFare;
        this.taxiInfo = taxiInfo;
        this.vehicleTypeRl = vehicleTypeRl;
        this.viewLine = viewLine;
    }

    /**
     * The setters are abstract so the implementation decides whether an assignment schedules a
     * rebind; in TaxiOptionAvailableBindingImpl only setViewholder does.
     */
    public abstract void setRentalPackageViewHolder(@Nullable AvailableRentalTaxiRecyclerViewAdapter.AvailableRentalTaxiPackageViewHolder rentalPackageViewHolder);

    public abstract void setViewholder(@Nullable AvailableTaxiRecyclerViewAdapter.AvailableLocalTaxiViewHolder viewholder);

    public abstract void setViewmodel(@Nullable TaxiBookingViewModel viewmodel);

    @Nullable
    public AvailableRentalTaxiRecyclerViewAdapter.AvailableRentalTaxiPackageViewHolder getRentalPackageViewHolder() {
        return mRentalPackageViewHolder;
    }

    @Nullable
    public AvailableTaxiRecyclerViewAdapter.AvailableLocalTaxiViewHolder getViewholder() {
        return mViewholder;
    }

    @Nullable
    public TaxiBookingViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Passes a null component to the four-argument overload.
     */
    @NonNull
    public static TaxiOptionAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // touch the shared mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates detached. inflate(inflater, null) resolves to the two-argument Object overload, so
     * no parent is used and attachToRoot is false. The caller must add the returned root view to a
     * parent itself.
     */
    @NonNull
    public static TaxiOptionAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        // touch the shared mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    /**
     * Marked deprecated. It inflates R.layout.taxi_option_available through
     * ViewDataBinding.inflateInternal and attaches the result to root only when attachToRoot is
     * true.
     */
    @NonNull
    @Deprecated
    public static TaxiOptionAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TaxiOptionAvailableBinding>inflateInternal(inflater, R.layout.taxi_option_available, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TaxiOptionAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TaxiOptionAvailableBinding>inflateInternal(inflater, R.layout.taxi_option_available, null, false, component);
    }
    /**
     * Wraps an already-inflated view, forwarding a null component.
     */
    public static TaxiOptionAvailableBinding bind(@NonNull View view) {
        // touch the shared mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    /**
     * Casts the result of ViewDataBinding.bind for this layout id, so the view must have been
     * inflated from taxi_option_available.
     */
    @Deprecated
    public static TaxiOptionAvailableBinding bind(@NonNull View view, @Nullable Object component) {
        return (TaxiOptionAvailableBinding)bind(component, view, R.layout.taxi_option_available);
    }
}
