/*
 * Holds typed references to the views of the subscription history layout and exposes two bound
 * variables, a SubscriptionPackagesHistory fragment and a SubscriptionHistoryViewModel. Callers
 * get an instance through the static inflate or bind methods. These pass this layout's id to
 * ViewDataBinding, which creates the concrete binding and fills the final view fields. The
 * variable setters are abstract, so a subclass decides what each change triggers. The getters here
 * only read back the protected fields that subclass writes.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionHistoryViewModel;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionPackagesHistory;

import unnamed.DataBinderMapperHolder;

public abstract class SubscriptionHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ExpiresPackagesTextView;

  @NonNull
  public final AppCompatButton buyNowButtonView;

  @NonNull
  public final RelativeLayout currentPackagesLyt;

  @NonNull
  public final AppCompatTextView currentPackagesTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separatorView;

  @NonNull
  public final RecyclerView subscriptionExpiresRecyclerView;

  @NonNull
  public final AppCompatTextView subscriptionNoAdvanceTextView;

  @NonNull
  public final RecyclerView subscriptionRecyclerView;

  /**
   * Last fragment stored by setFragment; it is null until a subclass stores one, and getFragment
   * returns it unchanged.
   */
  protected SubscriptionPackagesHistory mFragment;

  /**
   * Last view model stored by setViewmodel; it is null before any call and read back unchanged by
   * getViewmodel.
   */
  protected SubscriptionHistoryViewModel mViewmodel;

  /**
   * Receives views the subclass has already located and keeps them in final fields, so each field
   * points at the same view for the binding's whole life; _localFieldCount goes to ViewDataBinding
   * untouched.
   */
  public SubscriptionHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView ExpiresPackagesTextView,
      AppCompatButton buyNowButtonView, RelativeLayout currentPackagesLyt,
      AppCompatTextView currentPackagesTextView, ProgressBar progressBar, View separatorView,
      RecyclerView subscriptionExpiresRecyclerView, AppCompatTextView subscriptionNoAdvanceTextView,
      RecyclerView subscriptionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ExpiresPackagesTextView = ExpiresPackagesTextView;
    this.buyNowButtonView = buyNowButtonView;
    this.currentPackagesLyt = currentPackagesLyt;
    this.currentPackagesTextView = currentPackagesTextView;
    this.progressBar = progressBar;
    this.separatorView = separatorView;
    this.subscriptionExpiresRecyclerView = subscriptionExpiresRecyclerView;
    this.subscriptionNoAdvanceTextView = subscriptionNoAdvanceTextView;
    this.subscriptionRecyclerView = subscriptionRecyclerView;
  }

  public abstract void setFragment(@Nullable SubscriptionPackagesHistory Fragment);

  @Nullable
  public SubscriptionPackagesHistory getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable SubscriptionHistoryViewModel viewmodel);

  @Nullable
  public SubscriptionHistoryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SubscriptionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure its holder is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The only two-argument overload takes an Object, so this inflates with no parent, does not
    // attach, and uses a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static SubscriptionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure its holder is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Adds a null component; root and attachToRoot are passed through, and LayoutInflater ignores
    // attachToRoot when root is null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SubscriptionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.subscription_history_fragment and returns the binding made
    // for that layout, typed as this class.
    return ViewDataBinding.<SubscriptionHistoryFragmentBinding>inflateInternal(inflater, R.layout.subscription_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscriptionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionHistoryFragmentBinding>inflateInternal(inflater, R.layout.subscription_history_fragment, null, false, component);
  }

  public static SubscriptionHistoryFragmentBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure its holder is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Adds a null component and delegates to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static SubscriptionHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns the binding for this view under this layout id, and
    // the result is cast to this type.
    return (SubscriptionHistoryFragmentBinding)bind(component, view, R.layout.subscription_history_fragment);
  }
}
