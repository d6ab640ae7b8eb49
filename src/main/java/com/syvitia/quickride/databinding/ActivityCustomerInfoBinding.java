/*
 * Declares the typed view holder for the customer info layout, exposing its one RecyclerView and a
 * CustomerInfoViewModel slot. A concrete subclass fills the slot through setViewModel. The static
 * inflate and bind overloads all end in calls that carry R.layout.activity_customer_info, and
 * their result is cast to this type. Overloads without a component argument pass null for it.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.help.viewModel.CustomerInfoViewModel;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityCustomerInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's bindings array.
   */
  public final RecyclerView supportItems;

  /**
   * Written by the subclass's setViewModel; stays null until that is called.
   */
  protected CustomerInfoViewModel mViewModel;

  public ActivityCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView supportItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportItems = supportItems;
  }

  /**
   * Each concrete binding decides what storing the view model does beyond keeping the reference.
   */
  public abstract void setViewModel(CustomerInfoViewModel viewModel);

  public CustomerInfoViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityCustomerInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityCustomerInfoBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Goes through the two-argument form, so the view is inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityCustomerInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast throws
    // ClassCastException if that binding is not a subclass of this type.
    return ((ActivityCustomerInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_info, root, attachToRoot, component));
  }

  @Deprecated
  public static ActivityCustomerInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as above with a null parent and attachToRoot false, so the caller must add the root
    // view to a parent itself.
    return ((ActivityCustomerInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_info, null, false, component));
  }

  public static ActivityCustomerInfoBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds a view that is already inflated, passing a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCustomerInfoBinding bind(View view, Object component) {
    // The layout id tells the lookup which binding class to build for this view.
    return (ActivityCustomerInfoBinding)bind(component, view, R.layout.activity_customer_info);
  }
}
