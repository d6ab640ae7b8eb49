/*
 * Gives callers typed, final references to the nine views of the subscription_card_view layout,
 * plus static factories that create a binding by inflating that layout or by mapping an already
 * inflated view. Each public entry point without a component reads the mapper holder and delegates
 * with a null component to a deprecated overload. That overload passes
 * R.layout.subscription_card_view to the data binding library and returns the binding it produces.
 * The class defines no bindable variables, so its only state is the view references set in the
 * constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

/**
 * The views are an icon, a relative container, a linear container, and six text views. The caller
 * reaches each one directly through its final field.
 */
public abstract class SubscriptionCardViewBinding extends ViewDataBinding {
  public final AppCompatImageView backPressedIcon;

  public final RelativeLayout customSubscriptionLyt;

  public final AppCompatTextView subscriptionCardTittle;

  public final LinearLayout subscriptionCustomKmsLyt;

  public final AppCompatTextView subscriptionCustomKmsTextView;

  public final AppCompatTextView subscriptionCustomRupeeTextView;

  public final AppCompatTextView subscriptionTextView;

  public final AppCompatTextView subscriptionValidity;

  public final AppCompatTextView subscriptionZeroFeeTextView;

  /**
   * Assigns each view argument to its field with no null checks, so a missing view becomes a null
   * field. The int argument is passed to the base class as the number of tracked local fields.
   */
  public SubscriptionCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backPressedIcon, RelativeLayout customSubscriptionLyt,
      AppCompatTextView subscriptionCardTittle, LinearLayout subscriptionCustomKmsLyt,
      AppCompatTextView subscriptionCustomKmsTextView,
      AppCompatTextView subscriptionCustomRupeeTextView, AppCompatTextView subscriptionTextView,
      AppCompatTextView subscriptionValidity, AppCompatTextView subscriptionZeroFeeTextView) {
    // Runs first, as Java requires, with the component, the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.backPressedIcon = backPressedIcon;
    this.customSubscriptionLyt = customSubscriptionLyt;
    this.subscriptionCardTittle = subscriptionCardTittle;
    this.subscriptionCustomKmsLyt = subscriptionCustomKmsLyt;
    this.subscriptionCustomKmsTextView = subscriptionCustomKmsTextView;
    this.subscriptionCustomRupeeTextView = subscriptionCustomRupeeTextView;
    this.subscriptionTextView = subscriptionTextView;
    this.subscriptionValidity = subscriptionValidity;
    this.subscriptionZeroFeeTextView = subscriptionZeroFeeTextView;
  }

  /**
   * Calls the component overload with a null component. That overload inflates with a null root
   * and attachToRoot false, so the caller must add the returned root view to a hierarchy.
   */
  public static SubscriptionCardViewBinding inflate(LayoutInflater inflater) {
    // reading the holder makes sure the binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static SubscriptionCardViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Fixes the root to null and attachToRoot to false, and names the layout id that decides what
    // the library inflates.
    return ViewDataBinding.<SubscriptionCardViewBinding>inflateInternal(inflater, R.layout.subscription_card_view, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, and the binding is still
   * returned.
   */
  public static SubscriptionCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SubscriptionCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This is where both inflate paths that take a root end up, with the same
    // subscription_card_view layout id.
    return ViewDataBinding.<SubscriptionCardViewBinding>inflateInternal(inflater, R.layout.subscription_card_view, root, attachToRoot, component);
  }

  /**
   * Maps views from a hierarchy already inflated from subscription_card_view instead of inflating
   * a new one.
   */
  public static SubscriptionCardViewBinding bind(View view) {
    // reading the holder makes sure the binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static SubscriptionCardViewBinding bind(View view, Object component) {
    // The cast holds only when the library produces a binding for the subscription_card_view
    // layout id from the given view.
    return (SubscriptionCardViewBinding)bind(component, view, R.layout.subscription_card_view);
  }
}
