package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.view.View;

public final class ContinueClickListener implements View.OnClickListener {
    public final ReviewAndPayFragment fragment;

    public ContinueClickListener(ReviewAndPayFragment reviewAndPayFragment) {
        this.fragment = reviewAndPayFragment;
    }

    /**
     * An existing request id or an order already placed skips the post-as-requirement dialog. The
     * dialog's buttons place the order instead.
     */
    @Override
    public final void onClick(View view) {
        ReviewAndPayFragment reviewAndPayFragment = this.fragment;
        if (reviewAndPayFragment.arguments.getString("requestId", null) != null || reviewAndPayFragment.orderPlaced) {
            ReviewAndPayFragment.placeOrder(reviewAndPayFragment);
        } else {
            ProductModelDialog.showPostAsRequirementProductDialog(reviewAndPayFragment.category.getDefaultTextForProductInCategory(), reviewAndPayFragment.activity, new PostAsRequirementCallback(this));
        }
    }
}
