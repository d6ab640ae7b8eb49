/*
 * Holds typed references to the views of the confirm_carpool_subscription layout and two bindable
 * variables, a fragment and a view model, and offers static factories that return an instance.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, and these hand back the concrete subclass. The overloads without a component read
 * DataBinderMapperHolder.mapper, then call their deprecated partner with a null component. The
 * constructor must receive views that were already looked up, and the subclass decides what
 * setting a variable does.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.ConfirmYourCarpoolSubscriptionFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.ConfirmYourCarpoolSubscriptionViewModel;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract because setFragment and setViewmodel have no body here, so every instance comes from a
 * subclass, which the factories return through the base binding machinery.
 */
public abstract class ConfirmCarpoolSubscriptionBinding extends ViewDataBinding {

  /**
   * Each public view field is final and assigned once in the constructor, so a caller can read it
   * right after inflate or bind without a findViewById lookup.
   */
  public final AppCompatTextView confirmYourCarpoolSubscription;

  public final View devider;

  public final View devider1;

  public final View devider3;

  public final AppCompatImageView icon;

  public final AppCompatTextView name;

  public final AppCompatImageView paySubscriptionImgView;

  public final LinearLayout paymentTypeView;

  public final LinearLayout showWalletItems;

  public final AppCompatTextView subscribeButtonText;

  public final AppCompatTextView subscriptionHowItWorkTextView;

  public final AppCompatTextView subscriptionKmAmountTv;

  public final AppCompatTextView validityText;

  /**
   * Protected so the subclass setter can write it; it stays null until a fragment is set, and
   * getFragment returns it as it stands.
   */
  protected ConfirmYourCarpoolSubscriptionFragment mFragment;

  protected ConfirmYourCarpoolSubscriptionViewModel mViewmodel;

  /**
   * The view arguments after _localFieldCount must come in the same order as the fields they fill;
   * the subclass passes them cast from its array of found views, and _localFieldCount is the
   * number of observable fields the base binding tracks.
   */
  public ConfirmCarpoolSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView confirmYourCarpoolSubscription, View devider,
      View devider1, View devider3, AppCompatImageView icon, AppCompatTextView name,
      AppCompatImageView paySubscriptionImgView, LinearLayout paymentTypeView,
      LinearLayout showWalletItems, AppCompatTextView subscribeButtonText,
      AppCompatTextView subscriptionHowItWorkTextView, AppCompatTextView subscriptionKmAmountTv,
      AppCompatTextView validityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmYourCarpoolSubscription = confirmYourCarpoolSubscription;
    this.devider = devider;
    this.devider1 = devider1;
    this.devider3 = devider3;
    this.icon = icon;
    this.name = name;
    this.paySubscriptionImgView = paySubscriptionImgView;
    this.paymentTypeView = paymentTypeView;
    this.showWalletItems = showWalletItems;
    this.subscribeButtonText = subscribeButtonText;
    this.subscriptionHowItWorkTextView = subscriptionHowItWorkTextView;
    this.subscriptionKmAmountTv = subscriptionKmAmountTv;
    this.validityText = validityText;
  }

  /**
   * Implemented by the subclass; the parameter is nullable, so passing null clears the stored
   * fragment.
   */
  public abstract void setFragment(
      @Nullable ConfirmYourCarpoolSubscriptionFragment fragment);

  @Nullable
  public ConfirmYourCarpoolSubscriptionFragment getFragment() {
    return mFragment;
  }

  /**
   * Same contract as setFragment, for the view model that getViewmodel later returns.
   */
  public abstract void setViewmodel(
      @Nullable ConfirmYourCarpoolSubscriptionViewModel viewmodel);

  @Nullable
  public ConfirmYourCarpoolSubscriptionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ConfirmCarpoolSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ConfirmCarpoolSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.confirm_carpool_subscription and casts the binding found for it to this
    // type, so the layout id must map to this class or the cast fails.
    return ViewDataBinding.<ConfirmCarpoolSubscriptionBinding>inflateInternal(inflater, R.layout.confirm_carpool_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmCarpoolSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the holder makes sure the shared mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component to the overload below, which inflates with no parent and
    // attachToRoot false, so the root view has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ConfirmCarpoolSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmCarpoolSubscriptionBinding>inflateInternal(inflater, R.layout.confirm_carpool_subscription, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated confirm_carpool_subscription
   * layout.
   */
  public static ConfirmCarpoolSubscriptionBinding bind(@NonNull View view) {
    // reading the holder makes sure the shared mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ConfirmCarpoolSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base bind can pick this layout's binding class; the result is
    // cast back to this type.
    return (ConfirmCarpoolSubscriptionBinding)bind(component, view, R.layout.confirm_carpool_subscription);
  }
}
