/*
 * Exposes the views of the display_over_apps_permission_bottom_sheet_dialogue layout as public
 * final fields, and gives static ways to get an instance for that layout. Every inflate overload
 * ends in one of the two deprecated ones, which call ViewDataBinding.inflateInternal with this
 * layout id. Every bind overload ends in ViewDataBinding.bind with the same id, so a result always
 * belongs to this layout. The concrete subclass finds the views in the inflated tree and hands
 * them to this class's constructor, which keeps them for the life of the binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class DisplayOverAppsPermissionBottomSheetDialogueBinding extends ViewDataBinding {

  public final AppCompatTextView alertMsgBody;

  public final AppCompatTextView alertTitle;

  public final TextView declareButton;

  public final AppCompatImageView icon;

  public final AppCompatTextView message;

  /**
   * rlSheet is the outermost view of the layout, not a child: the subclass passes its root slot,
   * bindings[0], into this parameter.
   */
  public final LinearLayout rlSheet;

  public final TextView skipButton;

  /**
   * Each view is stored once in a final field, so a binding stays tied to the views it was built
   * with. _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
   */
  public DisplayOverAppsPermissionBottomSheetDialogueBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatTextView alertMsgBody,
      AppCompatTextView alertTitle, TextView declareButton, AppCompatImageView icon,
      AppCompatTextView message, LinearLayout rlSheet, TextView skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertMsgBody = alertMsgBody;
    this.alertTitle = alertTitle;
    this.declareButton = declareButton;
    this.icon = icon;
    this.message = message;
    this.rlSheet = rlSheet;
    this.skipButton = skipButton;
  }

  @NonNull
  public static DisplayOverAppsPermissionBottomSheetDialogueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the shared mapper so it is initialized before inflating.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component routes the call to the four-argument overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DisplayOverAppsPermissionBottomSheetDialogueBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Reads the shared mapper so it is initialized before inflating.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null fills the component of the two-argument overload, so the view is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DisplayOverAppsPermissionBottomSheetDialogueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DisplayOverAppsPermissionBottomSheetDialogueBinding>inflateInternal(inflater, R.layout.display_over_apps_permission_bottom_sheet_dialogue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DisplayOverAppsPermissionBottomSheetDialogueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DisplayOverAppsPermissionBottomSheetDialogueBinding>inflateInternal(inflater, R.layout.display_over_apps_permission_bottom_sheet_dialogue, null, false, component);
  }

  public static DisplayOverAppsPermissionBottomSheetDialogueBinding bind(@NonNull View view) {
    // Reads the shared mapper so it is initialized before binding.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With a null component, this delegates to the overload that casts the result of
    // ViewDataBinding.bind for this layout id to this type.
    return bind(view, null);
  }

  @Deprecated
  public static DisplayOverAppsPermissionBottomSheetDialogueBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DisplayOverAppsPermissionBottomSheetDialogueBinding)bind(component, view, R.layout.display_over_apps_permission_bottom_sheet_dialogue);
  }
}
