/*
 * Gives typed access to the eighteen views of the taxi_chat_conversation screen and exposes two
 * bindable variables, a TaxiChatConversationFragment and a TaxiChatConversationViewModel. The
 * views include two RecyclerViews, an EditText, a HorizontalScrollView and a CircleImageView. An
 * instance comes from inflate, which builds the view tree for the layout id, or from bind, which
 * wraps a tree that already exists. Every public overload leads into a deprecated one that calls
 * ViewDataBinding. The constructor stores the view references once; a subclass's setters assign
 * the two variables, and the getters read them back.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationFragment;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiChatConversationBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTextview;

  @NonNull
  public final LinearLayout alertTextviewLayout;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View border;

  @NonNull
  public final LinearLayout chatMessageEditor;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final EditText convEditText;

  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final AppCompatImageView driverCallView;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * A HorizontalScrollView, while templateTextLayout below is a RecyclerView; the table gives them
   * slots 13 and 14.
   */
  @NonNull
  public final HorizontalScrollView hsTempletText;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final AppCompatImageView locationButton;

  @NonNull
  public final AppCompatImageView sendButton;

  /**
   * Typed with CircleImageView from the de.hdodenhof library, so this class needs that library on
   * the classpath.
   */
  @NonNull
  public final CircleImageView taxiChatDriverIv;

  @NonNull
  public final RecyclerView templateTextLayout;

  @NonNull
  public final TextView vehicleNumberTv;

  /**
   * Null until setFragment is called on the subclass; nothing in this class assigns it.
   */
  protected TaxiChatConversationFragment mFragment;

  protected TaxiChatConversationViewModel mViewmodel;

  /**
   * Eighteen view arguments in alphabetical field order. Adding or removing a view in the layout
   * means changing this signature and the subclass's super call together.
   */
  public TaxiChatConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertTextview, LinearLayout alertTextviewLayout, View border,
      LinearLayout chatMessageEditor, AppCompatImageView closeButton, EditText convEditText,
      RecyclerView conversationList, AppCompatImageView driverCallView, TextView driverName,
      RelativeLayout headerLayout, HorizontalScrollView hsTempletText, AppCompatImageView ivBack,
      LinearLayout llSendMessage, AppCompatImageView locationButton, AppCompatImageView sendButton,
      CircleImageView taxiChatDriverIv, RecyclerView templateTextLayout, TextView vehicleNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTextview = alertTextview;
    this.alertTextviewLayout = alertTextviewLayout;
    this.border = border;
    this.chatMessageEditor = chatMessageEditor;
    this.closeButton = closeButton;
    this.convEditText = convEditText;
    this.conversationList = conversationList;
    this.driverCallView = driverCallView;
    this.driverName = driverName;
    this.headerLayout = headerLayout;
    this.hsTempletText = hsTempletText;
    this.ivBack = ivBack;
    this.llSendMessage = llSendMessage;
    this.locationButton = locationButton;
    this.sendButton = sendButton;
    this.taxiChatDriverIv = taxiChatDriverIv;
    this.templateTextLayout = templateTextLayout;
    this.vehicleNumberTv = vehicleNumberTv;
  }

  public abstract void setFragment(@Nullable TaxiChatConversationFragment fragment);

  @Nullable
  public TaxiChatConversationFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable TaxiChatConversationViewModel viewmodel);

  @Nullable
  public TaxiChatConversationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TaxiChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches the mapper holder so its static setup has run.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TaxiChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches the mapper holder so its static setup has run.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Picks inflate(LayoutInflater, Object), the only two-argument overload. The screen is built
    // with no parent, is not attached, and has no component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and lets ViewDataBinding create the binding object, typed through the
    // explicit type argument.
    return ViewDataBinding.<TaxiChatConversationBinding>inflateInternal(inflater, R.layout.taxi_chat_conversation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaxiChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxiChatConversationBinding>inflateInternal(inflater, R.layout.taxi_chat_conversation, null, false, component);
  }

  @NonNull
  public static TaxiChatConversationBinding bind(@NonNull View view) {
    // Touches the mapper holder so its static setup has run.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiChatConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding for this layout id, so the result is cast to this
    // type.
    return (TaxiChatConversationBinding)bind(component, view, R.layout.taxi_chat_conversation);
  }
}
