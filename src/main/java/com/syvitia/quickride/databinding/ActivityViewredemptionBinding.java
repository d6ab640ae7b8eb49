/*
 * Holds final references to the nine views of the layout R.layout.activity_viewredemption and
 * offers static factories that inflate that layout or wrap an existing view. The non-deprecated
 * overloads fill in null for the binding component, and null for the parent where none is given.
 * They then fall through to the deprecated overloads, which call the data binding library with
 * this layout's id. A concrete subclass finds and casts the views and passes them to the
 * constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class ActivityViewredemptionBinding extends ViewDataBinding {
  public final TextView date;

  public final TextView description;

  public final TextView points;

  public final LinearLayout pointsLyt;

  public final TextView processedTime;

  public final RelativeLayout redemptionLayout;

  public final TextView redemptionStatus;

  public final TextView redmsValue;

  public final AppCompatImageView walletImage;

  /**
   * Parameter order fixes which found view lands in which field, so a subclass must pass the views
   * in exactly this order.
   */
  public ActivityViewredemptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, TextView description, TextView points,
      LinearLayout pointsLyt, TextView processedTime, RelativeLayout redemptionLayout,
      TextView redemptionStatus, TextView redmsValue, AppCompatImageView walletImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.description = description;
    this.points = points;
    this.pointsLyt = pointsLyt;
    this.processedTime = processedTime;
    this.redemptionLayout = redemptionLayout;
    this.redemptionStatus = redemptionStatus;
    this.redmsValue = redmsValue;
    this.walletImage = walletImage;
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  public static ActivityViewredemptionBinding inflate(LayoutInflater inflater) {
    // Reading the holder makes sure the binder mapper is set up.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * A non-null root supplies layout parameters even when attachToRoot is false. Only true adds the
   * inflated view to it.
   */
  public static ActivityViewredemptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder makes sure the binder mapper is set up.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityViewredemptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityViewredemptionBinding>inflateInternal(inflater, R.layout.activity_viewredemption, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityViewredemptionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityViewredemptionBinding>inflateInternal(inflater, R.layout.activity_viewredemption, null, false, component);
  }

  /**
   * The view must be this layout's root, because the lookup is keyed by the layout id.
   */
  public static ActivityViewredemptionBinding bind(View view) {
    // Reading the holder makes sure the binder mapper is set up.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * Casts whatever binding the library returns for this layout id. A different type throws
   * ClassCastException.
   */
  @Deprecated
  public static ActivityViewredemptionBinding bind(View view,
      Object component) {
    return (ActivityViewredemptionBinding)bind(component, view, R.layout.activity_viewredemption);
  }
}
