/*
 * Gives typed access to the views of the product_posted_fragment layout. The static inflate
 * methods create the view tree from that layout, and the bind methods attach to a tree that
 * already exists. Both routes end in ViewDataBinding, which builds the concrete subclass for the
 * layout id and passes each located view to the constructor. Views are reached as public final
 * fields, which are set once in the constructor and never reassigned. The class declares no
 * binding variables, so the fields are the only thing it adds to ViewDataBinding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;


import unnamed.DataBinderMapperHolder;
public abstract class ProductPostedFragmentBinding extends ViewDataBinding {
  /**
   * Every view field below is non-null and final, so a caller can hold onto a reference after
   * binding and it keeps pointing at the same view for the life of this object.
   */
  @NonNull
  public final Button buttonAddMore;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final View centerHorizontal;

  @NonNull
  public final CardView coverPhotoCardview;

  @NonNull
  public final View includeRent;

  @NonNull
  public final View includeSell;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatImageView ivRideCompleted;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivVerified;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTotalPoints;

  @NonNull
  public final LinearLayout matchingRequestLl;

  @NonNull
  public final RelativeLayout rlActionbar;

  @NonNull
  public final CardView rlHelpAndDone;

  @NonNull
  public final RelativeLayout rlProductDetails;

  @NonNull
  public final RelativeLayout rlVerifyProfile;

  @NonNull
  public final RecyclerView rvMatchingRequest;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFarePerday;

  @NonNull
  public final TextView tvFarePermonth;

  @NonNull
  public final TextView tvFareSell;

  @NonNull
  public final TextView tvMatchingRequest;

  @NonNull
  public final TextView tvMoreMatchingRequestCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSuccessful;

  @NonNull
  public final View viewVerifyProfile;

  /**
   * The subclass passes its views in this exact parameter order. Several neighbours share a type
   * (ivArrow and ivArrow2, or the three RelativeLayouts), so swapping two of them still compiles
   * but wires each field to the wrong view.
   */
  public ProductPostedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAddMore, Button buttonDone, View centerHorizontal, CardView coverPhotoCardview,
      View includeRent, View includeSell, AppCompatImageView ivArrow, AppCompatImageView ivArrow2,
      AppCompatImageView ivProductImage, AppCompatImageView ivRideCompleted,
      AppCompatImageView ivShare, AppCompatImageView ivVerified, LinearLayout llShare,
      LinearLayout llTotalPoints, LinearLayout matchingRequestLl, RelativeLayout rlActionbar,
      CardView rlHelpAndDone, RelativeLayout rlProductDetails, RelativeLayout rlVerifyProfile,
      RecyclerView rvMatchingRequest, TextView tvDesc, TextView tvFarePerday,
      TextView tvFarePermonth, TextView tvFareSell, TextView tvMatchingRequest,
      TextView tvMoreMatchingRequestCount, TextView tvSubtitle, TextView tvTitle,
      TextView tvTitleSuccessful, View viewVerifyProfile) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0, so
    // nothing here is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddMore = buttonAddMore;
    this.buttonDone = buttonDone;
    this.centerHorizontal = centerHorizontal;
    this.coverPhotoCardview = coverPhotoCardview;
    this.includeRent = includeRent;
    this.includeSell = includeSell;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivProductImage = ivProductImage;
    this.ivRideCompleted = ivRideCompleted;
    this.ivShare = ivShare;
    this.ivVerified = ivVerified;
    this.llShare = llShare;
    this.llTotalPoints = llTotalPoints;
    this.matchingRequestLl = matchingRequestLl;
    this.rlActionbar = rlActionbar;
    this.rlHelpAndDone = rlHelpAndDone;
    this.rlProductDetails = rlProductDetails;
    this.rlVerifyProfile = rlVerifyProfile;
    this.rvMatchingRequest = rvMatchingRequest;
    this.tvDesc = tvDesc;
    this.tvFarePerday = tvFarePerday;
    this.tvFarePermonth = tvFarePermonth;
    this.tvFareSell = tvFareSell;
    this.tvMatchingRequest = tvMatchingRequest;
    this.tvMoreMatchingRequestCount = tvMoreMatchingRequestCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleSuccessful = tvTitleSuccessful;
    this.viewVerifyProfile = viewVerifyProfile;
  }

  /**
   * Convenience form with no binding component: it forwards null as the component to the
   * four-argument overload.
   */
  @NonNull
  public static ProductPostedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ProductPostedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated, and through it which binding class is built.
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ProductPostedFragmentBinding>inflateInternal(inflater, R.layout.product_posted_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so nothing is attached and no parent layout parameters are
   * supplied.
   */
  @NonNull
  public static ProductPostedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ProductPostedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach means the returned root view is detached. The
    // caller must add it to a hierarchy or hand it to something that does, such as a fragment
    // returning it as its view.
    return ViewDataBinding.<ProductPostedFragmentBinding>inflateInternal(inflater, R.layout.product_posted_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The view should come from
   * product_posted_fragment, since the layout id below decides which binding class is produced.
   */
  public static ProductPostedFragmentBinding bind(@NonNull View view) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ProductPostedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id. The cast holds
    // because that id maps to a subclass of this class.
    return (ProductPostedFragmentBinding)bind(component, view, R.layout.product_posted_fragment);
  }
}
