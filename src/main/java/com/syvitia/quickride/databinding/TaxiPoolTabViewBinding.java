/*
 * Declares the typed holder for the taxi pool tab layout: nineteen final view fields and three
 * bound variables, a booking fragment, a local view and a view model. The constructor stores the
 * views once. The variables live in protected fields that only the subclass's abstract setters
 * write and that the public getters read back. Static factories inflate or bind the
 * taxi_pool_tab_view layout; they first read DataBinderMapperHolder.mapper to initialize that
 * class, then delegate to deprecated overloads with a null component, which call the
 * ViewDataBinding helpers and return the result as this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;

import unnamed.DataBinderMapperHolder;
public abstract class TaxiPoolTabViewBinding extends ViewDataBinding {

    public final android.widget.RelativeLayout cabinText;

    public final android.widget.TextView exclusiveFareTv;

    public final android.widget.RelativeLayout exclusiveTaxiRl;

    public final SwitchCompat exclusiveTaxiSwitch;

    public final android.widget.TextView exclusiveTaxiText;

    public final androidx.appcompat.widget.AppCompatImageView extraInfo1;

    public final android.widget.RelativeLayout fareView;

    public final androidx.appcompat.widget.AppCompatImageView image;

    public final androidx.appcompat.widget.AppCompatTextView initialFare;

    public final View lineView;

    public final View lineView1;

    public final androidx.appcompat.widget.AppCompatImageView luggageBag;

    public final androidx.appcompat.widget.AppCompatTextView name;

    public final androidx.appcompat.widget.AppCompatTextView payableFare;

    public final androidx.appcompat.widget.AppCompatTextView taxiPoolDateSlot;

    public final androidx.appcompat.widget.AppCompatTextView taxiPoolNote;

    public final androidx.appcompat.widget.AppCompatTextView taxiPoolTimeSlot;

    public final android.widget.RelativeLayout taxiPoolView;

    public final android.widget.LinearLayout taxiPoolViewLl;

    /**
     * Written by setFragment; the subclass routes clicks on the extra-info image to this
     * fragment's extraPickupFare.
     */
    protected TaxiBookingFragment mFragment;

    /**
     * Written by setView; the subclass routes clicks on the time-slot text to this object's
     * selectPickTime.
     */
    protected TaxiBookingLocalView mView;

    /**
     * Written by setViewmodel; the subclass stores it without setting a dirty bit, so a new value
     * by itself triggers no pass.
     */
    protected TaxiBookingViewModel mViewmodel;

    public TaxiPoolTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout cabinText
        , android.widget.TextView exclusiveFareTv
        , android.widget.RelativeLayout exclusiveTaxiRl
        , SwitchCompat exclusiveTaxiSwitch
        , android.widget.TextView exclusiveTaxiText
        , androidx.appcompat.widget.AppCompatImageView extraInfo1
        , android.widget.RelativeLayout fareView
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatTextView initialFare
        , View lineView
        , View lineView1
        , androidx.appcompat.widget.AppCompatImageView luggageBag
        , androidx.appcompat.widget.AppCompatTextView name
        , androidx.appcompat.widget.AppCompatTextView payableFare
        , androidx.appcompat.widget.AppCompatTextView taxiPoolDateSlot
        , androidx.appcompat.widget.AppCompatTextView taxiPoolNote
        , androidx.appcompat.widget.AppCompatTextView taxiPoolTimeSlot
        , android.widget.RelativeLayout taxiPoolView
        , android.widget.LinearLayout taxiPoolViewLl
    ) {
        // The parent is built first. The views are then assigned in parameter order, which the
        // subclass matches by casting array slots in the same order.
        super(_bindingComponent, _root, _localFieldCount);
        this.cabinText = cabinText;
        this.exclusiveFareTv = exclusiveFareTv;
        this.exclusiveTaxiRl = exclusiveTaxiRl;
        this.exclusiveTaxiSwitch = exclusiveTaxiSwitch;
        this.exclusiveTaxiText = exclusiveTaxiText;
        this.extraInfo1 = extraInfo1;
        this.fareView = fareView;
        this.image = image;
        this.initialFare = initialFare;
        this.lineView = lineView;
        this.lineView1 = lineView1;
        this.luggageBag = luggageBag;
        this.name = name;
        this.payableFare = payableFare;
        this.taxiPoolDateSlot = taxiPoolDateSlot;
        this.taxiPoolNote = taxiPoolNote;
        this.taxiPoolTimeSlot = taxiPoolTimeSlot;
        this.taxiPoolView = taxiPoolView;
        this.taxiPoolViewLl = taxiPoolViewLl;
    }

    /**
     * The subclass stores the fragment, sets dirty bit 0x1 and requests a rebind, so the next pass
     * rewires the extra-info click listener.
     */
    public abstract void setFragment(TaxiBookingFragment fragment);
    public TaxiBookingFragment getFragment() {
        return mFragment;
    }

    /**
     * The subclass stores the view, sets dirty bit 0x2 and requests a rebind, so the next pass
     * rewires the time-slot click listener.
     */
    public abstract void setView(TaxiBookingLocalView view);
    public TaxiBookingLocalView getView() {
        return mView;
    }

    public abstract void setViewmodel(TaxiBookingViewModel viewmodel);
    public TaxiBookingViewModel getViewmodel() {
        return mViewmodel;
    }

    public static TaxiPoolTabViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // loads DataBindingUtil; no default component is passed
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // attachToRoot true adds the inflated tree to root; false uses root only for the layout
        // parameters of the inflated root.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static TaxiPoolTabViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.taxi_pool_tab_view, root, attachToRoot, component);
    }
    public static TaxiPoolTabViewBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    @Deprecated
    public static TaxiPoolTabViewBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent container, no container's layout parameters are applied to the inflated
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.taxi_pool_tab_view, null, false, component);
    }
    public static TaxiPoolTabViewBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    @Deprecated
    public static TaxiPoolTabViewBinding bind(View view, Object component) {
        // The cast assumes view is the root of the taxi_pool_tab_view layout.
        return (TaxiPoolTabViewBinding)ViewDataBinding.bind(component, view, R.layout.taxi_pool_tab_view);
    }
}
