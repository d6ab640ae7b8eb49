/*
 * Exposes the views of the invited_users_adapter layout as final fields: a circular passenger
 * image, name and pickup texts, ride time texts, fare and points texts, and a selection check box.
 * The relativeLayout field is a child container, not the layout root. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and bind(View) reaches the inherited bind
 * for the same id. With no bindable variables, callers fill each view directly through these
 * fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
public abstract class InvitedUsersAdapterBinding extends ViewDataBinding {
  public final TextView PointsForRide;

  public final TextView actualFare;

  public final TextView fareText;

  public final CircleImageView passengerImage;

  public final TextView passengerName;

  public final TextView pickUpText;

  public final RelativeLayout relativeLayout;

  public final TextView rideTime;

  public final TextView rideTimeMeradian;

  public final CheckBox selectedPassengerCheckBox;

  /**
   * Ten views arrive from the subclass in this parameter order; each must be the view with the
   * matching id, or the subclass's casts fail first.
   */
  public InvitedUsersAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PointsForRide, TextView actualFare, TextView fareText,
      CircleImageView passengerImage, TextView passengerName, TextView pickUpText,
      RelativeLayout relativeLayout, TextView rideTime, TextView rideTimeMeradian,
      CheckBox selectedPassengerCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PointsForRide = PointsForRide;
    this.actualFare = actualFare;
    this.fareText = fareText;
    this.passengerImage = passengerImage;
    this.passengerName = passengerName;
    this.pickUpText = pickUpText;
    this.relativeLayout = relativeLayout;
    this.rideTime = rideTime;
    this.rideTimeMeradian = rideTimeMeradian;
    this.selectedPassengerCheckBox = selectedPassengerCheckBox;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  public static InvitedUsersAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload.
   */
  public static InvitedUsersAdapterBinding inflate(LayoutInflater inflater) {
    // makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * This overload and the two-argument one call inflateInternal directly; the non-deprecated
   * overloads reach it only through them.
   */
  @Deprecated
  public static InvitedUsersAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.invited_users_adapter, root, attachToRoot, component);
  }

  @Deprecated
  public static InvitedUsersAdapterBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.invited_users_adapter, null, false, component);
  }

  /**
   * Expects a view already inflated from invited_users_adapter, passing a null component.
   */
  public static InvitedUsersAdapterBinding bind(View view) {
    // makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static InvitedUsersAdapterBinding bind(View view, Object component) {
    // The inherited bind returns a ViewDataBinding for this layout id, and the cast narrows it.
    return (InvitedUsersAdapterBinding)bind(component, view, R.layout.invited_users_adapter);
  }
}
