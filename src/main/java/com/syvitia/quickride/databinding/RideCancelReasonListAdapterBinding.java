/*
 * Holds final references to eleven views of the ride_cancel_reason_list_adapter layout: a radio
 * button, two text views, three image views and five relative layouts, one of which is the layout
 * root. The static inflate and bind overloads resolve this layout id through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a component
 * forward null.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class RideCancelReasonListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout action0;

  @NonNull
  public final TextView actionLink;

  @NonNull
  public final TextView actionSubtext;

  @NonNull
  public final AppCompatImageView callImage;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivContact;

  /**
   * The RadioButton carrying R.id.reason, not to be confused with rlReason, the RelativeLayout
   * that holds the root position.
   */
  @NonNull
  public final RadioButton reason;

  @NonNull
  public final RelativeLayout rlCallLayout;

  @NonNull
  public final RelativeLayout rlCallSupportLayout;

  @NonNull
  public final RelativeLayout rlChatLayout;

  /**
   * Filled from slot 0 of the mapped array, so this field is the layout's root view rather than a
   * child located by id.
   */
  @NonNull
  public final RelativeLayout rlReason;

  /**
   * Parameters follow alphabetical field order, not the slot order used by the id map, so a caller
   * must match each view by name; passing two same-typed views in swapped positions compiles but
   * mislabels them.
   */
  public RideCancelReasonListAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout action0, TextView actionLink, TextView actionSubtext,
      AppCompatImageView callImage, AppCompatImageView ivChat, AppCompatImageView ivContact,
      RadioButton reason, RelativeLayout rlCallLayout, RelativeLayout rlCallSupportLayout,
      RelativeLayout rlChatLayout, RelativeLayout rlReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action0 = action0;
    this.actionLink = actionLink;
    this.actionSubtext = actionSubtext;
    this.callImage = callImage;
    this.ivChat = ivChat;
    this.ivContact = ivContact;
    this.reason = reason;
    this.rlCallLayout = rlCallLayout;
    this.rlCallSupportLayout = rlCallSupportLayout;
    this.rlChatLayout = rlChatLayout;
    this.rlReason = rlReason;
  }

  @NonNull
  public static RideCancelReasonListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RideCancelReasonListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RideCancelReasonListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RideCancelReasonListAdapterBinding>inflateInternal(inflater, R.layout.ride_cancel_reason_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RideCancelReasonListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideCancelReasonListAdapterBinding>inflateInternal(inflater, R.layout.ride_cancel_reason_list_adapter, null, false, component);
  }

  /**
   * Wraps a view inflated from ride_cancel_reason_list_adapter; a view already tagged with a
   * binding returns that existing instance.
   */
  public static RideCancelReasonListAdapterBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RideCancelReasonListAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RideCancelReasonListAdapterBinding)bind(component, view, R.layout.ride_cancel_reason_list_adapter);
  }
}
