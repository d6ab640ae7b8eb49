/*
 * Gives typed access to the views of the activiy_emergency_contact_selection layout: a
 * RecyclerView, a search EditText, its clear icon and two LinearLayouts. The public factories read
 * DataBinderMapperHolder.mapper and forward a null component to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and
 * cast the result to this type. The seven fields are final and assigned only in the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract; instances come from a concrete subclass through inflate or bind, not from direct
 * construction.
 */
public abstract class ActiviyEmergencyContactSelectionBinding extends ViewDataBinding {
  public final RecyclerView contactListView;

  public final LinearLayout convSearchLayout;

  public final LinearLayout noContactsLayout;

  public final AppCompatImageView noRidesImage;

  public final TextView noRidesTextView;

  public final AppCompatImageView removeTextForSearchName;

  public final EditText searchForName;

  /**
   * Arguments follow the field order. convSearchLayout and noContactsLayout are both LinearLayout,
   * and noRidesImage and removeTextForSearchName are both AppCompatImageView, so a swap compiles
   * and binds the wrong view. _localFieldCount is the observed-field count passed to
   * ViewDataBinding.
   */
  public ActiviyEmergencyContactSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contactListView, LinearLayout convSearchLayout,
      LinearLayout noContactsLayout, AppCompatImageView noRidesImage, TextView noRidesTextView,
      AppCompatImageView removeTextForSearchName, EditText searchForName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactListView = contactListView;
    this.convSearchLayout = convSearchLayout;
    this.noContactsLayout = noContactsLayout;
    this.noRidesImage = noRidesImage;
    this.noRidesTextView = noRidesTextView;
    this.removeTextForSearchName = removeTextForSearchName;
    this.searchForName = searchForName;
  }

  /**
   * With attachToRoot false, root only provides layout parameters to the inflated view; with true,
   * the view is also added to root.
   */
  public static ActiviyEmergencyContactSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the field makes sure DataBindingUtil is initialised; the default component is null
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The cast throws ClassCastException if the binding made for this layout id is not this type.
   */
  @Deprecated
  public static ActiviyEmergencyContactSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ActiviyEmergencyContactSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activiy_emergency_contact_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  public static ActiviyEmergencyContactSelectionBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActiviyEmergencyContactSelectionBinding inflate(LayoutInflater inflater, Object component) {
    return (ActiviyEmergencyContactSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activiy_emergency_contact_selection, (ViewGroup) null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of inflating new ones.
   */
  public static ActiviyEmergencyContactSelectionBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * Looks up the binding for the view under this layout id and applies the same cast as inflate.
   */
  @Deprecated
  public static ActiviyEmergencyContactSelectionBinding bind(View view, Object component) {
    return (ActiviyEmergencyContactSelectionBinding)ViewDataBinding.bind(component, view, R.layout.activiy_emergency_contact_selection);
  }
}
