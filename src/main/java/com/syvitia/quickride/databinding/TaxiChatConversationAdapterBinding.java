/*
 * Gives typed access to one row of the taxi_chat_conversation_adapter layout, made up of eleven
 * views including two text containers and a report button, plus two bindable variables: a
 * TaxiChatConversationAdaptor and an Integer position. Rows are created with inflate, or bind
 * wraps a view that already exists. Each public overload goes through a deprecated overload that
 * passes the layout id to ViewDataBinding. The view fields are fixed at construction; a subclass's
 * setters write adapter and position, and the getters return them.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationAdaptor;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiChatConversationAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView messageStatusImageView;

  @NonNull
  public final TextView receivedConvParticipantName;

  @NonNull
  public final TextView receivedConvTextView;

  @NonNull
  public final TextView receivedMessageTime;

  @NonNull
  public final TextView receivedMsgShowOnMap;

  @NonNull
  public final LinearLayout receiverConvContainer;

  @NonNull
  public final Button reportButton;

  @NonNull
  public final TextView sendConvTextView;

  @NonNull
  public final TextView sendMessageTime;

  @NonNull
  public final RelativeLayout sentConvContainer;

  @NonNull
  public final TextView sentMsgShowOnMap;

  /**
   * Adapter that owns this row; null until setAdapter has run.
   */
  protected TaxiChatConversationAdaptor mAdapter;

  /**
   * Boxed, so it stays null until a position is assigned. Code that unboxes getPosition() must
   * check for null first, or it throws NullPointerException.
   */
  protected Integer mPosition;

  /**
   * The view arguments come in alphabetical field order, not layout order; each one is taken from
   * its own slot in the mapped array.
   */
  public TaxiChatConversationAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView messageStatusImageView,
      TextView receivedConvParticipantName, TextView receivedConvTextView,
      TextView receivedMessageTime, TextView receivedMsgShowOnMap,
      LinearLayout receiverConvContainer, Button reportButton, TextView sendConvTextView,
      TextView sendMessageTime, RelativeLayout sentConvContainer, TextView sentMsgShowOnMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageStatusImageView = messageStatusImageView;
    this.receivedConvParticipantName = receivedConvParticipantName;
    this.receivedConvTextView = receivedConvTextView;
    this.receivedMessageTime = receivedMessageTime;
    this.receivedMsgShowOnMap = receivedMsgShowOnMap;
    this.receiverConvContainer = receiverConvContainer;
    this.reportButton = reportButton;
    this.sendConvTextView = sendConvTextView;
    this.sendMessageTime = sendMessageTime;
    this.sentConvContainer = sentConvContainer;
    this.sentMsgShowOnMap = sentMsgShowOnMap;
  }

  public abstract void setAdapter(@Nullable TaxiChatConversationAdaptor adapter);

  @Nullable
  public TaxiChatConversationAdaptor getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static TaxiChatConversationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches the mapper holder so its static setup has run.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TaxiChatConversationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches the mapper holder so its static setup has run.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to inflate(LayoutInflater, Object), so the row is inflated with no parent.
    // LayoutInflater then ignores the root's layout attributes, because no parent supplies layout
    // params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiChatConversationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout id and returns the binding built for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<TaxiChatConversationAdapterBinding>inflateInternal(inflater, R.layout.taxi_chat_conversation_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaxiChatConversationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxiChatConversationAdapterBinding>inflateInternal(inflater, R.layout.taxi_chat_conversation_adapter, null, false, component);
  }

  @NonNull
  public static TaxiChatConversationAdapterBinding bind(@NonNull View view) {
    // Touches the mapper holder so its static setup has run.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiChatConversationAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for the given view under this layout id; the cast is needed because the
    // base method returns ViewDataBinding.
    return (TaxiChatConversationAdapterBinding)bind(component, view, R.layout.taxi_chat_conversation_adapter);
  }
}
