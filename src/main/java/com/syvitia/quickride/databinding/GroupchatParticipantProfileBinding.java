/*
 * Declares the seven view handles of the groupchat_participant_profile layout and static factories
 * for it. Each non-deprecated inflate or bind method reads DataBinderMapperHolder.mapper and
 * forwards a null component to a deprecated overload. That overload passes
 * R.layout.groupchat_participant_profile to ViewDataBinding.inflateInternal or bind to build the
 * concrete subclass. The class declares no variables or view model accessors.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
public abstract class GroupchatParticipantProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView chatViewModeratorIcon;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout imageViewLayout;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so that class's methods are reachable
   * without a cast.
   */
  @NonNull
  public final CircleImageView rideParticipantImageRideview;

  @NonNull
  public final AppCompatTextView rideParticipantNameRideview;

  @NonNull
  public final RelativeLayout rlGroupChat;

  @NonNull
  public final AppCompatTextView tvNumberOfMessage;

  /**
   * Sets each final field once, with parameters in alphabetical order. rideParticipantNameRideview
   * and tvNumberOfMessage are both AppCompatTextView, so a subclass passing them swapped would
   * still compile.
   */
  public GroupchatParticipantProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView chatViewModeratorIcon, FrameLayout frameLayout,
      LinearLayout imageViewLayout, CircleImageView rideParticipantImageRideview,
      AppCompatTextView rideParticipantNameRideview, RelativeLayout rlGroupChat,
      AppCompatTextView tvNumberOfMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatViewModeratorIcon = chatViewModeratorIcon;
    this.frameLayout = frameLayout;
    this.imageViewLayout = imageViewLayout;
    this.rideParticipantImageRideview = rideParticipantImageRideview;
    this.rideParticipantNameRideview = rideParticipantNameRideview;
    this.rlGroupChat = rlGroupChat;
    this.tvNumberOfMessage = tvNumberOfMessage;
  }

  @NonNull
  public static GroupchatParticipantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field initializes the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Null picks the four-argument deprecated overload, so no DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static GroupchatParticipantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the result is still this layout's
    // binding.
    return ViewDataBinding.<GroupchatParticipantProfileBinding>inflateInternal(inflater, R.layout.groupchat_participant_profile, root, attachToRoot, component);
  }

  @NonNull
  public static GroupchatParticipantProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field initializes the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null fills the component argument, so the layout is inflated with no parent and left
    // detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static GroupchatParticipantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupchatParticipantProfileBinding>inflateInternal(inflater, R.layout.groupchat_participant_profile, null, false, component);
  }

  public static GroupchatParticipantProfileBinding bind(@NonNull View view) {
    // reading the field initializes the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static GroupchatParticipantProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from groupchat_participant_profile; another binding
    // class raises ClassCastException.
    return (GroupchatParticipantProfileBinding)bind(component, view, R.layout.groupchat_participant_profile);
  }
}
