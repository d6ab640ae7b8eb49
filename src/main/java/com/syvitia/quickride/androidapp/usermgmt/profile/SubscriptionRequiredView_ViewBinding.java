/*
 * Fills the @BindView fields of a SubscriptionRequiredView and clears them again. The constructor
 * looks up each child by id under a source view and stores it in the matching field. unbind nulls
 * the same fields and can run only once.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

import butterknife.internal.Utils;

public class SubscriptionRequiredView_ViewBinding implements Unbinder {
  public SubscriptionRequiredView target;

  /**
   * Uses the view itself as the root for the lookups, which fits a view that binds its own
   * children.
   */
  public SubscriptionRequiredView_ViewBinding(SubscriptionRequiredView target) {
    this(target, target);
  }

  public SubscriptionRequiredView_ViewBinding(SubscriptionRequiredView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails, and the message
    // uses the quoted field description. These ids must match the @BindView annotations in
    // SubscriptionRequiredView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.subscription_recycler_view1, "field 'recyclerView'", RecyclerView.class);
    target.textViewOr = Utils.findRequiredViewAsType(source, R.id.subscription_or_text_view, "field 'textViewOr'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.custom_subscription_card_view, "field 'cardView'", CardView.class);
    target.checkPackageTextView = Utils.findRequiredViewAsType(source, R.id.subscription_package_text_view, "field 'checkPackageTextView'", TextView.class);
    target.customKmsEditText = Utils.findRequiredViewAsType(source, R.id.subscription_custom_text_view, "field 'customKmsEditText'", TextInputEditText.class);
    // separatorView is bound as a plain View, so no type cast is checked for it.
    target.separatorView = Utils.findRequiredView(source, R.id.separator_view1, "field 'separatorView'");
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.subscription_card_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.subscriptionCustomKms = Utils.findRequiredViewAsType(source, R.id.subscription_custom_kms_lyt, "field 'subscriptionCustomKms'", LinearLayout.class);
    target.confirmSubscriptionButton = Utils.findRequiredViewAsType(source, R.id.confirm_subscription, "field 'confirmSubscriptionButton'", Button.class);
    target.errorInDistance = Utils.findRequiredViewAsType(source, R.id.error_in_distance, "field 'errorInDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionRequiredView target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the instance counts as unbound even while the fields
    // are being nulled.
    this.target = null;

    // Nulling the fields releases the child views. After this, any use of them in
    // SubscriptionRequiredView throws NullPointerException.
    target.recyclerView = null;
    target.textViewOr = null;
    target.cardView = null;
    target.checkPackageTextView = null;
    target.customKmsEditText = null;
    target.separatorView = null;
    target.relativeLayout = null;
    target.subscriptionCustomKms = null;
    target.confirmSubscriptionButton = null;
    target.errorInDistance = null;
  }
}
