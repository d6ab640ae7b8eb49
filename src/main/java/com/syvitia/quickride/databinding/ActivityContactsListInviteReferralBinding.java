/*
 * Declares the typed view holder for the referral contacts invite screen. Its public final fields
 * hold the layout's views plus infoLayout, the binding of an included layout, all assigned once by
 * the constructor from objects a concrete subclass has resolved. The inflate overloads build the
 * tree from R.layout.activity_contacts_list_invite_referral and return its binding, and the bind
 * overloads wrap a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class ActivityContactsListInviteReferralBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contactsRl;

  /**
   * Nested binding for an included layout; that layout's views are reached through its own fields.
   */
  @NonNull
  public final InfoLayoutBinding infoLayout;

  @NonNull
  public final AppCompatTextView inviteAllTv;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout noContactsLayout;

  @NonNull
  public final AppCompatImageView noRidesImage;

  @NonNull
  public final TextView noRidesTextView;

  /**
   * Typed only as View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View referAndEarnContactSyncingLayout;

  @NonNull
  public final AppCompatImageView removeTextForSearchNameInvite;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlInviteAll;

  @NonNull
  public final RecyclerView rvActivityListInvite;

  @NonNull
  public final EditText searchForNameInvite;

  @NonNull
  public final LinearLayout searchLayoutInvite;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount is forwarded to the superclass. The concrete subclass passes 1, for observing
   * infoLayout.
   */
  public ActivityContactsListInviteReferralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contactsRl, InfoLayoutBinding infoLayout,
      AppCompatTextView inviteAllTv, ImageView ivSelectAll, LinearLayout noContactsLayout,
      AppCompatImageView noRidesImage, TextView noRidesTextView,
      View referAndEarnContactSyncingLayout, AppCompatImageView removeTextForSearchNameInvite,
      RelativeLayout rlBottom, RelativeLayout rlInviteAll, RecyclerView rvActivityListInvite,
      EditText searchForNameInvite, LinearLayout searchLayoutInvite, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsRl = contactsRl;
    this.infoLayout = infoLayout;
    this.inviteAllTv = inviteAllTv;
    this.ivSelectAll = ivSelectAll;
    this.noContactsLayout = noContactsLayout;
    this.noRidesImage = noRidesImage;
    this.noRidesTextView = noRidesTextView;
    this.referAndEarnContactSyncingLayout = referAndEarnContactSyncingLayout;
    this.removeTextForSearchNameInvite = removeTextForSearchNameInvite;
    this.rlBottom = rlBottom;
    this.rlInviteAll = rlInviteAll;
    this.rvActivityListInvite = rvActivityListInvite;
    this.searchForNameInvite = searchForNameInvite;
    this.searchLayoutInvite = searchLayoutInvite;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityContactsListInviteReferralBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and, if attachToRoot is true, also becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsListInviteReferralBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout through DataBindingUtil and returns the binding
    // that the library maps to that layout id.
    return ViewDataBinding.<ActivityContactsListInviteReferralBinding>inflateInternal(inflater, R.layout.activity_contacts_list_invite_referral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactsListInviteReferralBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsListInviteReferralBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityContactsListInviteReferralBinding>inflateInternal(inflater, R.layout.activity_contacts_list_invite_referral, null, false, component);
  }

  public static ActivityContactsListInviteReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsListInviteReferralBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view of this layout. The cast assumes the layout maps
    // to a subclass of this type.
    return (ActivityContactsListInviteReferralBinding)bind(component, view, R.layout.activity_contacts_list_invite_referral);
  }
}
