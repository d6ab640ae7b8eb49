/*
 * Gives typed access to five views of the row_qr_pledge layout: a LinearLayout, an image view, two
 * text views and a plain view. inflate builds the view tree from that layout and bind wraps an
 * existing one. Each returns an instance of this type whose public final fields point at those
 * views, filled in by the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class RowQrPledgeBinding extends ViewDataBinding {
  public final LinearLayout linearImage;

  public final AppCompatTextView llPledgeDescription;

  public final AppCompatImageView llPledgeImage;

  public final AppCompatTextView llPledgeTitle;

  public final View viewPledge1;

  /**
   * Stores the views in the order given. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  public RowQrPledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearImage, AppCompatTextView llPledgeDescription,
      AppCompatImageView llPledgeImage, AppCompatTextView llPledgeTitle, View viewPledge1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearImage = linearImage;
    this.llPledgeDescription = llPledgeDescription;
    this.llPledgeImage = llPledgeImage;
    this.llPledgeTitle = llPledgeTitle;
    this.viewPledge1 = viewPledge1;
  }

  /**
   * With no parent, the inflated row is left detached and gets no layout params from a container.
   */
  public static RowQrPledgeBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static RowQrPledgeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((RowQrPledgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_qr_pledge, null, false, component));
  }

  public static RowQrPledgeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder's static field forces DataBinderMapperHolder to initialise before
    // inflating, as the one-argument inflate does.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RowQrPledgeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A true attachToRoot adds the inflated row to root; false uses root only for layout params.
    return ((RowQrPledgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_qr_pledge, root, attachToRoot, component));
  }

  public static RowQrPledgeBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static RowQrPledgeBinding bind(View view, Object component) {
    // Casts the binding found for the view to this type and expects a view built from
    // row_qr_pledge.
    return (RowQrPledgeBinding)ViewDataBinding.bind(component, view, R.layout.row_qr_pledge);
  }
}
