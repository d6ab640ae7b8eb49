/*
 * Gives typed access to the two views of ride_invite_details_dialog, a TextView and a
 * RecyclerView, and offers static factories that inflate that layout or bind to an existing view
 * of it. Factories without a component argument substitute DataBindingUtil.getDefaultComponent()
 * and call the deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class RideInviteDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * Nothing here sets an adapter or layout manager; callers attach them after inflation.
   */
  @NonNull
  public final RecyclerView recyclerViewJoinedMemberInvite;

  /**
   * Fields are assigned in parameter order, description first, then the list.
   */
  public RideInviteDetailsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, RecyclerView recyclerViewJoinedMemberInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.recyclerViewJoinedMemberInvite = recyclerViewJoinedMemberInvite;
  }

  @NonNull
  public static RideInviteDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideInviteDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<RideInviteDetailsDialogBinding>inflateInternal(inflater, R.layout.ride_invite_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RideInviteDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideInviteDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<RideInviteDetailsDialogBinding>inflateInternal(inflater, R.layout.ride_invite_details_dialog, null, false, component);
  }

  public static RideInviteDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideInviteDetailsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Names this layout as the view's expected source and narrows the general result by cast.
    return (RideInviteDetailsDialogBinding)bind(component, view, R.layout.ride_invite_details_dialog);
  }
}
