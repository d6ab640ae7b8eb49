/*
 * Declares the typed view fields for the request product fragment layout (its text inputs, option
 * labels, containers and continue button) and the static ways to get a binding for it. A concrete
 * subclass resolves the views from the inflated tree and passes them to the constructor, which
 * stores each in a final field. The non-deprecated overloads read the shared mapper first, then
 * forward with a null component to deprecated overloads that call ViewDataBinding with the
 * request_product_fragment layout id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RequestProductFragmentBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order of their names, matching the order of the constructor's view
   * parameters.
   */
  public final LinearLayout availableForLinearlayout;

  public final LinearLayout availableRadioGroup;

  public final TextView bothTexview;

  public final Button buttonContinue;

  public final LinearLayout decLinearlayout;

  /**
   * The four EditText fields are only held here; no code in these files reads or writes their
   * text.
   */
  public final EditText etProductContact;

  public final EditText etProductDec;

  public final EditText etProductTitle;

  public final EditText etSuggestCategory;

  public final LinearLayout llContactDetails;

  public final TextView rentTexview;

  public final ScrollView scrollView2;

  public final TextView sellTextview;

  public final LinearLayout suggestCatLinearlayout;

  public final LinearLayout titleLinearlayout;

  public final TextView tvLocation;

  /**
   * Sixteen view parameters follow the local field count, in the same order as the fields; a
   * subclass must keep this order, and since several share a type, such as the four EditTexts,
   * four TextViews and six LinearLayouts, a swap compiles but binds the wrong view.
   */
  public RequestProductFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout availableForLinearlayout, LinearLayout availableRadioGroup,
      TextView bothTexview, Button buttonContinue, LinearLayout decLinearlayout,
      EditText etProductContact, EditText etProductDec, EditText etProductTitle,
      EditText etSuggestCategory, LinearLayout llContactDetails, TextView rentTexview,
      ScrollView scrollView2, TextView sellTextview, LinearLayout suggestCatLinearlayout,
      LinearLayout titleLinearlayout, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableForLinearlayout = availableForLinearlayout;
    this.availableRadioGroup = availableRadioGroup;
    this.bothTexview = bothTexview;
    this.buttonContinue = buttonContinue;
    this.decLinearlayout = decLinearlayout;
    this.etProductContact = etProductContact;
    this.etProductDec = etProductDec;
    this.etProductTitle = etProductTitle;
    this.etSuggestCategory = etSuggestCategory;
    this.llContactDetails = llContactDetails;
    this.rentTexview = rentTexview;
    this.scrollView2 = scrollView2;
    this.sellTextview = sellTextview;
    this.suggestCatLinearlayout = suggestCatLinearlayout;
    this.titleLinearlayout = titleLinearlayout;
    this.tvLocation = tvLocation;
  }

  public static RequestProductFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The caller's parent and attach flag pass through unchanged, and only a null component is
    // added.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RequestProductFragmentBinding inflate(LayoutInflater inflater) {
    // Reading the shared mapper makes sure it is initialized first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With no parent, the chain ends in inflateInternal with a null root and attachToRoot false,
    // so the view comes back unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static RequestProductFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates request_product_fragment and returns the resulting binding as this type.
    return ViewDataBinding.<RequestProductFragmentBinding>inflateInternal(inflater, R.layout.request_product_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static RequestProductFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the overload above, with the root fixed to null and attachToRoot to false.
    return ViewDataBinding.<RequestProductFragmentBinding>inflateInternal(inflater, R.layout.request_product_fragment, null, false, component);
  }

  public static RequestProductFragmentBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static RequestProductFragmentBinding bind(View view, Object component) {
    // Obtains the binding for a view already inflated from this layout, selected by the layout id,
    // and casts it to this type.
    return (RequestProductFragmentBinding)bind(component, view, R.layout.request_product_fragment);
  }
}
