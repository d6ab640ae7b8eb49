/*
 * Holds a non-null reference to the single text view of the trip_approval_pending_enterprise
 * layout and offers static inflate and bind entry points for it. The overloads without a component
 * pass null to deprecated overloads, which give the layout id to ViewDataBinding.inflateInternal
 * or bind. TripApprovalPendingEnterpriseBindingImpl supplies the text view through the
 * constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TripApprovalPendingEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tripApprovalPendingText;

  /**
   * Stores the view passed by the implementation, which also passes 0 observable fields.
   */
  public TripApprovalPendingEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tripApprovalPendingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripApprovalPendingText = tripApprovalPendingText;
  }

  @NonNull
  public static TripApprovalPendingEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initialises its holder
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The view is inflated against root and attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TripApprovalPendingEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripApprovalPendingEnterpriseBinding>inflateInternal(inflater, R.layout.trip_approval_pending_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static TripApprovalPendingEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initialises its holder
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // This null picks the (inflater, component) overload, so the view has no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TripApprovalPendingEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses this one layout id.
    return ViewDataBinding.<TripApprovalPendingEnterpriseBinding>inflateInternal(inflater, R.layout.trip_approval_pending_enterprise, null, false, component);
  }

  public static TripApprovalPendingEnterpriseBinding bind(@NonNull View view) {
    // reading the mapper initialises its holder
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TripApprovalPendingEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result to this type.
    return (TripApprovalPendingEnterpriseBinding)bind(component, view, R.layout.trip_approval_pending_enterprise);
  }
}
