/*
 * Holds typed references to the fourteen views of the pending dues management screen layout. These
 * include the amount and outstanding-amount texts, a pending-payment list, a pay-now button, a
 * payment-link row, a help section, a cancel icon and two divider lines. The static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or bind with the
 * pending_dues_management_fragment layout id. Those calls return the concrete binding for that
 * layout, which fills these fields through the constructor. Each factory passes null as the
 * component unless the caller supplies one.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class PendingDuesManagementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * The bottom container, exposed separately so callers can show, hide or adjust it as a whole.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView directPayment;

  @NonNull
  public final TextView helpTextBody;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final Button payNowButton;

  @NonNull
  public final RelativeLayout paymentLinkView;

  @NonNull
  public final RelativeLayout rlNeedHelp;

  /**
   * Only the RecyclerView is exposed; its adapter and layout manager must be supplied by the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView rvPendingPayment;

  @NonNull
  public final TextView tvOutstandingAmount;

  /**
   * Both divider lines are plain View instances, so only generic View properties such as
   * visibility apply to them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * The parameters follow alphabetical order of the field names. A subclass must pass views in
   * this exact order, because several of the parameters share a type and would not be caught by
   * the compiler if swapped.
   */
  public PendingDuesManagementFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, AppCompatImageView arrowImage,
      RelativeLayout bottomLayout, TextView directPayment, TextView helpTextBody,
      AppCompatImageView ivCancel, TextView needHelp, Button payNowButton,
      RelativeLayout paymentLinkView, RelativeLayout rlNeedHelp, RecyclerView rvPendingPayment,
      TextView tvOutstandingAmount, View viewLine, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.arrowImage = arrowImage;
    this.bottomLayout = bottomLayout;
    this.directPayment = directPayment;
    this.helpTextBody = helpTextBody;
    this.ivCancel = ivCancel;
    this.needHelp = needHelp;
    this.payNowButton = payNowButton;
    this.paymentLinkView = paymentLinkView;
    this.rlNeedHelp = rlNeedHelp;
    this.rvPendingPayment = rvPendingPayment;
    this.tvOutstandingAmount = tvOutstandingAmount;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static PendingDuesManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component rather than the default one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PendingDuesManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PendingDuesManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater's rules for layout parameters and
    // for adding the view to the parent.
    return ViewDataBinding.<PendingDuesManagementFragmentBinding>inflateInternal(inflater, R.layout.pending_dues_management_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PendingDuesManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PendingDuesManagementFragmentBinding>inflateInternal(inflater, R.layout.pending_dues_management_fragment, null, false, component);
  }

  /**
   * The view must be the root of a pending_dues_management_fragment layout, because the layout id
   * selects which binding is built.
   */
  public static PendingDuesManagementFragmentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PendingDuesManagementFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PendingDuesManagementFragmentBinding)bind(component, view, R.layout.pending_dues_management_fragment);
  }
}
