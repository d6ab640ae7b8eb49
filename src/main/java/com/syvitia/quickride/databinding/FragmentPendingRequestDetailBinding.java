/*
 * Declares the typed view holder for the pending request detail layout: public final view fields
 * filled once by the constructor, plus static inflate and bind helpers. Every helper ends in the
 * data-binding library creating the concrete subclass for
 * R.layout.fragment_pending_request_detail. The non-deprecated helpers read the shared mapper and
 * pass a null component to their deprecated counterparts, which do the actual inflating or
 * binding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentPendingRequestDetailBinding extends ViewDataBinding {
  public final CardView coverPhotoCardview;

  public final TextView etPostedTime;

  /**
   * This field is typed as a plain View because the subclass maps include_rent by id only, so no
   * nested binding exists for its contents; includeSell is handled the same way.
   */
  public final View includeRent;

  public final View includeSell;

  public final AppCompatImageView ivProductImage;

  public final LinearLayout llTotalPoints;

  public final RelativeLayout rlProductDetails;

  public final RecyclerView rvPendingRequest;

  public final TextView tvFarePerday;

  public final TextView tvFareSell;

  public final TextView tvProductId;

  public final TextView tvTitle;

  /**
   * The arguments are positional and several share a type, so a caller must pass them in
   * declaration order or the wrong view lands in a field. _localFieldCount sizes the observer
   * slots in the superclass.
   */
  public FragmentPendingRequestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView coverPhotoCardview, TextView etPostedTime, View includeRent,
      View includeSell, AppCompatImageView ivProductImage, LinearLayout llTotalPoints,
      RelativeLayout rlProductDetails, RecyclerView rvPendingRequest, TextView tvFarePerday,
      TextView tvFareSell, TextView tvProductId, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverPhotoCardview = coverPhotoCardview;
    this.etPostedTime = etPostedTime;
    this.includeRent = includeRent;
    this.includeSell = includeSell;
    this.ivProductImage = ivProductImage;
    this.llTotalPoints = llTotalPoints;
    this.rlProductDetails = rlProductDetails;
    this.rvPendingRequest = rvPendingRequest;
    this.tvFarePerday = tvFarePerday;
    this.tvFareSell = tvFareSell;
    this.tvProductId = tvProductId;
    this.tvTitle = tvTitle;
  }

  public static FragmentPendingRequestDetailBinding inflate(LayoutInflater inflater) {
    // touches the shared mapper so its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component makes the library use its default binding component, and the overload below
    // then inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentPendingRequestDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent the inflater cannot apply the root element's parent-based layout
    // parameters, so the caller must size or attach the view itself.
    return (FragmentPendingRequestDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_pending_request_detail, null, false, component);
  }

  public static FragmentPendingRequestDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentPendingRequestDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing the parent lets the inflater build matching layout parameters; attachToRoot decides
    // whether the new view is also added to that parent.
    return (FragmentPendingRequestDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_pending_request_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated; it must come from fragment_pending_request_detail,
   * because the layout id is fixed in the overload below.
   */
  public static FragmentPendingRequestDetailBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPendingRequestDetailBinding bind(View view,
      Object component) {
    return (FragmentPendingRequestDetailBinding)bind(component, view, R.layout.fragment_pending_request_detail);
  }
}
