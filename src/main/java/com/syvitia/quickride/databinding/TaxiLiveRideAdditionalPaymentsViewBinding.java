/*
 * Declares the binding type for the taxi live-ride additional-payments layout: eight view
 * references, three bindable variables (fragment, view, viewmodel) and static factories that
 * inflate the layout or bind an existing view. inflate(inflater, root, attach) and bind(view) pass
 * a null component to their deprecated overloads, while inflate(inflater) resolves to
 * inflate(inflater, Object), which inflates with no parent and no attaching. All paths reach
 * inflateInternal or ViewDataBinding.bind with the same layout id. The setters are abstract, so a
 * concrete subclass decides what storing a variable does.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideAdditionalPaymentsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRideAdditionalPaymentsViewBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor; the concrete class chooses which mapped
     * view fills it.
     */
    public final AppCompatImageView extraTollIcon;

    public final TextView extraTollText;

    public final RelativeLayout rlExtraPayment;

    public final RelativeLayout rlTollIncluded;

    public final AppCompatImageView tollIcon;

    public final TextView tollIncludedText;

    public final View view1;

    public final View viewRlTollIncluded;

    /**
     * These variables stay null until the matching setter runs; the getters return whatever was
     * last stored.
     */
    protected TaxiLiveRideFragment mFragment;

    protected TaxiLiveRideAdditionalPaymentsView mView;

    protected TaxiLiveRideViewModel mViewmodel;

    public TaxiLiveRideAdditionalPaymentsViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView extraTollIcon, TextView extraTollText,
        RelativeLayout rlExtraPayment, RelativeLayout rlTollIncluded,
        AppCompatImageView tollIcon, TextView tollIncludedText, View view1,
        View viewRlTollIncluded) {
        // The local field count comes from the subclass and is the number of observable fields the
        // binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.extraTollIcon = extraTollIcon;
        this.extraTollText = extraTollText;
        this.rlExtraPayment = rlExtraPayment;
        this.rlTollIncluded = rlTollIncluded;
        this.tollIcon = tollIcon;
        this.tollIncludedText = tollIncludedText;
        this.view1 = view1;
        this.viewRlTollIncluded = viewRlTollIncluded;
    }

    public abstract void setFragment(TaxiLiveRideFragment fragment);

    public TaxiLiveRideFragment getFragment() {
        return mFragment;
    }

    public abstract void setView(TaxiLiveRideAdditionalPaymentsView view);

    public TaxiLiveRideAdditionalPaymentsView getView() {
        return mView;
    }

    public abstract void setViewmodel(TaxiLiveRideViewModel viewmodel);

    public TaxiLiveRideViewModel getViewmodel() {
        return mViewmodel;
    }

    public static TaxiLiveRideAdditionalPaymentsViewBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the holder makes sure the binder mapper is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null component to the four-argument overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TaxiLiveRideAdditionalPaymentsViewBinding inflate(
        LayoutInflater inflater) {
        // reading the holder makes sure the binder mapper is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Resolves to inflate(LayoutInflater, Object), so the view gets no parent and is not
        // attached.
        return inflate(inflater, null);
    }

    public static TaxiLiveRideAdditionalPaymentsViewBinding bind(View view) {
        // reading the holder makes sure the binder mapper is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static TaxiLiveRideAdditionalPaymentsViewBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // Inflates this fixed layout and returns its binding; with attachToRoot true the new view
        // is added to root, as with LayoutInflater.
        return ViewDataBinding.<TaxiLiveRideAdditionalPaymentsViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_additional_payments_view, root, attachToRoot, component);
    }

    @Deprecated
    public static TaxiLiveRideAdditionalPaymentsViewBinding inflate(
        LayoutInflater inflater, Object component) {
        return ViewDataBinding.<TaxiLiveRideAdditionalPaymentsViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_additional_payments_view, null, false, component);
    }

    @Deprecated
    public static TaxiLiveRideAdditionalPaymentsViewBinding bind(View view,
        Object component) {
        // Binds an already-inflated view, looking up its binding by this layout id.
        return (TaxiLiveRideAdditionalPaymentsViewBinding)bind(component, view, R.layout.taxi_live_ride_additional_payments_view);
    }
}
