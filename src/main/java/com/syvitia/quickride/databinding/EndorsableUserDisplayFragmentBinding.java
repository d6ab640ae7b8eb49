/*
 * Holds typed references to the eight views of the endorsable-user screen, such as the search box,
 * the empty-state layout and the user list. It creates them either by inflating
 * R.layout.endorsable_user_display_fragment or by attaching to a view tree that already holds that
 * layout. The non-deprecated inflate and bind overloads forward to deprecated overloads with a
 * null binding component, and only the deprecated overloads name the layout id.
 * EndorsableUserDisplayFragmentBindingImpl finds the views and hands them to the constructor.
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
public abstract class EndorsableUserDisplayFragmentBinding extends ViewDataBinding {
  public final LinearLayout noContactsLayout;

  public final AppCompatImageView noRidesImage;

  public final TextView noRidesTextView;

  public final AppCompatImageView removeTextForSearchNameInvite;

  public final RecyclerView rvEndorsableUsers;

  public final EditText searchForNameInvite;

  public final LinearLayout searchLayoutInvite;

  public final View viewLine;

  /**
   * Stores each view exactly as it is given. The caller must pass the views in this alphabetical
   * order and with these types, and the subclass passes 0 for _localFieldCount.
   */
  public EndorsableUserDisplayFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noContactsLayout, AppCompatImageView noRidesImage,
      TextView noRidesTextView, AppCompatImageView removeTextForSearchNameInvite,
      RecyclerView rvEndorsableUsers, EditText searchForNameInvite, LinearLayout searchLayoutInvite,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noContactsLayout = noContactsLayout;
    this.noRidesImage = noRidesImage;
    this.noRidesTextView = noRidesTextView;
    this.removeTextForSearchNameInvite = removeTextForSearchNameInvite;
    this.rvEndorsableUsers = rvEndorsableUsers;
    this.searchForNameInvite = searchForNameInvite;
    this.searchLayoutInvite = searchLayoutInvite;
    this.viewLine = viewLine;
  }

  public static EndorsableUserDisplayFragmentBinding inflate(LayoutInflater inflater) {
    // Reading the shared mapper makes sure the binding utility class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A lone null matches only the two-argument overload that takes Object. The call therefore
    // ends in inflateInternal with no parent, attachToRoot false and no binding component.
    return inflate(inflater, null);
  }

  public static EndorsableUserDisplayFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // root supplies the layout parameters, and when attachToRoot is true it also receives the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EndorsableUserDisplayFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Every inflate path ends here or in the next overload, and the layout id fixed here decides
    // which layout is built.
    return ViewDataBinding.inflateInternal(inflater, R.layout.endorsable_user_display_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static EndorsableUserDisplayFragmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.endorsable_user_display_fragment, null, false, bindingComponent);
  }

  public static EndorsableUserDisplayFragmentBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Expects view to be the root of an already inflated copy of this layout; no new views are
    // created.
    return bind(view, null);
  }

  @Deprecated
  public static EndorsableUserDisplayFragmentBinding bind(View view,
      Object bindingComponent) {
    // The three-argument call is the base class's static bind, which returns ViewDataBinding, so
    // the result is cast to this type.
    return (EndorsableUserDisplayFragmentBinding)bind(bindingComponent, view, R.layout.endorsable_user_display_fragment);
  }
}
