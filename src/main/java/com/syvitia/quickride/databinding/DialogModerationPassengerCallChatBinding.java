/*
 * Declares typed handles for the views of R.layout.dialog_moderation_passenger_call_chat: one
 * RecyclerView, two RelativeLayouts, three image views and seven text views. A subclass passes all
 * thirteen views through the constructor, which stores them in public final fields that are set
 * once. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout id. The
 * bind overloads reach the base bind on an existing view, and a null component is passed wherever
 * the caller gives none.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class DialogModerationPassengerCallChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrowDown;

  @NonNull
  public final AppCompatImageView imgModeratorMessage;

  @NonNull
  public final AppCompatImageView imgRideModeratorCall;

  /**
   * This class sets no adapter on this list.
   */
  @NonNull
  public final RecyclerView recycleViewContacts;

  @NonNull
  public final AppCompatTextView rideModerationCancelAction;

  @NonNull
  public final RelativeLayout rvCallRideModerator;

  @NonNull
  public final RelativeLayout rvMessageInGroupChat;

  @NonNull
  public final AppCompatTextView tvCallingRider;

  @NonNull
  public final AppCompatTextView tvModeratorCallInfo;

  @NonNull
  public final AppCompatTextView tvModeratorPassStatus;

  @NonNull
  public final AppCompatTextView tvModeratorRiderUpdates;

  @NonNull
  public final AppCompatTextView tvNoOfModeratorCall;

  @NonNull
  public final AppCompatTextView tvRideModeratorCall;

  /**
   * A subclass relies on this parameter order when passing views. Seven parameters share the type
   * AppCompatTextView, so a swap among them compiles but fills the wrong fields.
   */
  public DialogModerationPassengerCallChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgArrowDown, AppCompatImageView imgModeratorMessage,
      AppCompatImageView imgRideModeratorCall, RecyclerView recycleViewContacts,
      AppCompatTextView rideModerationCancelAction, RelativeLayout rvCallRideModerator,
      RelativeLayout rvMessageInGroupChat, AppCompatTextView tvCallingRider,
      AppCompatTextView tvModeratorCallInfo, AppCompatTextView tvModeratorPassStatus,
      AppCompatTextView tvModeratorRiderUpdates, AppCompatTextView tvNoOfModeratorCall,
      AppCompatTextView tvRideModeratorCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowDown = imgArrowDown;
    this.imgModeratorMessage = imgModeratorMessage;
    this.imgRideModeratorCall = imgRideModeratorCall;
    this.recycleViewContacts = recycleViewContacts;
    this.rideModerationCancelAction = rideModerationCancelAction;
    this.rvCallRideModerator = rvCallRideModerator;
    this.rvMessageInGroupChat = rvMessageInGroupChat;
    this.tvCallingRider = tvCallingRider;
    this.tvModeratorCallInfo = tvModeratorCallInfo;
    this.tvModeratorPassStatus = tvModeratorPassStatus;
    this.tvModeratorRiderUpdates = tvModeratorRiderUpdates;
    this.tvNoOfModeratorCall = tvNoOfModeratorCall;
    this.tvRideModeratorCall = tvRideModeratorCall;
  }

  /**
   * Inflates with no parent and no component through the two-argument overload.
   */
  @NonNull
  public static DialogModerationPassengerCallChatBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Follows LayoutInflater rules: when attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static DialogModerationPassengerCallChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * inflateInternal inflates this layout and returns its binding cast to this type, and component
   * may be null.
   */
  @NonNull
  @Deprecated
  public static DialogModerationPassengerCallChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogModerationPassengerCallChatBinding>inflateInternal(inflater, R.layout.dialog_moderation_passenger_call_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogModerationPassengerCallChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogModerationPassengerCallChatBinding>inflateInternal(inflater, R.layout.dialog_moderation_passenger_call_chat, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, with a null component.
   */
  public static DialogModerationPassengerCallChatBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * Hands the view and this layout id to the base bind and casts the result.
   */
  @Deprecated
  public static DialogModerationPassengerCallChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogModerationPassengerCallChatBinding)bind(component, view, R.layout.dialog_moderation_passenger_call_chat);
  }
}
