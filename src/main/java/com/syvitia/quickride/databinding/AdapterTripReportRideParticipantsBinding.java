/*
 * Holds typed references to the nineteen views of the adapter_trip_report_ride_participants layout
 * and offers two ways to get them: inflating that layout, or binding a view already inflated from
 * it. Every inflate overload ends in inflateInternal with that layout id, and every bind overload
 * ends in the inherited bind with the same id. The short forms supply the default binding
 * component. The class is abstract, so a concrete subclass runs the constructor with views it has
 * already looked up, and each final field is set once there.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterTripReportRideParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCompliments;

  @NonNull
  public final TextView delemeter;

  @NonNull
  public final AppCompatImageView favUserIcon;

  @NonNull
  public final LinearLayout favouriteLayout;

  @NonNull
  public final TextView favouriteText;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivMenu;

  /**
   * Typed as a FrameLayout, not an image view, so code that uses it gets container methods only.
   */
  @NonNull
  public final FrameLayout ivUser;

  @NonNull
  public final LinearLayout llAddCompliments;

  @NonNull
  public final LinearLayout llPaymentPending;

  @NonNull
  public final LinearLayout multiUserTripReportMenuLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView points;

  @NonNull
  public final RatingBar ratingbarMultiUser;

  @NonNull
  public final LinearLayout ratingbarMultiUserLayout;

  @NonNull
  public final TextView tvPaymentPending;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Views arrive in alphabetical order of field name. Swapping two arguments of the same type,
   * such as two TextViews, still compiles but wires the wrong view into the field.
   */
  public AdapterTripReportRideParticipantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addCompliments, TextView delemeter,
      AppCompatImageView favUserIcon, LinearLayout favouriteLayout, TextView favouriteText,
      AppCompatImageView ivAdd, AppCompatImageView ivInfo, AppCompatImageView ivMenu,
      FrameLayout ivUser, LinearLayout llAddCompliments, LinearLayout llPaymentPending,
      LinearLayout multiUserTripReportMenuLayout, LinearLayout nameLayout, TextView points,
      RatingBar ratingbarMultiUser, LinearLayout ratingbarMultiUserLayout,
      TextView tvPaymentPending, CircleImageView userImage, TextView userName) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCompliments = addCompliments;
    this.delemeter = delemeter;
    this.favUserIcon = favUserIcon;
    this.favouriteLayout = favouriteLayout;
    this.favouriteText = favouriteText;
    this.ivAdd = ivAdd;
    this.ivInfo = ivInfo;
    this.ivMenu = ivMenu;
    this.ivUser = ivUser;
    this.llAddCompliments = llAddCompliments;
    this.llPaymentPending = llPaymentPending;
    this.multiUserTripReportMenuLayout = multiUserTripReportMenuLayout;
    this.nameLayout = nameLayout;
    this.points = points;
    this.ratingbarMultiUser = ratingbarMultiUser;
    this.ratingbarMultiUserLayout = ratingbarMultiUserLayout;
    this.tvPaymentPending = tvPaymentPending;
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static AdapterTripReportRideParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, which inflates with a null parent and
    // attachToRoot false. The root's layout attributes are therefore not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTripReportRideParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false resolves the root's layout attributes against
    // that parent but leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTripReportRideParticipantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal both inflates R.layout.adapter_trip_report_ride_participants and creates the
    // binding for it in one call.
    return ViewDataBinding.<AdapterTripReportRideParticipantsBinding>inflateInternal(inflater, R.layout.adapter_trip_report_ride_participants, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterTripReportRideParticipantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterTripReportRideParticipantsBinding>inflateInternal(inflater, R.layout.adapter_trip_report_ride_participants, null, false, component);
  }

  public static AdapterTripReportRideParticipantsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTripReportRideParticipantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type, hence the cast.
    return (AdapterTripReportRideParticipantsBinding)bind(component, view, R.layout.adapter_trip_report_ride_participants);
  }
}
