/*
 * Holds final references to four views of R.layout.new_driver_assigned_bottom_sheet: a
 * RelativeLayout, two AppCompatTextViews and a CircleImageView from the de.hdodenhof
 * circleimageview library. Instances are produced by the static inflate and bind methods. The
 * non-deprecated overloads read DataBinderMapperHolder.mapper and forward a null component to the
 * deprecated ones, which call ViewDataBinding with the layout id and cast the result. The
 * constructor takes views a subclass has already found.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
public abstract class NewDriverAssignedBottomSheetBinding extends ViewDataBinding {

  public final RelativeLayout driverImageRl;

  public final AppCompatTextView newDriverAssignedTv;

  public final AppCompatTextView taxiDriverNameTv;

  public final CircleImageView taxiPoolDriverIv;

  /**
   * Each view goes into the field of the same name. The parameter types fix what a subclass must
   * cast each slot to, so a view whose type changes in the layout must change here too.
   */
  public NewDriverAssignedBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout driverImageRl, AppCompatTextView newDriverAssignedTv,
      AppCompatTextView taxiDriverNameTv, CircleImageView taxiPoolDriverIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverImageRl = driverImageRl;
    this.newDriverAssignedTv = newDriverAssignedTv;
    this.taxiDriverNameTv = taxiDriverNameTv;
    this.taxiPoolDriverIv = taxiPoolDriverIv;
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only lends layout
   * parameters.
   */
  public static NewDriverAssignedBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * component is passed through untouched; both non-deprecated inflate overloads pass null here.
   */
  @Deprecated
  public static NewDriverAssignedBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (NewDriverAssignedBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_driver_assigned_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Equivalent to the three-argument form with a null root and attachToRoot false.
   */
  public static NewDriverAssignedBottomSheetBinding inflate(LayoutInflater inflater) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static NewDriverAssignedBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    return (NewDriverAssignedBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_driver_assigned_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view already inflated from new_driver_assigned_bottom_sheet.
   */
  public static NewDriverAssignedBottomSheetBinding bind(View view) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static NewDriverAssignedBottomSheetBinding bind(View view,
      Object component) {
    return (NewDriverAssignedBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.new_driver_assigned_bottom_sheet);
  }
}
