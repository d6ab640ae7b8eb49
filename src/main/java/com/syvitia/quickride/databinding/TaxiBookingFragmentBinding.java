/*
 * Declares the typed view handles and the two variables, fragment and viewmodel, for the main taxi
 * booking screen layout. Besides plain views, it holds two nested bindings, paymentView and
 * taxiBookingContentView, for layouts included in that screen. The concrete subclass passes every
 * reference in through the single constructor. That subclass also decides, in setFragment and
 * setViewmodel, how the variables are stored and whether a rebind follows, while the getters just
 * return the protected fields. Static inflate and bind overloads load
 * R.layout.taxi_booking_fragment through the data binding library, with the plain forms passing a
 * null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;
import com.syvitia.quickride.androidapp.util.MaxHeightRelativeView;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiBookingFragmentBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView backButtonClick;

    public final androidx.appcompat.widget.AppCompatTextView bookTaxiButton;

    public final androidx.cardview.widget.CardView bookTaxiCardView;

    public final android.widget.LinearLayout bookingForSomeoneLayout;

    public final android.widget.TextView bookingForUserName;

    public final android.widget.ProgressBar bookingProgressBar;

    public final android.widget.RelativeLayout bookingView;

    public final androidx.cardview.widget.CardView bookingViewCard;

    /**
     * In the concrete subclass this view hosts the included content layout, and bookingView hosts
     * the included payment layout.
     */
    public final MaxHeightRelativeView bottomSheet;

    public final androidx.cardview.widget.CardView cardViewCurrentPathRideview;

    public final androidx.cardview.widget.CardView cardViewEditRoute;

    public final androidx.cardview.widget.CardView cardViewExpandContract;

    public final android.widget.RelativeLayout coordinatorLayoutMain;

    public final androidx.appcompat.widget.AppCompatImageView currentLocationButton;

    public final androidx.appcompat.widget.AppCompatImageView expandContractImage;

    public final android.view.View flMapView;

    public final android.widget.LinearLayout llMask;

    public final android.widget.RelativeLayout main;

    /**
     * Nested binding for the included payment layout. Its own views and pending state belong to
     * that binding, and the concrete subclass runs it after binding its own views.
     */
    public final TaxiBookingPaymentViewBinding paymentView;

    public final android.view.View paymentViewSeparator;

    public final android.view.View shadow;

    /**
     * Nested binding for the included content layout, handled the same way as paymentView,
     * including lifecycle-owner forwarding and invalidation.
     */
    public final TaxiBookingContentViewBinding taxiBookingContentView;

    public final android.view.View viewSeparator;

    /**
     * Last fragment passed to setFragment. The concrete subclass builds the four click listeners
     * from it, and it is null until first set.
     */
    protected TaxiBookingFragment mFragment;

    /**
     * Last viewmodel passed to setViewmodel, or null until one is set.
     */
    protected TaxiBookingViewModel mViewmodel;

    /**
     * The parameter order must match the argument order in the subclass constructor, which casts
     * each slot of its bindings array to the type declared here. A mismatch would put the wrong
     * view behind a name or throw a ClassCastException at construction.
     */
    public TaxiBookingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backButtonClick, androidx.appcompat.widget.AppCompatTextView bookTaxiButton, androidx.cardview.widget.CardView bookTaxiCardView, android.widget.LinearLayout bookingForSomeoneLayout, android.widget.TextView bookingForUserName, android.widget.ProgressBar bookingProgressBar, android.widget.RelativeLayout bookingView, androidx.cardview.widget.CardView bookingViewCard, MaxHeightRelativeView bottomSheet, androidx.cardview.widget.CardView cardViewCurrentPathRideview, androidx.cardview.widget.CardView cardViewEditRoute, androidx.cardview.widget.CardView cardViewExpandContract, android.widget.RelativeLayout coordinatorLayoutMain, androidx.appcompat.widget.AppCompatImageView currentLocationButton, androidx.appcompat.widget.AppCompatImageView expandContractImage, android.view.View flMapView, android.widget.LinearLayout llMask, android.widget.RelativeLayout main, TaxiBookingPaymentViewBinding paymentView, android.view.View paymentViewSeparator, android.view.View shadow, TaxiBookingContentViewBinding taxiBookingContentView, android.view.View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButtonClick = backButtonClick;
        this.bookTaxiButton = bookTaxiButton;
        this.bookTaxiCardView = bookTaxiCardView;
        this.bookingForSomeoneLayout = bookingForSomeoneLayout;
        this.bookingForUserName = bookingForUserName;
        this.bookingProgressBar = bookingProgressBar;
        this.bookingView = bookingView;
        this.bookingViewCard = bookingViewCard;
        this.bottomSheet = bottomSheet;
        this.cardViewCurrentPathRideview = cardViewCurrentPathRideview;
        this.cardViewEditRoute = cardViewEditRoute;
        this.cardViewExpandContract = cardViewExpandContract;
        this.coordinatorLayoutMain = coordinatorLayoutMain;
        this.currentLocationButton = currentLocationButton;
        this.expandContractImage = expandContractImage;
        this.flMapView = flMapView;
        this.llMask = llMask;
        this.main = main;
        this.paymentView = paymentView;
        this.paymentViewSeparator = paymentViewSeparator;
        this.shadow = shadow;
        this.taxiBookingContentView = taxiBookingContentView;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Abstract so the subclass can mark the fragment dirty and request a rebind whenever it
     * changes.
     */
    public abstract void setFragment(TaxiBookingFragment fragment);

    public TaxiBookingFragment getFragment() {
        return mFragment;
    }

    /**
     * Abstract like setFragment. The subclass alone decides whether a new viewmodel triggers any
     * rebinding.
     */
    public abstract void setViewmodel(TaxiBookingViewModel viewmodel);

    public TaxiBookingViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root. With false, root only
     * supplies layout parameters.
     */
    public static TaxiBookingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root itself.
     */
    public static TaxiBookingFragmentBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    /**
     * The view must have been inflated from taxi_booking_fragment, because binding goes by that
     * layout id.
     */
    public static TaxiBookingFragmentBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    /**
     * The component is passed through to the library and may be null, as the non-deprecated
     * overloads pass it.
     */
    @Deprecated
    public static TaxiBookingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TaxiBookingFragmentBinding>inflateInternal(inflater, R.layout.taxi_booking_fragment, root, attachToRoot, component);
    }
    @Deprecated
    public static TaxiBookingFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<TaxiBookingFragmentBinding>inflateInternal(inflater, R.layout.taxi_booking_fragment, null, false, component);
    }
    /**
     * The cast relies on the library returning the binding class registered for
     * taxi_booking_fragment.
     */
    @Deprecated
    public static TaxiBookingFragmentBinding bind(View view, Object component) {
        return (TaxiBookingFragmentBinding)bind(component, view, R.layout.taxi_booking_fragment);
    }
}
