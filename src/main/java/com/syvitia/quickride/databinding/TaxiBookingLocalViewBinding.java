/*
 * Declares typed handles for the twenty-one views of the taxi booking local view layout, plus
 * three variables: a fragment, a view and a viewmodel. A concrete subclass supplies every view
 * reference once through the constructor, and they are kept in final fields. The setters are
 * abstract, so the subclass decides how each variable is stored and whether it triggers a rebind,
 * while the getters return the protected fields. Static inflate and bind overloads load
 * R.layout.taxi_booking_local_view through the data binding library, with the plain forms passing
 * a null component to the deprecated ones.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiBookingLocalViewBinding extends ViewDataBinding {

    public final android.widget.RelativeLayout bookNowReturn;

    public final androidx.appcompat.widget.AppCompatImageView cancelAction;

    public final androidx.appcompat.widget.AppCompatImageView extraInfo1;

    public final androidx.appcompat.widget.AppCompatImageView icDaily;

    public final androidx.appcompat.widget.AppCompatImageView icReturnStartTime;

    public final androidx.appcompat.widget.AppCompatImageView icStartTime;

    public final androidx.appcompat.widget.AppCompatImageView ivRefresh;

    public final android.widget.RelativeLayout llRecurringTaxi;

    public final androidx.appcompat.widget.AppCompatTextView onward;

    public final androidx.appcompat.widget.AppCompatTextView recurringRideTime;

    public final android.widget.RelativeLayout regularTaxi;

    public final androidx.appcompat.widget.AppCompatTextView returnTaxi;

    public final androidx.appcompat.widget.AppCompatTextView returnTimeTv;

    public final android.widget.RelativeLayout rlRecurringRide;

    public final android.widget.RelativeLayout startTimeView;

    public final android.widget.RelativeLayout startTimeViewRl;

    /**
     * Typed as a plain TextView rather than an AppCompatTextView like the other text fields, so
     * only TextView methods are available on it without a cast.
     */
    public final TextView timeTv;

    public final androidx.appcompat.widget.AppCompatTextView tvDailyTxt;

    public final androidx.appcompat.widget.AppCompatTextView tvDays;

    public final androidx.appcompat.widget.AppCompatTextView tvReturnStartTime;

    public final androidx.appcompat.widget.AppCompatTextView tvStartTime;

    /**
     * Last value given to setFragment, or null until the subclass stores one.
     */
    protected com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment mFragment;

    /**
     * Holds a TaxiBookingLocalView variable, which is separate from the root view that getRoot()
     * returns.
     */
    protected com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView mView;

    /**
     * Last viewmodel handed to setViewmodel, or null until set.
     */
    protected com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel mViewmodel;

    /**
     * The parameter order fixes which argument lands in which field. A subclass passing views in a
     * different order would put the wrong view behind a name.
     */
    public TaxiBookingLocalViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout bookNowReturn, androidx.appcompat.widget.AppCompatImageView cancelAction, androidx.appcompat.widget.AppCompatImageView extraInfo1, androidx.appcompat.widget.AppCompatImageView icDaily, androidx.appcompat.widget.AppCompatImageView icReturnStartTime, androidx.appcompat.widget.AppCompatImageView icStartTime, androidx.appcompat.widget.AppCompatImageView ivRefresh, android.widget.RelativeLayout llRecurringTaxi, androidx.appcompat.widget.AppCompatTextView onward, androidx.appcompat.widget.AppCompatTextView recurringRideTime, android.widget.RelativeLayout regularTaxi, androidx.appcompat.widget.AppCompatTextView returnTaxi, androidx.appcompat.widget.AppCompatTextView returnTimeTv, android.widget.RelativeLayout rlRecurringRide, android.widget.RelativeLayout startTimeView, android.widget.RelativeLayout startTimeViewRl, TextView timeTv, androidx.appcompat.widget.AppCompatTextView tvDailyTxt, androidx.appcompat.widget.AppCompatTextView tvDays, androidx.appcompat.widget.AppCompatTextView tvReturnStartTime, androidx.appcompat.widget.AppCompatTextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookNowReturn = bookNowReturn;
        this.cancelAction = cancelAction;
        this.extraInfo1 = extraInfo1;
        this.icDaily = icDaily;
        this.icReturnStartTime = icReturnStartTime;
        this.icStartTime = icStartTime;
        this.ivRefresh = ivRefresh;
        this.llRecurringTaxi = llRecurringTaxi;
        this.onward = onward;
        this.recurringRideTime = recurringRideTime;
        this.regularTaxi = regularTaxi;
        this.returnTaxi = returnTaxi;
        this.returnTimeTv = returnTimeTv;
        this.rlRecurringRide = rlRecurringRide;
        this.startTimeView = startTimeView;
        this.startTimeViewRl = startTimeViewRl;
        this.timeTv = timeTv;
        this.tvDailyTxt = tvDailyTxt;
        this.tvDays = tvDays;
        this.tvReturnStartTime = tvReturnStartTime;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Abstract so the subclass controls storage and rebinding for the fragment variable.
     */
    public abstract void setFragment(com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment fragment);

    public com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment getFragment() {
        return mFragment;
    }

    /**
     * Abstract in the same way as setFragment. getView returns whatever the subclass stored in
     * mView.
     */
    public abstract void setView(com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView view);

    public com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView getView() {
        return mView;
    }

    /**
     * Abstract; getViewmodel returns whatever the subclass stored in mViewmodel.
     */
    public abstract void setViewmodel(TaxiBookingViewModel viewmodel);

    public TaxiBookingViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root. With false, root only
     * supplies layout parameters.
     */
    public static TaxiBookingLocalViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    public static TaxiBookingLocalViewBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    /**
     * The view must come from taxi_booking_local_view, because binding goes by that layout id.
     */
    public static TaxiBookingLocalViewBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    @Deprecated
    public static TaxiBookingLocalViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component is passed through unchanged. The non-deprecated overloads always pass
        // null.
        return ViewDataBinding.<TaxiBookingLocalViewBinding>inflateInternal(inflater, R.layout.taxi_booking_local_view, root, attachToRoot, component);
    }
    @Deprecated
    public static TaxiBookingLocalViewBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<TaxiBookingLocalViewBinding>inflateInternal(inflater, R.layout.taxi_booking_local_view, null, false, component);
    }
    /**
     * The cast relies on the library returning the binding class registered for
     * taxi_booking_local_view.
     */
    @Deprecated
    public static TaxiBookingLocalViewBinding bind(View view, Object component) {
        return (TaxiBookingLocalViewBinding)bind(component, view, R.layout.taxi_booking_local_view);
    }
}
