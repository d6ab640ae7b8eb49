/*
 * Holds the views of the recurring_ride layout plus one variable, a TaxiLiveRideFragment, which
 * the concrete subclass uses to wire a click handler. Static inflate and bind helpers return the
 * typed binding; each delegates with a null component to a deprecated overload that uses
 * R.layout.recurring_ride. The fragment is written through the abstract setFragment, which in the
 * subclass also marks a dirty bit and requests a rebind, and is read back through getFragment.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;

import unnamed.DataBinderMapperHolder;
public abstract class RecurringRideBinding extends ViewDataBinding {

    public final AppCompatImageView icDaily;

    public final View recurringRideViewSeparatorView;

    public final RelativeLayout regularTaxi;

    public final AppCompatTextView tvDailyTxt;

    public final AppCompatTextView tvDays;
    /**
     * Null until setFragment runs; the subclass reads it each time bindings execute.
     */
    protected TaxiLiveRideFragment mFragment;

    public RecurringRideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icDaily, View recurringRideViewSeparatorView,
        RelativeLayout regularTaxi, AppCompatTextView tvDailyTxt, AppCompatTextView tvDays) {
        // The base class stores the root and the observed-field count, which the subclass passes
        // as zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.icDaily = icDaily;
        this.recurringRideViewSeparatorView = recurringRideViewSeparatorView;
        this.regularTaxi = regularTaxi;
        this.tvDailyTxt = tvDailyTxt;
        this.tvDays = tvDays;
    }

    public static RecurringRideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null root with attachToRoot false yields a detached view without parent layout
        // parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RecurringRideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The returned binding starts with a null fragment until setFragment is called.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recurring_ride, root, attachToRoot, component);
    }

    public static RecurringRideBinding inflate(LayoutInflater inflater) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static RecurringRideBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recurring_ride, null, false, component);
    }

    public static RecurringRideBinding bind(View view) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static RecurringRideBinding bind(View view, Object component) {
        // The cast relies on the view being the root of a recurring_ride hierarchy, since the
        // binding class is chosen from this layout id.
        return (RecurringRideBinding)ViewDataBinding.bind(component, view, R.layout.recurring_ride);
    }

    /**
     * The subclass stores the value in mFragment, sets its dirty bit and requests a rebind, so the
     * click listener follows the new fragment.
     */
    public abstract void setFragment(TaxiLiveRideFragment fragment);
    /**
     * Returns the last value passed to setFragment, or null before any call.
     */
    public TaxiLiveRideFragment getFragment() {
      return mFragment;
    }
}
