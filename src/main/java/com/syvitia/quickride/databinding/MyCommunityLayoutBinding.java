/*
 * Base binding type for my_community_layout, holding final references to nine views and offering
 * static factories that either inflate that layout or bind an existing view of it. Each
 * non-deprecated factory first touches the shared mapper holder. It then forwards to a deprecated
 * overload with a null component, which calls the ViewDataBinding helpers with this layout's id.
 * The concrete subclass supplies the views to the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class MyCommunityLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView arrowImage;

  public final View contactListLayt;

  public final AppCompatImageView ivChat;

  public final View noContactListLayt;

  public final View noGroupsLayout;

  public final RecyclerView recentContactList;

  public final RelativeLayout rlChatLyt;

  public final RelativeLayout startChatLyt;

  public final TextView tvStartChat;

  /**
   * Each view argument is stored once in a final field, so the references cannot change after
   * construction; the subclass passes them from its mapped slot array.
   */
  public MyCommunityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImage, View contactListLayt, AppCompatImageView ivChat,
      View noContactListLayt, View noGroupsLayout, RecyclerView recentContactList,
      RelativeLayout rlChatLyt, RelativeLayout startChatLyt, TextView tvStartChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.contactListLayt = contactListLayt;
    this.ivChat = ivChat;
    this.noContactListLayt = noContactListLayt;
    this.noGroupsLayout = noGroupsLayout;
    this.recentContactList = recentContactList;
    this.rlChatLyt = rlChatLyt;
    this.startChatLyt = startChatLyt;
    this.tvStartChat = tvStartChat;
  }

  public static MyCommunityLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // makes sure the shared binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null here is the component, forwarded to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MyCommunityLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates my_community_layout and returns its binding, typed by the generic call; root and
    // attachToRoot pass through unchanged.
    return ViewDataBinding.<MyCommunityLayoutBinding>inflateInternal(inflater, R.layout.my_community_layout, root, attachToRoot, component);
  }

  public static MyCommunityLayoutBinding inflate(LayoutInflater inflater) {
    // makes sure the shared binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // inflate(inflater, null) resolves to inflate(LayoutInflater, Object), the only two-parameter
    // overload, so the layout is inflated with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static MyCommunityLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means the new tree is not added to any ViewGroup.
    return ViewDataBinding.<MyCommunityLayoutBinding>inflateInternal(inflater, R.layout.my_community_layout, null, false, component);
  }

  public static MyCommunityLayoutBinding bind(View view) {
    // makes sure the shared binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // bind(view, null) picks the (View, Object) overload below, not the three-argument library
    // bind.
    return bind(view, null);
  }

  @Deprecated
  public static MyCommunityLayoutBinding bind(View view,
      Object component) {
    // The three-argument bind is the inherited ViewDataBinding helper. The cast throws
    // ClassCastException if that helper returns a binding of another type.
    return (MyCommunityLayoutBinding)bind(component, view, R.layout.my_community_layout);
  }
}
