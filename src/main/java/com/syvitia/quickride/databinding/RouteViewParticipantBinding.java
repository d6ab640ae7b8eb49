/*
 * Gives typed access to the six views of a ride participant entry: the image container, the
 * circular photo, two status images, and the seat-count and name texts. Each `inflate` overload
 * reaches `ViewDataBinding.inflateInternal` with this layout id. The `bind` overloads wrap an
 * already inflated root, using the `DataBindingUtil` default component unless one is given. The
 * constructor only assigns the views it receives, in the declared order.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers obtain it through `inflate` or `bind`.
 */
public abstract class RouteViewParticipantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageViewLayout;

  /**
   * One of two `AppCompatImageView` fields. The two can only be told apart by the slot each is
   * assigned from.
   */
  @NonNull
  public final AppCompatImageView incomingInvitation;

  @NonNull
  public final AppCompatImageView invitationStatusImageView;

  @NonNull
  public final CircleImageView rideParticipantImageRideview;

  /**
   * Shares the `TextView` type with the seat-count field, so the assignment order below decides
   * which is which.
   */
  @NonNull
  public final TextView rideParticipantNameRideview;

  @NonNull
  public final TextView rideParticipantNoOfSeatsTextView;

  /**
   * `_localFieldCount` counts watched observables, and the implementation gives 0. Two image views
   * and two text views share types, so a swapped argument would still compile but bind the wrong
   * view.
   */
  public RouteViewParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imageViewLayout, AppCompatImageView incomingInvitation,
      AppCompatImageView invitationStatusImageView, CircleImageView rideParticipantImageRideview,
      TextView rideParticipantNameRideview, TextView rideParticipantNoOfSeatsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLayout = imageViewLayout;
    this.incomingInvitation = incomingInvitation;
    this.invitationStatusImageView = invitationStatusImageView;
    this.rideParticipantImageRideview = rideParticipantImageRideview;
    this.rideParticipantNameRideview = rideParticipantNameRideview;
    this.rideParticipantNoOfSeatsTextView = rideParticipantNoOfSeatsTextView;
  }

  @NonNull
  public static RouteViewParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used so that registered adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteViewParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `attachToRoot` true adds the layout to `root`. Otherwise `root` only lends layout params, or
    // none when it is null.
    return ViewDataBinding.<RouteViewParticipantBinding>inflateInternal(inflater, R.layout.route_view_participant, root, attachToRoot, component);
  }

  @NonNull
  public static RouteViewParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteViewParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RouteViewParticipantBinding>inflateInternal(inflater, R.layout.route_view_participant, null, false, component);
  }

  public static RouteViewParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteViewParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because this layout id maps to a subclass of this type.
    return (RouteViewParticipantBinding)bind(component, view, R.layout.route_view_participant);
  }
}
