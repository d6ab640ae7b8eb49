/*
 * Exposes twenty views of the activity_central_chat layout as typed fields: image views, linear
 * and relative layouts, an EditText, a RecyclerView, two TextView fields and three fields typed
 * only as View. Every inflate or bind call without a component goes to the deprecated overload
 * that takes one, passing null. That overload passes R.layout.activity_central_chat to the
 * ViewDataBinding helpers and casts the result. A subclass looks up the views and passes them to
 * the constructor, which stores them in parameter order; nothing here reads or updates them after
 * that.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class ActivityCentralChatBinding extends ViewDataBinding {
  public final AppCompatImageView actionbarCloseIcon;

  public final AppCompatImageView arrowImage;

  public final LinearLayout backIcon;

  public final AppCompatImageView backIconIv;

  public final EditText contactForChatSearchEt;

  /**
   * Declared as plain View, as are noContactListLayt and noGroupsLayout, so calling
   * layout-specific methods on these needs a cast.
   */
  public final View contactListLayt;

  public final AppCompatImageView ivChat;

  public final LinearLayout llSearch;

  public final LinearLayout llSecond;

  public final View noContactListLayt;

  public final View noGroupsLayout;

  /**
   * Held only as a reference; no adapter or layout manager is set on it here.
   */
  public final RecyclerView recentContactList;

  public final RelativeLayout rlChatLyt;

  public final RelativeLayout rlSearchIcon;

  public final RelativeLayout rvActionBar;

  public final AppCompatImageView searchIcon;

  public final LinearLayout settingsLayout;

  public final RelativeLayout startChatLyt;

  public final TextView titleTv;

  public final TextView tvStartChat;

  /**
   * Parameter types repeat heavily: five AppCompatImageView, four LinearLayout, four
   * RelativeLayout, three View and two TextView. The compiler cannot catch a misordered argument,
   * so keep this list and the subclass's call in step.
   */
  public ActivityCentralChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionbarCloseIcon, AppCompatImageView arrowImage, LinearLayout backIcon,
      AppCompatImageView backIconIv, EditText contactForChatSearchEt, View contactListLayt,
      AppCompatImageView ivChat, LinearLayout llSearch, LinearLayout llSecond,
      View noContactListLayt, View noGroupsLayout, RecyclerView recentContactList,
      RelativeLayout rlChatLyt, RelativeLayout rlSearchIcon, RelativeLayout rvActionBar,
      AppCompatImageView searchIcon, LinearLayout settingsLayout, RelativeLayout startChatLyt,
      TextView titleTv, TextView tvStartChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarCloseIcon = actionbarCloseIcon;
    this.arrowImage = arrowImage;
    this.backIcon = backIcon;
    this.backIconIv = backIconIv;
    this.contactForChatSearchEt = contactForChatSearchEt;
    this.contactListLayt = contactListLayt;
    this.ivChat = ivChat;
    this.llSearch = llSearch;
    this.llSecond = llSecond;
    this.noContactListLayt = noContactListLayt;
    this.noGroupsLayout = noGroupsLayout;
    this.recentContactList = recentContactList;
    this.rlChatLyt = rlChatLyt;
    this.rlSearchIcon = rlSearchIcon;
    this.rvActionBar = rvActionBar;
    this.searchIcon = searchIcon;
    this.settingsLayout = settingsLayout;
    this.startChatLyt = startChatLyt;
    this.titleTv = titleTv;
    this.tvStartChat = tvStartChat;
  }

  public static ActivityCentralChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder makes sure the shared mapper is loaded.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Null selects the default component; the parent and attach flag reach the inflater unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityCentralChatBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot,
                                                   Object bindingComponent) {
    return (ActivityCentralChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_central_chat, root, attachToRoot, bindingComponent);
  }

  public static ActivityCentralChatBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityCentralChatBinding inflate(LayoutInflater inflater,
                                                   Object bindingComponent) {
    return (ActivityCentralChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_central_chat, null, false, bindingComponent);
  }

  public static ActivityCentralChatBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCentralChatBinding bind(View view, Object bindingComponent) {
    // Resolves the binding for a view already inflated from activity_central_chat, using that
    // layout id.
    return (ActivityCentralChatBinding)bind(bindingComponent, view, R.layout.activity_central_chat);
  }
}
