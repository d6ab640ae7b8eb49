/*
 * Gives callers typed, final references to the views of the seller_order_timeline layout, plus
 * static factories that create the binding by inflating that layout or by mapping an existing
 * view. Each public no-component overload reads the mapper holder and then calls its deprecated
 * twin with a null component. The twin hands the layout id to the data binding library, which
 * returns a binding of this type. The class keeps no variables, only view references that are
 * fixed once construction ends.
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

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

/**
 * The fields come in three parallel groups (first, second, third), each with a stage container, a
 * circle container, a circle icon and a number text, plus stage-specific texts and one shared
 * status line view.
 */
public abstract class SellerOrderTimelineBinding extends ViewDataBinding {
  public final AppCompatImageView ivCircleIconFirst;

  public final AppCompatImageView ivCircleIconSecond;

  public final AppCompatImageView ivCircleIconThird;

  public final RelativeLayout rlFirstCircle;

  public final RelativeLayout rlFirstStage;

  public final RelativeLayout rlSecondCircle;

  public final RelativeLayout rlSecondStage;

  public final RelativeLayout rlThirdCircle;

  public final RelativeLayout rlThirdStage;

  public final View statusViewLine;

  public final TextView tvDamagedProduct;

  public final TextView tvDecHandoverText;

  public final TextView tvDecTextOne;

  public final TextView tvEnterOtp;

  public final TextView tvHandover;

  public final TextView tvHandoverTime;

  public final TextView tvNumberFirst;

  public final TextView tvNumberSecond;

  public final TextView tvNumberThird;

  public final TextView tvOtp;

  public final TextView tvProductReceived;

  public final TextView tvRequestAccepted;

  public final TextView tvRequestAcceptedTime;

  public final TextView tvRequestReturn;

  public final TextView tvReturnDecText;

  public final TextView tvReturnHandoverTime;

  public final TextView tvReturnText;

  public final TextView tvUploadPhotoItem;

  public final TextView tvWhy;

  /**
   * Only stores the views it is given and never checks them, so a null argument becomes a null
   * field. The subclass in this package passes 0 for _localFieldCount because it tracks no
   * observable fields.
   */
  public SellerOrderTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCircleIconFirst, AppCompatImageView ivCircleIconSecond,
      AppCompatImageView ivCircleIconThird, RelativeLayout rlFirstCircle,
      RelativeLayout rlFirstStage, RelativeLayout rlSecondCircle, RelativeLayout rlSecondStage,
      RelativeLayout rlThirdCircle, RelativeLayout rlThirdStage, View statusViewLine,
      TextView tvDamagedProduct, TextView tvDecHandoverText, TextView tvDecTextOne,
      TextView tvEnterOtp, TextView tvHandover, TextView tvHandoverTime, TextView tvNumberFirst,
      TextView tvNumberSecond, TextView tvNumberThird, TextView tvOtp, TextView tvProductReceived,
      TextView tvRequestAccepted, TextView tvRequestAcceptedTime, TextView tvRequestReturn,
      TextView tvReturnDecText, TextView tvReturnHandoverTime, TextView tvReturnText,
      TextView tvUploadPhotoItem, TextView tvWhy) {
    // Java requires the base constructor to run before any field is assigned; the base receives
    // the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleIconFirst = ivCircleIconFirst;
    this.ivCircleIconSecond = ivCircleIconSecond;
    this.ivCircleIconThird = ivCircleIconThird;
    this.rlFirstCircle = rlFirstCircle;
    this.rlFirstStage = rlFirstStage;
    this.rlSecondCircle = rlSecondCircle;
    this.rlSecondStage = rlSecondStage;
    this.rlThirdCircle = rlThirdCircle;
    this.rlThirdStage = rlThirdStage;
    this.statusViewLine = statusViewLine;
    this.tvDamagedProduct = tvDamagedProduct;
    this.tvDecHandoverText = tvDecHandoverText;
    this.tvDecTextOne = tvDecTextOne;
    this.tvEnterOtp = tvEnterOtp;
    this.tvHandover = tvHandover;
    this.tvHandoverTime = tvHandoverTime;
    this.tvNumberFirst = tvNumberFirst;
    this.tvNumberSecond = tvNumberSecond;
    this.tvNumberThird = tvNumberThird;
    this.tvOtp = tvOtp;
    this.tvProductReceived = tvProductReceived;
    this.tvRequestAccepted = tvRequestAccepted;
    this.tvRequestAcceptedTime = tvRequestAcceptedTime;
    this.tvRequestReturn = tvRequestReturn;
    this.tvReturnDecText = tvReturnDecText;
    this.tvReturnHandoverTime = tvReturnHandoverTime;
    this.tvReturnText = tvReturnText;
    this.tvUploadPhotoItem = tvUploadPhotoItem;
    this.tvWhy = tvWhy;
  }

  /**
   * Inflates with no parent: the root is null and attachToRoot is false, so the caller must add
   * the returned root view to a hierarchy itself.
   */
  public static SellerOrderTimelineBinding inflate(LayoutInflater inflater) {
    // reading the holder makes sure the binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Passes the component straight through and fixes the root to null and attachToRoot to false,
   * the same values the one-argument overload relies on.
   */
  @Deprecated
  public static SellerOrderTimelineBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SellerOrderTimelineBinding>inflateInternal(inflater, R.layout.seller_order_timeline, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, but the binding for the new
   * layout is still what is returned.
   */
  public static SellerOrderTimelineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SellerOrderTimelineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends here, so all of them inflate R.layout.seller_order_timeline.
    return ViewDataBinding.<SellerOrderTimelineBinding>inflateInternal(inflater, R.layout.seller_order_timeline, root, attachToRoot, component);
  }

  /**
   * Maps a view hierarchy that was already inflated from this layout instead of inflating a new
   * one.
   */
  public static SellerOrderTimelineBinding bind(View view) {
    // reading the holder makes sure the binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static SellerOrderTimelineBinding bind(View view, Object component) {
    // The cast holds only when the library produces a binding for R.layout.seller_order_timeline
    // from this view.
    return (SellerOrderTimelineBinding)bind(component, view, R.layout.seller_order_timeline);
  }
}
