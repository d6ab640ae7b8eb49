/*
 * Gives code typed access to the views of the taxi_live_ride_content_view layout through a
 * data-binding class. Each child view or nested layout binding is exposed as a final field, and
 * three bindable variables hold the view model, fragment and content view that layout expressions
 * read. The static inflate and bind overloads that take no component first read
 * DataBinderMapperHolder.mapper. They then pass a null component to their deprecated counterparts,
 * which hand the layout id to ViewDataBinding. Setters are abstract, so a concrete subclass must
 * store each variable and trigger rebinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideContentView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRideContentViewBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout, so its own child views are reached through this object
   * rather than looked up by id.
   */
  @NonNull
  public final BeforeAlloactionStartViewBinding beforeAlloactionView;

  /**
   * Typed as a plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final View inviteContactView;

  @NonNull
  public final OutstationTaxiBookedViewBinding outstationTaxiBookedView;

  @NonNull
  public final PreferredDriverViewBinding preferredDriverView;

  @NonNull
  public final BookedForOtherViewBinding taxiBookedForOtherView;

  @NonNull
  public final TaxiLiveRideAdditionalPaymentsViewBinding taxiLiveRideAdditionalPaymentsView;

  @NonNull
  public final TaxiLiveRideBottomActionsViewBinding taxiLiveRideBottomActionsView;

  @NonNull
  public final View taxiLiveRideCarpoolRiderView;

  @NonNull
  public final TaxiLiveRideDetailsViewBinding taxiLiveRideDetailsView;

  @NonNull
  public final TaxiLiveRideDriverDetailsViewBinding taxiLiveRideDriverDetailsView;

  @NonNull
  public final TaxiLiveRideEtiquetteViewBinding taxiLiveRideEtiquetteView;

  @NonNull
  public final TaxiLiveRideHelpViewBinding taxiLiveRideHelpView;

  @NonNull
  public final TaxiLiveRideInfoViewBinding taxiLiveRideInfoView;

  @NonNull
  public final TaxiLiveRideJoinStatusMembersViewBinding taxiLiveRideJoinStatusMembersView;

  @NonNull
  public final TaxiLiveRideOffersViewBinding taxiLiveRideOffersView;

  @NonNull
  public final TaxiLiveRidePaymentViewBinding taxiLiveRidePaymentView;

  /**
   * Held as a LinearLayout, so callers can use LinearLayout methods on it without casting.
   */
  @NonNull
  public final LinearLayout taxiLiveRideScheduledBookingView;

  @NonNull
  public final ShareTaxiRideUrlBinding taxiLiveShareRideView;

  @NonNull
  public final TaxiLocalTripDetailsViewBinding taxiLocalTripDetailsView;

  @NonNull
  public final TaxiLiveRidePoolTaxiViewBinding taxiPoolMyTaxiView;

  /**
   * Backs getViewmodel; it is written only by the subclass's setViewmodel, so it stays null until
   * that is called.
   */
  @Bindable
  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * Backs getFragment; null until setFragment is called.
   */
  @Bindable
  protected TaxiLiveRideFragment mFragment;

  /**
   * Backs getView; null until setView is called.
   */
  @Bindable
  protected TaxiLiveRideContentView mView;

  /**
   * Every view argument is stored as given, so the caller must pass each view in this parameter
   * order.
   */
  public TaxiLiveRideContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeforeAlloactionStartViewBinding beforeAlloactionView, View centerLine, View inviteContactView,
      OutstationTaxiBookedViewBinding outstationTaxiBookedView,
      PreferredDriverViewBinding preferredDriverView, BookedForOtherViewBinding taxiBookedForOtherView,
      TaxiLiveRideAdditionalPaymentsViewBinding taxiLiveRideAdditionalPaymentsView,
      TaxiLiveRideBottomActionsViewBinding taxiLiveRideBottomActionsView,
      View taxiLiveRideCarpoolRiderView, TaxiLiveRideDetailsViewBinding taxiLiveRideDetailsView,
      TaxiLiveRideDriverDetailsViewBinding taxiLiveRideDriverDetailsView,
      TaxiLiveRideEtiquetteViewBinding taxiLiveRideEtiquetteView,
      TaxiLiveRideHelpViewBinding taxiLiveRideHelpView,
      TaxiLiveRideInfoViewBinding taxiLiveRideInfoView,
      TaxiLiveRideJoinStatusMembersViewBinding taxiLiveRideJoinStatusMembersView,
      TaxiLiveRideOffersViewBinding taxiLiveRideOffersView,
      TaxiLiveRidePaymentViewBinding taxiLiveRidePaymentView,
      LinearLayout taxiLiveRideScheduledBookingView, ShareTaxiRideUrlBinding taxiLiveShareRideView,
      TaxiLocalTripDetailsViewBinding taxiLocalTripDetailsView,
      TaxiLiveRidePoolTaxiViewBinding taxiPoolMyTaxiView) {
    // The binding component, root view and local field count go to ViewDataBinding before any
    // field is set, because Java requires the superclass constructor to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeAlloactionView = beforeAlloactionView;
    this.centerLine = centerLine;
    this.inviteContactView = inviteContactView;
    this.outstationTaxiBookedView = outstationTaxiBookedView;
    this.preferredDriverView = preferredDriverView;
    this.taxiBookedForOtherView = taxiBookedForOtherView;
    this.taxiLiveRideAdditionalPaymentsView = taxiLiveRideAdditionalPaymentsView;
    this.taxiLiveRideBottomActionsView = taxiLiveRideBottomActionsView;
    this.taxiLiveRideCarpoolRiderView = taxiLiveRideCarpoolRiderView;
    this.taxiLiveRideDetailsView = taxiLiveRideDetailsView;
    this.taxiLiveRideDriverDetailsView = taxiLiveRideDriverDetailsView;
    this.taxiLiveRideEtiquetteView = taxiLiveRideEtiquetteView;
    this.taxiLiveRideHelpView = taxiLiveRideHelpView;
    this.taxiLiveRideInfoView = taxiLiveRideInfoView;
    this.taxiLiveRideJoinStatusMembersView = taxiLiveRideJoinStatusMembersView;
    this.taxiLiveRideOffersView = taxiLiveRideOffersView;
    this.taxiLiveRidePaymentView = taxiLiveRidePaymentView;
    this.taxiLiveRideScheduledBookingView = taxiLiveRideScheduledBookingView;
    this.taxiLiveShareRideView = taxiLiveShareRideView;
    this.taxiLocalTripDetailsView = taxiLocalTripDetailsView;
    this.taxiPoolMyTaxiView = taxiPoolMyTaxiView;
  }

  /**
   * Abstract, so a subclass decides how storing the view model schedules a rebind of the
   * expressions that use it.
   */
  public abstract void setViewmodel(@Nullable TaxiLiveRideViewModel viewmodel);

  @Nullable
  public TaxiLiveRideViewModel getViewmodel() {
    // Returns whatever the last setViewmodel stored, or null if none was set.
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable TaxiLiveRideFragment fragment);

  @Nullable
  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  public abstract void setView(@Nullable TaxiLiveRideContentView view);

  @Nullable
  public TaxiLiveRideContentView getView() {
    return mView;
  }

  @NonNull
  public static TaxiLiveRideContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touching the mapper holder makes sure the binding mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component here selects the deprecated overload's path without a custom binding
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TaxiLiveRideContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with a null root and attachToRoot false, the inflated layout is left
    // unattached for the caller to add.
    return ViewDataBinding.<TaxiLiveRideContentViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static TaxiLiveRideContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The mapper is read before inflation, as in the three-argument overload.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component, so the root is null and nothing is attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiLiveRideContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout-parameter attributes on the layout's root element have no
    // parent to apply them, so the caller's container must set them.
    return ViewDataBinding.<TaxiLiveRideContentViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_content_view, null, false, component);
  }

  public static TaxiLiveRideContentViewBinding bind(@NonNull View view) {
    // The mapper is read before binding an existing view, as in the inflate overloads.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component to bind a view that was inflated elsewhere.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiLiveRideContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component, view and layout id, and the result is cast down to
    // this type.
    return (TaxiLiveRideContentViewBinding)bind(component, view, R.layout.taxi_live_ride_content_view);
  }
}
