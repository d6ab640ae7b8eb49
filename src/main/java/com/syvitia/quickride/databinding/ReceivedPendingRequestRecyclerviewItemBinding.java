/*
 * Holds typed references to eighteen views of the received_pending_request_recyclerview_item
 * layout and gives static factories that create the binding. The non-deprecated inflate and bind
 * calls pass a null component to deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding and cast the result. Every field is final and set once in the constructor. There
 * is no data variable, so all content goes through these views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

public abstract class ReceivedPendingRequestRecyclerviewItemBinding extends ViewDataBinding {
  public final Button btAccept;

  public final TextView companyName;

  /**
   * In the subclass this is the root view itself, slot 0, not a child view.
   */
  public final CardView constraintMain;

  public final TextView distance;

  /**
   * includeRent and includeSell are typed as plain View, so anything beyond View methods needs a
   * cast by the caller.
   */
  public final View includeRent;

  public final View includeSell;

  public final AppCompatImageView ivMore;

  public final AppCompatImageView ivStar;

  public final AppCompatImageView ivVer;

  public final LinearLayout linearLayout;

  public final LinearLayout llTop;

  public final TextView rating;

  public final TextView requesterName;

  /**
   * Typed as CircleImageView from the de.hdodenhof library; the subclass casts its slot to that
   * type.
   */
  public final CircleImageView requesterProfileImage;

  public final TextView tvDistance;

  public final TextView tvDuration;

  public final TextView tvNewLabel;

  public final TextView tvPrice;

  /**
   * Parameters follow the fields' alphabetical order. Eight of them are TextView, so a swap among
   * those compiles but wires the wrong view.
   */
  public ReceivedPendingRequestRecyclerviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAccept, TextView companyName, CardView constraintMain,
      TextView distance, View includeRent, View includeSell, AppCompatImageView ivMore,
      AppCompatImageView ivStar, AppCompatImageView ivVer, LinearLayout linearLayout,
      LinearLayout llTop, TextView rating, TextView requesterName,
      CircleImageView requesterProfileImage, TextView tvDistance, TextView tvDuration,
      TextView tvNewLabel, TextView tvPrice) {
    // The subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.companyName = companyName;
    this.constraintMain = constraintMain;
    this.distance = distance;
    this.includeRent = includeRent;
    this.includeSell = includeSell;
    this.ivMore = ivMore;
    this.ivStar = ivStar;
    this.ivVer = ivVer;
    this.linearLayout = linearLayout;
    this.llTop = llTop;
    this.rating = rating;
    this.requesterName = requesterName;
    this.requesterProfileImage = requesterProfileImage;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvNewLabel = tvNewLabel;
    this.tvPrice = tvPrice;
  }

  /**
   * Forwards with a null component; with attachToRoot true the views are added to root.
   */
  public static ReceivedPendingRequestRecyclerviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with root null and attachToRoot false, so the caller places the returned root view
   * itself.
   */
  public static ReceivedPendingRequestRecyclerviewItemBinding inflate(
      LayoutInflater inflater) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ReceivedPendingRequestRecyclerviewItemBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its id, cast to
    // this type.
    return ViewDataBinding.<ReceivedPendingRequestRecyclerviewItemBinding>inflateInternal(inflater, R.layout.received_pending_request_recyclerview_item, root, attachToRoot, component);
  }

  @Deprecated
  public static ReceivedPendingRequestRecyclerviewItemBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ReceivedPendingRequestRecyclerviewItemBinding>inflateInternal(inflater, R.layout.received_pending_request_recyclerview_item, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating new ones.
   */
  public static ReceivedPendingRequestRecyclerviewItemBinding bind(View view) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ReceivedPendingRequestRecyclerviewItemBinding bind(View view,
      Object component) {
    // The cast assumes view was inflated from received_pending_request_recyclerview_item.
    return (ReceivedPendingRequestRecyclerviewItemBinding)bind(component, view, R.layout.received_pending_request_recyclerview_item);
  }
}
