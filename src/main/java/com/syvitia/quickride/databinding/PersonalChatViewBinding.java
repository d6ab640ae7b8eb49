/*
 * Holds typed references to the views of personal_chat_view, a chat row that carries both a
 * received-message side and a sent-message side plus a fraud notice. Static factories create or
 * attach the binding: the non-deprecated inflate and bind overloads read
 * DataBinderMapperHolder.mapper and forward to deprecated overloads with a null component, which
 * pass R.layout.personal_chat_view to ViewDataBinding. All seventeen view fields are final and set
 * only in the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

public abstract class PersonalChatViewBinding extends ViewDataBinding {
  /**
   * Image on the received side; userPhoto further down is a separate CircleImageView.
   */
  @NonNull
  public final CircleImageView convReceiverImage;

  @NonNull
  public final LinearLayout llFraudText;

  @NonNull
  public final AppCompatImageView messageStatusImageView;

  /**
   * The received-side views run from here through reportButton; each is a distinct view and must
   * be shown or hidden on its own.
   */
  @NonNull
  public final LinearLayout receivedConvContainer;

  @NonNull
  public final TextView receivedConvParticipantName;

  @NonNull
  public final TextView receivedConvTextView;

  @NonNull
  public final TextView receivedMessageTime;

  @NonNull
  public final TextView receivedMsgShowOnMap;

  @NonNull
  public final LinearLayout receiverConLl;

  @NonNull
  public final Button reportButton;

  /**
   * The sent-side views start here and run through sentMsgShowOnMap, with messageStatusImageView
   * declared earlier in the field list.
   */
  @NonNull
  public final TextView sendConvTextView;

  @NonNull
  public final TextView sendMessageTime;

  @NonNull
  public final LinearLayout sendMsgLl;

  @NonNull
  public final LinearLayout sentConvContainer;

  @NonNull
  public final TextView sentMsgShowOnMap;

  /**
   * Text inside the llFraudText container.
   */
  @NonNull
  public final TextView tvFraudText;

  @NonNull
  public final CircleImageView userPhoto;

  /**
   * Arguments are positional and nine of them are TextView or LinearLayout of the same type, so a
   * caller that swaps two of them still compiles but wires fields to the wrong views.
   */
  public PersonalChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView convReceiverImage, LinearLayout llFraudText,
      AppCompatImageView messageStatusImageView, LinearLayout receivedConvContainer,
      TextView receivedConvParticipantName, TextView receivedConvTextView,
      TextView receivedMessageTime, TextView receivedMsgShowOnMap, LinearLayout receiverConLl,
      Button reportButton, TextView sendConvTextView, TextView sendMessageTime,
      LinearLayout sendMsgLl, LinearLayout sentConvContainer, TextView sentMsgShowOnMap,
      TextView tvFraudText, CircleImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convReceiverImage = convReceiverImage;
    this.llFraudText = llFraudText;
    this.messageStatusImageView = messageStatusImageView;
    this.receivedConvContainer = receivedConvContainer;
    this.receivedConvParticipantName = receivedConvParticipantName;
    this.receivedConvTextView = receivedConvTextView;
    this.receivedMessageTime = receivedMessageTime;
    this.receivedMsgShowOnMap = receivedMsgShowOnMap;
    this.receiverConLl = receiverConLl;
    this.reportButton = reportButton;
    this.sendConvTextView = sendConvTextView;
    this.sendMessageTime = sendMessageTime;
    this.sendMsgLl = sendMsgLl;
    this.sentConvContainer = sentConvContainer;
    this.sentMsgShowOnMap = sentMsgShowOnMap;
    this.tvFraudText = tvFraudText;
    this.userPhoto = userPhoto;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller attaches the row
   * itself.
   */
  public static PersonalChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PersonalChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so this only yields personal_chat_view trees.
    return ViewDataBinding.<PersonalChatViewBinding>inflateInternal(inflater, R.layout.personal_chat_view, root, attachToRoot, component);
  }

  /**
   * A null parent means the root's layout_ attributes produce no layout parameters until the view
   * is added to a container.
   */
  public static PersonalChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static PersonalChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalChatViewBinding>inflateInternal(inflater, R.layout.personal_chat_view, null, false, component);
  }

  /**
   * Attaches to an already inflated view, which must come from personal_chat_view.
   */
  public static PersonalChatViewBinding bind(@NonNull View view) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static PersonalChatViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type; any other binding throws
    // ClassCastException.
    return (PersonalChatViewBinding)bind(component, view, R.layout.personal_chat_view);
  }
}
