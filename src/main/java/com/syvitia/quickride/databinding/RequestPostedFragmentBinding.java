/*
 * Declares the typed view fields for the request posted fragment layout and the static ways to get
 * a binding for it: inflate with or without a parent, or bind an existing view. Views arrive only
 * through the constructor, which a concrete subclass calls with views resolved from the inflated
 * tree, and each field is final afterwards. The non-deprecated overloads read the shared mapper
 * before delegating, and each path ends in ViewDataBinding with the request_posted_fragment layout
 * id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RequestPostedFragmentBinding extends ViewDataBinding {
  /**
   * Fields are listed in alphabetical order of their names, which is also the order of the
   * constructor's view parameters.
   */
  public final Button buttonAddMore;

  public final Button buttonDone;

  public final View centerHorizontal;

  public final CardView coverPhotoCardview;

  /**
   * includeRent and includeSell are held as plain View, so code that needs a more specific type
   * must cast.
   */
  public final View includeRent;

  public final View includeSell;

  public final AppCompatImageView ivArrow;

  public final AppCompatImageView ivProductImage;

  public final AppCompatImageView ivRideCompleted;

  public final AppCompatImageView ivShare;

  public final LinearLayout llShare;

  public final LinearLayout llTotalPoints;

  public final LinearLayout matchingProductLl;

  public final TextView requestTittle;

  public final RelativeLayout rlActionbar;

  public final CardView rlHelpAndDone;

  public final RelativeLayout rlProductDetails;

  public final RecyclerView rvMatchingProduct;

  public final TextView tvDesc;

  public final TextView tvMatchingProduct;

  public final TextView tvMoreMatchingProductCount;

  public final TextView tvSubtitle;

  public final TextView tvTitleSuccessful;

  /**
   * Twenty-three view parameters follow the local field count, and a subclass must pass them in
   * this exact order; since many share a type, such as the six TextViews or the four
   * AppCompatImageViews, a swap still compiles but binds the wrong view.
   */
  public RequestPostedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAddMore, Button buttonDone, View centerHorizontal,
      CardView coverPhotoCardview, View includeRent, View includeSell, AppCompatImageView ivArrow,
      AppCompatImageView ivProductImage, AppCompatImageView ivRideCompleted,
      AppCompatImageView ivShare, LinearLayout llShare, LinearLayout llTotalPoints,
      LinearLayout matchingProductLl, TextView requestTittle, RelativeLayout rlActionbar,
      CardView rlHelpAndDone, RelativeLayout rlProductDetails, RecyclerView rvMatchingProduct,
      TextView tvDesc, TextView tvMatchingProduct, TextView tvMoreMatchingProductCount,
      TextView tvSubtitle, TextView tvTitleSuccessful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddMore = buttonAddMore;
    this.buttonDone = buttonDone;
    this.centerHorizontal = centerHorizontal;
    this.coverPhotoCardview = coverPhotoCardview;
    this.includeRent = includeRent;
    this.includeSell = includeSell;
    this.ivArrow = ivArrow;
    this.ivProductImage = ivProductImage;
    this.ivRideCompleted = ivRideCompleted;
    this.ivShare = ivShare;
    this.llShare = llShare;
    this.llTotalPoints = llTotalPoints;
    this.matchingProductLl = matchingProductLl;
    this.requestTittle = requestTittle;
    this.rlActionbar = rlActionbar;
    this.rlHelpAndDone = rlHelpAndDone;
    this.rlProductDetails = rlProductDetails;
    this.rvMatchingProduct = rvMatchingProduct;
    this.tvDesc = tvDesc;
    this.tvMatchingProduct = tvMatchingProduct;
    this.tvMoreMatchingProductCount = tvMoreMatchingProductCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitleSuccessful = tvTitleSuccessful;
  }

  public static RequestPostedFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The caller's parent and attach flag pass through unchanged, and only a null component is
    // added.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RequestPostedFragmentBinding inflate(LayoutInflater inflater) {
    // Reading the shared mapper makes sure it is initialized first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With no parent, the chain ends in inflateInternal with a null root and attachToRoot false,
    // so the fragment's view comes back unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static RequestPostedFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates request_posted_fragment and returns the resulting binding as this type.
    return ViewDataBinding.<RequestPostedFragmentBinding>inflateInternal(inflater, R.layout.request_posted_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static RequestPostedFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the overload above, with the root fixed to null and attachToRoot to false.
    return ViewDataBinding.<RequestPostedFragmentBinding>inflateInternal(inflater, R.layout.request_posted_fragment, null, false, component);
  }

  public static RequestPostedFragmentBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component to the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static RequestPostedFragmentBinding bind(View view, Object component) {
    // Obtains the binding for a view already inflated from this layout, selected by the layout id,
    // and casts it to this type.
    return (RequestPostedFragmentBinding)bind(component, view, R.layout.request_posted_fragment);
  }
}
