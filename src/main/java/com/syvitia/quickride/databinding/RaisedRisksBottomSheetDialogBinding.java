/*
 * Binds the raised_risks_bottom_sheet_dialog layout, whose only named view is the RecyclerView
 * risksRv, and offers static factories that create the binding. The two-argument inflate, the
 * one-argument inflate and the one-argument bind all pass a null component to deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding and cast the result. There is
 * no data variable, so risksRv is the only handle this type provides.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RaisedRisksBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass supplies it from slot 1 of its bindings array.
   */
  public final RecyclerView risksRv;

  public RaisedRisksBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView risksRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.risksRv = risksRv;
  }

  /**
   * Forwards with a null component; with attachToRoot true the inflated views are added to root.
   */
  public static RaisedRisksBottomSheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * No parent is used: root is null and attachToRoot is false.
   */
  public static RaisedRisksBottomSheetDialogBinding inflate(LayoutInflater inflater) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static RaisedRisksBottomSheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the binding registered for this layout id, cast to this type.
    return ViewDataBinding.<RaisedRisksBottomSheetDialogBinding>inflateInternal(inflater, R.layout.raised_risks_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static RaisedRisksBottomSheetDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RaisedRisksBottomSheetDialogBinding>inflateInternal(inflater, R.layout.raised_risks_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating new ones.
   */
  public static RaisedRisksBottomSheetDialogBinding bind(View view) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static RaisedRisksBottomSheetDialogBinding bind(View view,
      Object component) {
    // The cast assumes view was inflated from raised_risks_bottom_sheet_dialog.
    return (RaisedRisksBottomSheetDialogBinding)bind(component, view, R.layout.raised_risks_bottom_sheet_dialog);
  }
}
