/*
 * Holds typed references to the views of the received-request list item layout that carry ids, so
 * callers reach widgets without findViewById. Instances come from the static inflate or bind
 * methods. Each of these ends in the data binding base class building the concrete subclass for
 * R.layout.received_request_recyclerview_item, whose constructor fills the final fields exactly
 * once. The layout binds no variables, so callers set text, images and listeners on these fields
 * themselves.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ReceivedRequestRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btAccept;

  @NonNull
  public final TextView companyName;

  /**
   * The root card of the item. The concrete subclass fills it from slot 0 of the mapped views,
   * which is the inflated root itself.
   */
  @NonNull
  public final CardView constraintMain;

  @NonNull
  public final CardView coverPhotoCardview;

  @NonNull
  public final RelativeLayout dateRl;

  @NonNull
  public final TextView distance;

  @NonNull
  public final AppCompatImageButton ibCall;

  @NonNull
  public final AppCompatImageButton ibMessage;

  /**
   * Typed only as View, so code that needs children of the included layout has to look them up
   * from this view.
   */
  @NonNull
  public final View includeRent;

  @NonNull
  public final View includeSell;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivMoreAfterAccept;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivVer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView requesterName;

  @NonNull
  public final CircleImageView requesterProfileImage;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNewLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductPostedTime;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view1;

  /**
   * Takes the base-class arguments and then one view per field, in alphabetical order of field
   * name. The concrete subclass passes them already cast, so its argument list must keep exactly
   * this order and these types or views land in the wrong fields.
   */
  public ReceivedRequestRecyclerviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAccept, TextView companyName, CardView constraintMain,
      CardView coverPhotoCardview, RelativeLayout dateRl, TextView distance,
      AppCompatImageButton ibCall, AppCompatImageButton ibMessage, View includeRent,
      View includeSell, AppCompatImageView ivDot, AppCompatImageView ivMore,
      AppCompatImageView ivMoreAfterAccept, AppCompatImageView ivProductImage,
      AppCompatImageView ivStar, AppCompatImageView ivVer, LinearLayout linearLayout,
      LinearLayout llTop, TextView rating, TextView requesterName,
      CircleImageView requesterProfileImage, RelativeLayout rlStatus, View seperator,
      TextView tvDuration, TextView tvNewLabel, TextView tvPrice, TextView tvProductPostedTime,
      TextView tvProductTitle, TextView tvStatus, View view1) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.companyName = companyName;
    this.constraintMain = constraintMain;
    this.coverPhotoCardview = coverPhotoCardview;
    this.dateRl = dateRl;
    this.distance = distance;
    this.ibCall = ibCall;
    this.ibMessage = ibMessage;
    this.includeRent = includeRent;
    this.includeSell = includeSell;
    this.ivDot = ivDot;
    this.ivMore = ivMore;
    this.ivMoreAfterAccept = ivMoreAfterAccept;
    this.ivProductImage = ivProductImage;
    this.ivStar = ivStar;
    this.ivVer = ivVer;
    this.linearLayout = linearLayout;
    this.llTop = llTop;
    this.rating = rating;
    this.requesterName = requesterName;
    this.requesterProfileImage = requesterProfileImage;
    this.rlStatus = rlStatus;
    this.seperator = seperator;
    this.tvDuration = tvDuration;
    this.tvNewLabel = tvNewLabel;
    this.tvPrice = tvPrice;
    this.tvProductPostedTime = tvProductPostedTime;
    this.tvProductTitle = tvProductTitle;
    this.tvStatus = tvStatus;
    this.view1 = view1;
  }

  /**
   * Delegates with a null component, which ends in inflating with no parent and without attaching.
   */
  @NonNull
  public static ReceivedRequestRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Suits a RecyclerView adapter: passing the parent lets layout params resolve against it, while
   * attachToRoot should stay false there because the RecyclerView adds the item view itself.
   */
  @NonNull
  public static ReceivedRequestRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReceivedRequestRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates the fixed layout resource and returns
    // the binding created for it, using the component when one is given.
    return ViewDataBinding.<ReceivedRequestRecyclerviewItemBinding>inflateInternal(inflater, R.layout.received_request_recyclerview_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReceivedRequestRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceivedRequestRecyclerviewItemBinding>inflateInternal(inflater, R.layout.received_request_recyclerview_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as one held by a recycled ViewHolder, by
   * delegating with a null component.
   */
  public static ReceivedRequestRecyclerviewItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ReceivedRequestRecyclerviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding registered for this layout id, which is why the result
    // can be cast to this type.
    return (ReceivedRequestRecyclerviewItemBinding)bind(component, view, R.layout.received_request_recyclerview_item);
  }
}
