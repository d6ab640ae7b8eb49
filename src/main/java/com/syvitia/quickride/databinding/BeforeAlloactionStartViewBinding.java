/*
 * Abstract binding for before_alloaction_start_view. It holds three layout variables (fragment,
 * view, viewmodel), references to the layout's views and the bindings of four included layouts.
 * The setters are left abstract for the implementing class, while the getters here return the
 * protected fields those setters write. The static inflate and bind methods look up the layout
 * through R.layout.before_alloaction_start_view and cast the library's result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.SearchingBestDriverView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;
import com.syvitia.quickride.androidapp.util.RoundedLayout;


import unnamed.DataBinderMapperHolder;
public abstract class BeforeAlloactionStartViewBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Implementations store the fragment in mFragment, which getFragment returns.
   */
  public abstract void setFragment(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment fragment);
  public TaxiLiveRideFragment getFragment() {
      return mFragment;
  }
  /**
   * getView returns this SearchingBestDriverView variable, not a view from the layout.
   */
  public abstract void setView(SearchingBestDriverView view);
  public SearchingBestDriverView getView() {
      return mView;
  }
  public abstract void setViewmodel(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel viewmodel);
  public TaxiLiveRideViewModel getViewmodel() {
      return mViewmodel;
  }
  // variables
  protected com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment mFragment;
  /**
   * Each variable stays null until its setter runs, so the getters return null before that.
   */
  protected SearchingBestDriverView mView;
  protected com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel mViewmodel;
    /**
     * References to the layout's views, each assigned once in the constructor.
     */
    public final RelativeLayout actionView;
    public final RelativeLayout allocatingTimeRl;
    public final LottieAnimationView allocationInProgressAnimation;
    public final LottieAnimationView allocationProgressAnimation;
    /**
     * Receives the root LinearLayout of the inflated layout.
     */
    public final LinearLayout bookingProgressBottomSheet;
    public final AppCompatImageView callImage;
    public final AppCompatTextView cancel;
    public final ProgressBar circularProgressBar;
    public final RoundedLayout circularProgressRl;
    public final AppCompatTextView inProgressTv;
    public final AppCompatImageView ivCallOption;
    public final AppCompatImageView ivCar;
    public final RelativeLayout progressRl;
    /**
     * Bindings of included layouts rather than plain views; each keeps its own variables and
     * pending state.
     */
    public final TaxiLiveRideInstantBookingHighFareViewBinding taxiBookingHighFareView;
    public final TaxiLiveRideInstantBookingRescheduleViewBinding taxiBookingRescheduleView;
    public final TaxiLiveRideInstantBookingSuccessBinding taxiBookingSuccessView;
    public final RelativeLayout taxiCallLayout;
    public final TaxiFareChangeViewBinding taxiFareChangeLyt;
    /**
     * The layout view with id view. It is unrelated to mView, the SearchingBestDriverView
     * variable.
     */
    public final View view;
    public final AppCompatTextView waitTv;

    /**
     * The parameters follow the order of the field declarations, and a subclass must pass its cast
     * slots in that same order.
     */
    public BeforeAlloactionStartViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,RelativeLayout actionView, RelativeLayout allocatingTimeRl, LottieAnimationView allocationInProgressAnimation,
        LottieAnimationView allocationProgressAnimation, LinearLayout bookingProgressBottomSheet,
        AppCompatImageView callImage, AppCompatTextView cancel, ProgressBar circularProgressBar,
        RoundedLayout circularProgressRl, AppCompatTextView inProgressTv, AppCompatImageView ivCallOption,
        AppCompatImageView ivCar, RelativeLayout progressRl,
        TaxiLiveRideInstantBookingHighFareViewBinding taxiBookingHighFareView,
        TaxiLiveRideInstantBookingRescheduleViewBinding taxiBookingRescheduleView,
        TaxiLiveRideInstantBookingSuccessBinding taxiBookingSuccessView, RelativeLayout taxiCallLayout,
        TaxiFareChangeViewBinding taxiFareChangeLyt, View view, AppCompatTextView waitTv) {
        // _localFieldCount is the number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.allocatingTimeRl = allocatingTimeRl;
        this.allocationInProgressAnimation = allocationInProgressAnimation;
        this.allocationProgressAnimation = allocationProgressAnimation;
        this.bookingProgressBottomSheet = bookingProgressBottomSheet;
        this.callImage = callImage;
        this.cancel = cancel;
        this.circularProgressBar = circularProgressBar;
        this.circularProgressRl = circularProgressRl;
        this.inProgressTv = inProgressTv;
        this.ivCallOption = ivCallOption;
        this.ivCar = ivCar;
        this.progressRl = progressRl;
        this.taxiBookingHighFareView = taxiBookingHighFareView;
        this.taxiBookingRescheduleView = taxiBookingRescheduleView;
        this.taxiBookingSuccessView = taxiBookingSuccessView;
        this.taxiCallLayout = taxiCallLayout;
        this.taxiFareChangeLyt = taxiFareChangeLyt;
        this.view = view;
        this.waitTv = waitTv;
    }
    /**
     * Inflates with a null component, no parent and no attaching, through the two-argument
     * overload.
     */
    public static BeforeAlloactionStartViewBinding inflate(LayoutInflater inflater) {
        // reads DataBindingUtil's mapper so that the class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    @Deprecated
    public static BeforeAlloactionStartViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the result is cast
        // from inflateInternal.
        return (BeforeAlloactionStartViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.before_alloaction_start_view, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static BeforeAlloactionStartViewBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument form, with no parent and no attaching.
        return (BeforeAlloactionStartViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.before_alloaction_start_view, null, false, component);
    }
    /**
     * Lets the caller choose the parent and whether to attach, with a null component.
     */
    public static BeforeAlloactionStartViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads DataBindingUtil's mapper so that the class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Binds a view that is already inflated from before_alloaction_start_view, with a null
     * component.
     */
    public static BeforeAlloactionStartViewBinding bind(View view) {
        // reads DataBindingUtil's mapper so that the class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    @Deprecated
    public static BeforeAlloactionStartViewBinding bind(View view, Object bindingComponent) {
        // Calls the inherited static bind with this layout's id, so the returned object has this
        // binding's type.
        return (BeforeAlloactionStartViewBinding)bind(bindingComponent, view, R.layout.before_alloaction_start_view);
    }
}
