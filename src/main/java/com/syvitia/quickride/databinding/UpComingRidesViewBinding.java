/*
 * Gives typed access to a RelativeLayout and a TextView in the upcoming rides layout. It provides
 * the static entry points that create or attach a binding for R.layout.up_coming_rides_view. Each
 * public overload passes a null component to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass then fills both
 * fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class UpComingRidesViewBinding extends ViewDataBinding {
    public final RelativeLayout rlMain;
    public final TextView upComingRidesTv;

    /**
     * Stores the two views in field order, rlMain then upComingRidesTv. A subclass must pass them
     * in that order.
     */
    public UpComingRidesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlMain, TextView upComingRidesTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMain = rlMain;
        this.upComingRidesTv = upComingRidesTv;
    }

    /**
     * Inflates under root with a null component; root only lends layout parameters unless
     * attachToRoot is true.
     */
    public static UpComingRidesViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, leaving the root view without layout parameters until it is
     * attached.
     */
    public static UpComingRidesViewBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Wraps a view that already holds this layout; the view passed must be its root.
     */
    public static UpComingRidesViewBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Shared end point for the parent-taking inflate overloads.
     */
    @Deprecated
    public static UpComingRidesViewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<UpComingRidesViewBinding>inflateInternal(inflater, R.layout.up_coming_rides_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the given component.
     */
    @Deprecated
    public static UpComingRidesViewBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<UpComingRidesViewBinding>inflateInternal(inflater, R.layout.up_coming_rides_view, null, false, component);
    }

    /**
     * Casts the generic binding, which matches because the layout id selects this type.
     */
    @Deprecated
    public static UpComingRidesViewBinding bind(View view, Object component) {
        return (UpComingRidesViewBinding)bind(component, view, R.layout.up_coming_rides_view);
    }
}
