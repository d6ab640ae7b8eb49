/*
 * Holds the views of the taxi customer feedback layout as final public fields: a text view, a
 * RecyclerView, and a drop-down row made of an image, its container and a text. Static factories
 * inflate R.layout.taxi_customer_feedback_view or bind an existing view of it through
 * ViewDataBinding. The layout has no binding variables, so these fields are the whole interface.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class TaxiCustomerFeedbackViewBinding extends ViewDataBinding {
  public final AppCompatImageView dropDownImage;

  /**
   * In the subclass this field receives the root view itself. It is therefore both the drop-down
   * image's container and the layout's top view.
   */
  public final RelativeLayout dropDownImageRl;

  public final AppCompatTextView dropDownText;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvExperienceText;

  /**
   * All five views arrive already resolved by the subclass and are stored once.
   */
  public TaxiCustomerFeedbackViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView dropDownImage, RelativeLayout dropDownImageRl,
      AppCompatTextView dropDownText, RecyclerView recyclerView, AppCompatTextView tvExperienceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownImage = dropDownImage;
    this.dropDownImageRl = dropDownImageRl;
    this.dropDownText = dropDownText;
    this.recyclerView = recyclerView;
    this.tvExperienceText = tvExperienceText;
  }

  public static TaxiCustomerFeedbackViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and unattached, because the one-argument call goes to the
   * Object-component overload with null.
   */
  public static TaxiCustomerFeedbackViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiCustomerFeedbackViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.taxi_customer_feedback_view, root, attachToRoot, component);
  }

  @Deprecated
  public static TaxiCustomerFeedbackViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.taxi_customer_feedback_view, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, passing no binding component.
   */
  public static TaxiCustomerFeedbackViewBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TaxiCustomerFeedbackViewBinding bind(View view, Object component) {
    return (TaxiCustomerFeedbackViewBinding)bind(component, view, R.layout.taxi_customer_feedback_view);
  }
}
