/*
 * Binds the my_account_fragment layout and exposes fifteen of its views as final fields: six
 * LinearLayout containers and nine AppCompatTextView views. Callers get the binding through static
 * factories that inflate the layout or bind to a view already inflated from it. The no-component
 * overloads first read DataBinderMapperHolder.mapper and then delegate with a null component to
 * the deprecated overloads. The deprecated overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.my_account_fragment and cast the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class MyAccountFragmentBinding extends ViewDataBinding {
  /**
   * Typed LinearLayout; the subclass fills it from slot 10, so the view with id
   * add_alternate_contact_No_Layout must be a LinearLayout.
   */
  public final LinearLayout addAlternateContactNoLayout;

  /**
   * Each AppCompatTextView field is cast from its slot by the subclass, so changing a view's type
   * in the layout requires changing the field type as well.
   */
  public final AppCompatTextView alternateContactNoTextView;

  /**
   * Name and id are both all lowercase, unlike the neighbouring fields; it is filled from slot 11.
   */
  public final LinearLayout alternatecontactnumberlayout;

  public final AppCompatTextView changeCommunicationEmailLink;

  public final AppCompatTextView changeContactNumberLink;

  public final AppCompatTextView changeOfficialEmailLink;

  public final AppCompatTextView changealternateContactNoLink;

  public final AppCompatTextView communicationEmailTextView;

  public final LinearLayout contactNumberLayout;

  public final AppCompatTextView contactNumberTextView;

  /**
   * LinearLayout from slot 14; its neighbour deactivateAccountTv comes from slot 15, the last
   * slot.
   */
  public final LinearLayout deactivateAccountLayout;

  public final AppCompatTextView deactivateAccountTv;

  public final LinearLayout emailForCommunicationLayout;

  public final AppCompatTextView officialEmailTextView;

  public final LinearLayout organizationMailLayout;

  /**
   * Parameters are sorted by field name with uppercase before lowercase, so
   * alternateContactNoTextView precedes alternatecontactnumberlayout, and changeOfficialEmailLink
   * precedes changealternateContactNoLink. The subclass must pass its fifteen views in exactly
   * this order.
   */
  public MyAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addAlternateContactNoLayout, AppCompatTextView alternateContactNoTextView,
      LinearLayout alternatecontactnumberlayout, AppCompatTextView changeCommunicationEmailLink,
      AppCompatTextView changeContactNumberLink, AppCompatTextView changeOfficialEmailLink,
      AppCompatTextView changealternateContactNoLink,
      AppCompatTextView communicationEmailTextView, LinearLayout contactNumberLayout,
      AppCompatTextView contactNumberTextView, LinearLayout deactivateAccountLayout,
      AppCompatTextView deactivateAccountTv, LinearLayout emailForCommunicationLayout,
      AppCompatTextView officialEmailTextView, LinearLayout organizationMailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAlternateContactNoLayout = addAlternateContactNoLayout;
    this.alternateContactNoTextView = alternateContactNoTextView;
    this.alternatecontactnumberlayout = alternatecontactnumberlayout;
    this.changeCommunicationEmailLink = changeCommunicationEmailLink;
    this.changeContactNumberLink = changeContactNumberLink;
    this.changeOfficialEmailLink = changeOfficialEmailLink;
    this.changealternateContactNoLink = changealternateContactNoLink;
    this.communicationEmailTextView = communicationEmailTextView;
    this.contactNumberLayout = contactNumberLayout;
    this.contactNumberTextView = contactNumberTextView;
    this.deactivateAccountLayout = deactivateAccountLayout;
    this.deactivateAccountTv = deactivateAccountTv;
    this.emailForCommunicationLayout = emailForCommunicationLayout;
    this.officialEmailTextView = officialEmailTextView;
    this.organizationMailLayout = organizationMailLayout;
  }

  public static MyAccountFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Reading this static field initializes DataBinderMapperHolder before any inflation happens.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component on to the deprecated overload, which performs the inflateInternal
    // call.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static MyAccountFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (MyAccountFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_account_fragment, parent, attachToParent, component);
  }

  public static MyAccountFragmentBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The overload it reaches inflates with a null parent and attachToParent false, so the
    // returned root is not yet attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static MyAccountFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return (MyAccountFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_account_fragment, null, false, component);
  }

  public static MyAccountFragmentBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Attaches to an existing view of this layout instead of inflating one, again with a null
    // component.
    return bind(view, null);
  }

  @Deprecated
  public static MyAccountFragmentBinding bind(View view, Object component) {
    return (MyAccountFragmentBinding) ViewDataBinding.bind(component, view, R.layout.my_account_fragment);
  }
}
