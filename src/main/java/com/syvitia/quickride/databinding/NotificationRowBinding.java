/*
 * Abstract binding for the notification row layout that exposes twenty-one of its views as final,
 * non-null fields. These include the title, date, time and description TextViews, the type image
 * and its layout, a moderator status image and info text, and three action LinearLayouts each
 * paired with a TextView. The public inflate and bind overloads read the shared mapper holder,
 * then delegate to deprecated overloads with a null component. Those overloads pass
 * R.layout.notification_row to the ViewDataBinding helpers, and subclasses hand each view in
 * through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
public abstract class NotificationRowBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout actionsNotification;

  @NonNull
  public final TextView description;

  /**
   * An AppCompatImageView, unlike the platform ImageView used for rideModeratorStatus.
   */
  @NonNull
  public final AppCompatImageView ivDisplay;

  @NonNull
  public final LinearLayout linearNotification;

  @NonNull
  public final LinearLayout negativeAction;

  @NonNull
  public final TextView negativeActionId;

  @NonNull
  public final LinearLayout neutralAction;

  @NonNull
  public final TextView neutralActionId;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final RelativeLayout notificationRow;

  @NonNull
  public final TextView notificationTime;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library, not the platform.
   */
  @NonNull
  public final CircleImageView notificationTypeImage;

  @NonNull
  public final LinearLayout notificationTypeImageLayout;

  @NonNull
  public final LinearLayout positiveAction;

  @NonNull
  public final TextView positiveActionId;

  @NonNull
  public final TextView rideModerationInfoTextView;

  @NonNull
  public final ImageView rideModeratorStatus;

  @NonNull
  public final LinearLayout timeLyt;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Typed as plain View, so any view class in the layout fits this slot with no narrower cast.
   */
  @NonNull
  public final View viewAboveActionsNotification;

  /**
   * Takes the views in alphabetical order of field name, not layout order, so callers must pass
   * each view in the matching position. Swapping two adjacent LinearLayout or TextView arguments
   * would compile but bind the wrong views.
   */
  public NotificationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionsNotification, TextView description, AppCompatImageView ivDisplay,
      LinearLayout linearNotification, LinearLayout negativeAction, TextView negativeActionId,
      LinearLayout neutralAction, TextView neutralActionId, TextView notificationDate,
      RelativeLayout notificationRow, TextView notificationTime,
      CircleImageView notificationTypeImage, LinearLayout notificationTypeImageLayout,
      LinearLayout positiveAction, TextView positiveActionId, TextView rideModerationInfoTextView,
      ImageView rideModeratorStatus, LinearLayout timeLyt, TextView title, RelativeLayout titleRl,
      View viewAboveActionsNotification) {
    // The base class records the component, the root and the observed-field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsNotification = actionsNotification;
    this.description = description;
    this.ivDisplay = ivDisplay;
    this.linearNotification = linearNotification;
    this.negativeAction = negativeAction;
    this.negativeActionId = negativeActionId;
    this.neutralAction = neutralAction;
    this.neutralActionId = neutralActionId;
    this.notificationDate = notificationDate;
    this.notificationRow = notificationRow;
    this.notificationTime = notificationTime;
    this.notificationTypeImage = notificationTypeImage;
    this.notificationTypeImageLayout = notificationTypeImageLayout;
    this.positiveAction = positiveAction;
    this.positiveActionId = positiveActionId;
    this.rideModerationInfoTextView = rideModerationInfoTextView;
    this.rideModeratorStatus = rideModeratorStatus;
    this.timeLyt = timeLyt;
    this.title = title;
    this.titleRl = titleRl;
    this.viewAboveActionsNotification = viewAboveActionsNotification;
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Standard LayoutInflater rules apply. With attachToRoot false, a list parent only supplies
    // layout params for the row; with true, the row is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With no parent, inflation does not apply the row root's XML layout params.
    return inflate(inflater, null);
  }

  public static NotificationRowBinding bind(@NonNull View view) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, forwarding the component unchanged.
    return ViewDataBinding.<NotificationRowBinding>inflateInternal(inflater, R.layout.notification_row, null, false, component);
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationRowBinding>inflateInternal(inflater, R.layout.notification_row, root, attachToRoot, component);
  }

  /**
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static NotificationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the helper's result for R.layout.notification_row to this type.
    return (NotificationRowBinding)bind(component, view, R.layout.notification_row);
  }
}
