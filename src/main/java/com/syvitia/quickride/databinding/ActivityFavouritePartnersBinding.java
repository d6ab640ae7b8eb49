/*
 * Typed holder for the favourite partners layout: a list of partners inside its own container, an
 * about-auto-confirm row, and an empty-state panel with an image. The five views are final fields
 * set once by the constructor, in the parameter order a subclass must follow. Each static inflate
 * and bind overload ends in inflateInternal or bind with R.layout.activity_favourite_partners, and
 * the forms without a component pass null for it.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityFavouritePartnersBinding extends ViewDataBinding {
  /**
   * Sits inside favPartnersListLayout, which is a separate field, so the list and its container
   * can be handled independently.
   */
  public final RecyclerView favPartnersList;

  public final LinearLayout favPartnersListLayout;

  public final LinearLayout llAboutAutoConfirm;

  /**
   * The empty-state panel; noPartners is the image inside it.
   */
  public final RelativeLayout noFavPartners;

  public final AppCompatImageView noPartners;

  /**
   * Parameter order (list, list container, about row, empty panel, image) is what the subclass
   * follows when casting its slots.
   */
  public ActivityFavouritePartnersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView favPartnersList, LinearLayout favPartnersListLayout,
      LinearLayout llAboutAutoConfirm, RelativeLayout noFavPartners,
      AppCompatImageView noPartners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favPartnersList = favPartnersList;
    this.favPartnersListLayout = favPartnersListLayout;
    this.llAboutAutoConfirm = llAboutAutoConfirm;
    this.noFavPartners = noFavPartners;
    this.noPartners = noPartners;
  }

  public static ActivityFavouritePartnersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityFavouritePartnersBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Goes through the two-argument form, so the view has no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityFavouritePartnersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout's binding does not extend this class.
    return ((ActivityFavouritePartnersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_favourite_partners, root, attachToRoot, component));
  }

  @Deprecated
  public static ActivityFavouritePartnersBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the caller attaches the returned root.
    return ((ActivityFavouritePartnersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_favourite_partners, null, false, component));
  }

  public static ActivityFavouritePartnersBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds an already inflated view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFavouritePartnersBinding bind(View view,
      Object component) {
    // The layout id picks the binding class for the given view; this layout is also reached as an
    // include of the coordinator screen.
    return (ActivityFavouritePartnersBinding)bind(component, view, R.layout.activity_favourite_partners);
  }
}
