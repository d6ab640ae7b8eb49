/*
 * Declares the typed view holder for the contacts invite screen. Each public final field holds a
 * view or a nested binding from the layout, assigned once by the constructor from objects a
 * concrete subclass has already located. The static inflate overloads build the view tree from
 * R.layout.activity_contacts_list_invite and return its binding. The bind overloads attach a
 * binding to a view already inflated from that layout. The forms without a component fall back to
 * DataBindingUtil's default component and forward to the deprecated forms, which do the work.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class ActivityContactsListInviteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeFilterActive;

  @NonNull
  public final AppCompatImageView closeFilterInactive;

  @NonNull
  public final AppCompatImageView closeFilterSameCompany;

  @NonNull
  public final RelativeLayout contactsAvailableLyt;

  @NonNull
  public final LinearLayout filterAll;

  @NonNull
  public final TextView filterAllText;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * This is the binding of an included layout, not a view, and its own fields reach that layout's
   * views. The concrete subclass observes it for changes.
   */
  @NonNull
  public final InviteSentLayoutBinding inviteSentLayout;

  /**
   * Also a nested binding for an included layout, observed in the same way as inviteSentLayout.
   */
  @NonNull
  public final JoinMyRideStripBinding joinMyRideLyt;

  @NonNull
  public final LinearLayout llActiveness;

  @NonNull
  public final LinearLayout llInactiveness;

  @NonNull
  public final LinearLayout llSameCompany;

  @NonNull
  public final LinearLayout noContactsLayout;

  @NonNull
  public final AppCompatImageView noRidesImage;

  @NonNull
  public final TextView noRidesTextView;

  @NonNull
  public final AppCompatImageView removeTextForSearchNameInvite;

  @NonNull
  public final RecyclerView rvPhoneContacts;

  @NonNull
  public final EditText searchForNameInvite;

  @NonNull
  public final LinearLayout searchLayoutInvite;

  @NonNull
  public final TextView tvActiveBtn;

  @NonNull
  public final AppCompatTextView tvInactiveBtn;

  @NonNull
  public final TextView tvSameCompany;

  @NonNull
  public final View viewLine;

  /**
   * Takes every view already resolved and cast by the subclass. _localFieldCount sizes the
   * superclass's table of observed fields; the concrete subclass passes 2, one for each nested
   * binding.
   */
  public ActivityContactsListInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeFilterActive,
      AppCompatImageView closeFilterInactive, AppCompatImageView closeFilterSameCompany,
      RelativeLayout contactsAvailableLyt, LinearLayout filterAll, TextView filterAllText,
      HorizontalScrollView horizontalScrollView, InviteSentLayoutBinding inviteSentLayout,
      JoinMyRideStripBinding joinMyRideLyt, LinearLayout llActiveness,
      LinearLayout llInactiveness, LinearLayout llSameCompany, LinearLayout noContactsLayout,
      AppCompatImageView noRidesImage, TextView noRidesTextView,
      AppCompatImageView removeTextForSearchNameInvite, RecyclerView rvPhoneContacts,
      EditText searchForNameInvite, LinearLayout searchLayoutInvite, TextView tvActiveBtn,
      AppCompatTextView tvInactiveBtn, TextView tvSameCompany, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeFilterActive = closeFilterActive;
    this.closeFilterInactive = closeFilterInactive;
    this.closeFilterSameCompany = closeFilterSameCompany;
    this.contactsAvailableLyt = contactsAvailableLyt;
    this.filterAll = filterAll;
    this.filterAllText = filterAllText;
    this.horizontalScrollView = horizontalScrollView;
    this.inviteSentLayout = inviteSentLayout;
    this.joinMyRideLyt = joinMyRideLyt;
    this.llActiveness = llActiveness;
    this.llInactiveness = llInactiveness;
    this.llSameCompany = llSameCompany;
    this.noContactsLayout = noContactsLayout;
    this.noRidesImage = noRidesImage;
    this.noRidesTextView = noRidesTextView;
    this.removeTextForSearchNameInvite = removeTextForSearchNameInvite;
    this.rvPhoneContacts = rvPhoneContacts;
    this.searchForNameInvite = searchForNameInvite;
    this.searchLayoutInvite = searchLayoutInvite;
    this.tvActiveBtn = tvActiveBtn;
    this.tvInactiveBtn = tvInactiveBtn;
    this.tvSameCompany = tvSameCompany;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityContactsListInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters and, when attachToRoot is true,
    // also becomes the parent of the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsListInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id through DataBindingUtil, which returns an
    // instance of the binding class registered for that layout.
    return ViewDataBinding.<ActivityContactsListInviteBinding>inflateInternal(inflater, R.layout.activity_contacts_list_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactsListInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsListInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned tree has no parent and takes no
    // layout parameters from a container.
    return ViewDataBinding.<ActivityContactsListInviteBinding>inflateInternal(inflater, R.layout.activity_contacts_list_invite, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from activity_contacts_list_invite, using the default
   * component.
   */
  public static ActivityContactsListInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsListInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves a binding from the view and the layout id. The cast assumes that
    // layout maps to a subclass of this type.
    return (ActivityContactsListInviteBinding)bind(component, view, R.layout.activity_contacts_list_invite);
  }
}
