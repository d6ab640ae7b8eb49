package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.view.View;

/**
 * Click handler set on the continue button of the booking and payment details screen, where it
 * does nothing, and of the review and pay screen (made with that fragment).
 */
public final class ContinueClickListener
    implements View.OnClickListener {
  public final ReviewAndPayFragment fragment;

  public ContinueClickListener() {
    this.fragment = null;
  }

  public ContinueClickListener(ReviewAndPayFragment reviewAndPayFragment) {
    this.fragment = reviewAndPayFragment;
  }

  /**
   * On the review and pay screen: an existing request id or an order already placed skips the
   * post-as-requirement dialog. The dialog's buttons place the order instead.
   */
  @Override
  public final void onClick(View v) {
    ReviewAndPayFragment reviewAndPayFragment = this.fragment;
    if (reviewAndPayFragment == null) {
      return;
    }
    if (reviewAndPayFragment.arguments.getString("requestId", null) != null || reviewAndPayFragment.orderPlaced) {
      ReviewAndPayFragment.placeOrder(reviewAndPayFragment);
    } else {
      ProductModelDialog.showPostAsRequirementProductDialog(reviewAndPayFragment.category.getDefaultTextForProductInCategory(), reviewAndPayFragment.activity, new PostAsRequirementCallback(this));
    }
  }
}
