/*
 * Holds typed references to the views of the ride sharing community contribution layout, plus
 * static entry points that inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component passes a null component to an overload that takes
 * one. Those overloads hand R.layout.ride_sharing_community_contribution_activity to
 * ViewDataBinding, which builds the binding and returns it. The fields are final and filled once
 * by the constructor, so a subclass must resolve every view before calling it, and callers then
 * read views from the fields instead of looking them up.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract, so the concrete subclass resolves the views and passes them in. The class declares no
 * binding variables, so an instance only exposes views.
 */
public abstract class RideSharingCommunityContributionActivityBinding extends ViewDataBinding {
  public final TextView INRText;

  public final TextView KMText;

  public final LinearLayout amountSavedLayout;

  public final TextView amountSavedText;

  public final TextView amountSavedTextViewFrag;

  public final AppCompatImageView backIcon;

  public final AppCompatImageView banyanTreeImage;

  public final TextView co2ReducedTextViewFrag;

  public final TextView companyName;

  public final AppCompatImageView ecoNoCategoryImage;

  public final TextView ecoTitle;

  public final RelativeLayout ecoView;

  /**
   * The concrete subclass fills this from slot 0 of the mapped views, which is the root
   * FrameLayout of the layout.
   */
  public final FrameLayout ecometerLayout;

  public final AppCompatImageView infoImage;

  public final TextView level;

  public final LinearLayout levelLayout;

  public final LinearLayout llUserDetails;

  public final AppCompatImageView more;

  public final LinearLayout newFriendsMadeLayout;

  public final TextView newFriendsMadeText;

  public final TextView newFriendsMadeTextViewFrag;

  public final TextView numberOfRidesSharedText;

  public final TextView numberOfRidesSharedTextViewFrag;

  public final LinearLayout numberOfRidesSharedlayout;

  public final LinearLayout qrLogoImageView;

  public final LinearLayout shareLayout;

  public final TextView shareText;

  public final TextView shareView;

  public final LinearLayout totalDistSharedLayout;

  public final TextView totalDistSharedText;

  public final TextView totalDistSharedTextViewFrag;

  public final AppCompatImageView treeImage;

  public final CircleImageView userImage;

  public final TextView viewProfileUserNameViewRSCFrag;

  public final LinearLayout whiteBackground;

  /**
   * Stores each reference as given. The parameter order must match the order in which the subclass
   * passes its mapped slots, because many neighbouring parameters share a type and a swapped pair
   * would still compile.
   */
  public RideSharingCommunityContributionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView INRText, TextView KMText, LinearLayout amountSavedLayout,
      TextView amountSavedText, TextView amountSavedTextViewFrag, AppCompatImageView backIcon,
      AppCompatImageView banyanTreeImage, TextView co2ReducedTextViewFrag, TextView companyName,
      AppCompatImageView ecoNoCategoryImage, TextView ecoTitle, RelativeLayout ecoView,
      FrameLayout ecometerLayout, AppCompatImageView infoImage, TextView level,
      LinearLayout levelLayout, LinearLayout llUserDetails, AppCompatImageView more,
      LinearLayout newFriendsMadeLayout, TextView newFriendsMadeText,
      TextView newFriendsMadeTextViewFrag, TextView numberOfRidesSharedText,
      TextView numberOfRidesSharedTextViewFrag, LinearLayout numberOfRidesSharedlayout,
      LinearLayout qrLogoImageView, LinearLayout shareLayout, TextView shareText,
      TextView shareView, LinearLayout totalDistSharedLayout, TextView totalDistSharedText,
      TextView totalDistSharedTextViewFrag, AppCompatImageView treeImage, CircleImageView userImage,
      TextView viewProfileUserNameViewRSCFrag, LinearLayout whiteBackground) {
    // The base class is set up first; it keeps the root view and sizes its observer slots by
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.INRText = INRText;
    this.KMText = KMText;
    this.amountSavedLayout = amountSavedLayout;
    this.amountSavedText = amountSavedText;
    this.amountSavedTextViewFrag = amountSavedTextViewFrag;
    this.backIcon = backIcon;
    this.banyanTreeImage = banyanTreeImage;
    this.co2ReducedTextViewFrag = co2ReducedTextViewFrag;
    this.companyName = companyName;
    this.ecoNoCategoryImage = ecoNoCategoryImage;
    this.ecoTitle = ecoTitle;
    this.ecoView = ecoView;
    this.ecometerLayout = ecometerLayout;
    this.infoImage = infoImage;
    this.level = level;
    this.levelLayout = levelLayout;
    this.llUserDetails = llUserDetails;
    this.more = more;
    this.newFriendsMadeLayout = newFriendsMadeLayout;
    this.newFriendsMadeText = newFriendsMadeText;
    this.newFriendsMadeTextViewFrag = newFriendsMadeTextViewFrag;
    this.numberOfRidesSharedText = numberOfRidesSharedText;
    this.numberOfRidesSharedTextViewFrag = numberOfRidesSharedTextViewFrag;
    this.numberOfRidesSharedlayout = numberOfRidesSharedlayout;
    this.qrLogoImageView = qrLogoImageView;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.shareView = shareView;
    this.totalDistSharedLayout = totalDistSharedLayout;
    this.totalDistSharedText = totalDistSharedText;
    this.totalDistSharedTextViewFrag = totalDistSharedTextViewFrag;
    this.treeImage = treeImage;
    this.userImage = userImage;
    this.viewProfileUserNameViewRSCFrag = viewProfileUserNameViewRSCFrag;
    this.whiteBackground = whiteBackground;
  }

  /**
   * attachToParent follows LayoutInflater: true adds the inflated root to parent, and false only
   * uses parent for layout parameters.
   */
  public static RideSharingCommunityContributionActivityBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Reads the shared mapper; the value is unused.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied until the caller
   * adds it to a container.
   */
  public static RideSharingCommunityContributionActivityBinding inflate(
      LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * The cast assumes the binding created for this layout id is of this type; a layout id tied to
   * another binding class would throw ClassCastException here.
   */
  @Deprecated
  public static RideSharingCommunityContributionActivityBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    return (RideSharingCommunityContributionActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ride_sharing_community_contribution_activity, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form, with no parent and no attaching.
   */
  @Deprecated
  public static RideSharingCommunityContributionActivityBinding inflate(
      LayoutInflater inflater, Object component) {
    return (RideSharingCommunityContributionActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ride_sharing_community_contribution_activity, null, false, component);
  }

  /**
   * Wraps an existing view tree with the default component instead of inflating a new one.
   */
  public static RideSharingCommunityContributionActivityBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * The view must be the root inflated from this layout; the layout id lets the library pick the
   * binding class for it.
   */
  @Deprecated
  public static RideSharingCommunityContributionActivityBinding bind(View view,
      Object component) {
    return (RideSharingCommunityContributionActivityBinding)ViewDataBinding.bind(component, view, R.layout.ride_sharing_community_contribution_activity);
  }
}
