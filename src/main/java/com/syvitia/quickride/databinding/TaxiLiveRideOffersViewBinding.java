/*
 * Declares the binding type for the taxi_live_ride_offers_view layout. It exposes one LinearLayout
 * and three variables (fragment, view and viewmodel) whose setters a subclass implements, plus
 * static factories. The short inflate and bind overloads first read DataBinderMapperHolder.mapper.
 * They then delegate with a null component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideOffersView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRideOffersViewBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass passes in.
     */
    public final LinearLayout offerCategoryView;

    /**
     * Holds whatever the subclass setter stored. The getters below return null until a setter has
     * run.
     */
    protected TaxiLiveRideFragment mFragment;

    protected TaxiLiveRideOffersView mView;

    protected TaxiLiveRideViewModel mViewmodel;

    public TaxiLiveRideOffersViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout offerCategoryView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass decides which slot supplies this view. This constructor stores it without
        // checking it.
        this.offerCategoryView = offerCategoryView;
    }
    public abstract void setFragment(TaxiLiveRideFragment Fragment);

    public TaxiLiveRideFragment getFragment() {
        return mFragment;
    }

    public abstract void setView(TaxiLiveRideOffersView View);

    public TaxiLiveRideOffersView getView() {
        return mView;
    }

    public abstract void setViewmodel(TaxiLiveRideViewModel Viewmodel);

    public TaxiLiveRideViewModel getViewmodel() {
        return mViewmodel;
    }

    public static TaxiLiveRideOffersViewBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        // static access loads the mapper holder before inflating
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static TaxiLiveRideOffersViewBinding inflate(LayoutInflater inflater) {
        // static access loads the mapper holder before inflating
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes no parent, so the next overload inflates with a null root and attachToRoot false.
        return inflate(inflater, null);
    }
    public static TaxiLiveRideOffersViewBinding bind(View view) {
        // static access loads the mapper holder before binding
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component to the two-argument bind below.
        return bind(view, null);
    }
    @Deprecated
    public static TaxiLiveRideOffersViewBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
        // The root and attachToRoot values go straight to inflateInternal along with this layout
        // id.
        return ViewDataBinding.<TaxiLiveRideOffersViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_offers_view, root, attachToRoot, component);
    }
    @Deprecated
    public static TaxiLiveRideOffersViewBinding inflate(LayoutInflater inflater,
          Object component) {
        return ViewDataBinding.<TaxiLiveRideOffersViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_offers_view, null, false, component);
    }
    @Deprecated
    public static TaxiLiveRideOffersViewBinding bind(View view, Object component) {
        // The cast expects the binding that the library returns for this layout id to be of this
        // type.
        return (TaxiLiveRideOffersViewBinding)bind(component, view, R.layout.taxi_live_ride_offers_view);
    }
}
