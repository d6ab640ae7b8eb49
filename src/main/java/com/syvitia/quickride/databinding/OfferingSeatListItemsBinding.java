/*
 * Abstract binding for one offering-seat list item, exposing a seat-number RelativeLayout and a
 * seat-number AppCompatTextView. Each public inflate and bind overload reads
 * DataBinderMapperHolder.mapper, then hands a null component to a deprecated overload. That
 * overload passes R.layout.offering_seat_list_items to ViewDataBinding's inflate or bind helper,
 * and the resulting binding's constructor stores the two views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class OfferingSeatListItemsBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout seatNumberRelativeL;

  @NonNull
  public final AppCompatTextView seatNumberTextView;

  /**
   * The RelativeLayout comes before the text view in the arguments, and both are stored as given.
   */
  public OfferingSeatListItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout seatNumberRelativeL,
      AppCompatTextView seatNumberTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seatNumberRelativeL = seatNumberRelativeL;
    this.seatNumberTextView = seatNumberTextView;
  }

  @NonNull
  public static OfferingSeatListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // For a list item, passing the list as root with attachToRoot false lets the item take its XML
    // layout params from the list without being added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static OfferingSeatListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates without a parent, so the item root's XML width and height params are not applied.
    return inflate(inflater, null);
  }

  public static OfferingSeatListItemsBinding bind(@NonNull View view) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static OfferingSeatListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferingSeatListItemsBinding>inflateInternal(inflater, R.layout.offering_seat_list_items, null, false, component);
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static OfferingSeatListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the result of inflateInternal, typed to this class by the explicit type argument.
    return ViewDataBinding.<OfferingSeatListItemsBinding>inflateInternal(inflater, R.layout.offering_seat_list_items, root, attachToRoot, component);
  }

  /**
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static OfferingSeatListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfferingSeatListItemsBinding)bind(component, view, R.layout.offering_seat_list_items);
  }
}
