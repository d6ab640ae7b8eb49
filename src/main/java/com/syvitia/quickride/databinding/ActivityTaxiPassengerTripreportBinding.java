/*
 * Holds seventeen view references and a protected view-model reference for the taxi passenger trip
 * report layout. Provides static inflate and bind entry points for
 * R.layout.activity_taxi_passenger_tripreport. The non-deprecated overloads read
 * DataBinderMapperHolder.mapper and delegate with a null component to the deprecated ones, which
 * call ViewDataBinding. ActivityTaxiPassengerTripreportBindingImpl supplies the views through the
 * constructor and implements setViewmodel. getViewmodel only returns what that setter stored.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.viewModel.TaxiRidePassengerTripReportViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityTaxiPassengerTripreportBinding extends ViewDataBinding {

    public final Button buttonDone;

    public final TextView buttonNeedHelp;

    public final View centerHorizontal;

    public final FrameLayout flMapView;

    public final AppCompatImageView ivRideCompleted;

    public final RelativeLayout map;

    public final AppCompatImageView namasteImg;

    public final RelativeLayout namasteImgRl;

    /**
     * A ShimmerFrameLayout from the Facebook Shimmer library, filled from slot 15.
     */
    public final ShimmerFrameLayout placeholders;

    public final RelativeLayout rlActionbar;

    public final CardView rlHelpAndDone;

    /**
     * Typed as RelativeLayout, matching the cast applied to slot 13.
     */
    public final RelativeLayout scrollView;

    public final AppCompatTextView subtitleDesc;

    public final View taxipoolTripReportRl;

    public final NestedScrollView tripReportNestedSchrollView;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    /**
     * Null until setViewmodel is called.
     */
    protected TaxiRidePassengerTripReportViewModel mViewmodel;

    /**
     * Stores each of the seventeen views as passed, without null checks. The Impl fills them from
     * slots 3 to 19 in this parameter order, for example buttonDone from slot 17 and tvTitle from
     * slot 8. Adding or reordering a parameter therefore needs the same change there.
     * _localFieldCount is forwarded unchanged, and the Impl passes 0.
     */
    public ActivityTaxiPassengerTripreportBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonDone, TextView buttonNeedHelp, View centerHorizontal, FrameLayout flMapView, AppCompatImageView ivRideCompleted, RelativeLayout map, AppCompatImageView namasteImg, RelativeLayout namasteImgRl, ShimmerFrameLayout placeholders, RelativeLayout rlActionbar, CardView rlHelpAndDone, RelativeLayout scrollView, AppCompatTextView subtitleDesc, View taxipoolTripReportRl, NestedScrollView tripReportNestedSchrollView, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDone = buttonDone;
        this.buttonNeedHelp = buttonNeedHelp;
        this.centerHorizontal = centerHorizontal;
        this.flMapView = flMapView;
        this.ivRideCompleted = ivRideCompleted;
        this.map = map;
        this.namasteImg = namasteImg;
        this.namasteImgRl = namasteImgRl;
        this.placeholders = placeholders;
        this.rlActionbar = rlActionbar;
        this.rlHelpAndDone = rlHelpAndDone;
        this.scrollView = scrollView;
        this.subtitleDesc = subtitleDesc;
        this.taxipoolTripReportRl = taxipoolTripReportRl;
        this.tripReportNestedSchrollView = tripReportNestedSchrollView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation shown stores the value in mViewmodel and does not request a rebind.
     */
    public abstract void setViewmodel(TaxiRidePassengerTripReportViewModel viewmodel);

    public TaxiRidePassengerTripReportViewModel getViewmodel() {
        return mViewmodel;
    }

    public static ActivityTaxiPassengerTripreportBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so it is initialized; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters and the result stays unattached.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityTaxiPassengerTripreportBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                 boolean attachToRoot, Object component) {
        // The binding type is inferred from the return type, so the layout id here must be the
        // trip report layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_taxi_passenger_tripreport, root, attachToRoot, component);
    }

    public static ActivityTaxiPassengerTripreportBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityTaxiPassengerTripreportBinding inflate(LayoutInflater inflater,
                                                                 Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_taxi_passenger_tripreport, null, false, component);
    }

    public static ActivityTaxiPassengerTripreportBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ActivityTaxiPassengerTripreportBinding bind(View view, Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding registered for
        // R.layout.activity_taxi_passenger_tripreport.
        return (ActivityTaxiPassengerTripreportBinding)ViewDataBinding.bind(component, view, R.layout.activity_taxi_passenger_tripreport);
    }
}
