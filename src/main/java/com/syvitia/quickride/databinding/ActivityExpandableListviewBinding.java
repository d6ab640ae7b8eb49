/*
 * Typed holder for the expandable help list layout, exposing its ExpandableListView and an
 * ExpandableCustomerInfoViewModel slot that the concrete subclass fills through setViewModel. All
 * static inflate and bind overloads end in inflateInternal or bind with
 * R.layout.activity_expandable_listview. The forms without a component argument pass null for it.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.help.viewModel.ExpandableCustomerInfoViewModel;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityExpandableListviewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's bindings array.
   */
  public final ExpandableListView expSupportItems;

  /**
   * Written by the subclass's setViewModel; null until that is called.
   */
  protected ExpandableCustomerInfoViewModel mViewModel;

  public ActivityExpandableListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView expSupportItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expSupportItems = expSupportItems;
  }

  /**
   * The subclass decides whether storing the view model should also schedule a rebind.
   */
  public abstract void setViewModel(ExpandableCustomerInfoViewModel viewModel);

  /**
   * Returns whatever was last stored, possibly null.
   */
  public ExpandableCustomerInfoViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityExpandableListviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityExpandableListviewBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Goes through the two-argument form, so the view is inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityExpandableListviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout's binding does not extend this class.
    return ((ActivityExpandableListviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_expandable_listview, root, attachToRoot, component));
  }

  @Deprecated
  public static ActivityExpandableListviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ((ActivityExpandableListviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_expandable_listview, null, false, component));
  }

  public static ActivityExpandableListviewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds a view that is already inflated, passing a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityExpandableListviewBinding bind(View view,
      Object component) {
    // The layout id selects which binding class is built for this view.
    return (ActivityExpandableListviewBinding)bind(component, view, R.layout.activity_expandable_listview);
  }
}
