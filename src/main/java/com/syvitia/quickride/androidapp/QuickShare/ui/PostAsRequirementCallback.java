/*
 * Handles the two buttons of the post-as-requirement dialog: each writes a title into the review
 * fragment's shared argument bundle, reached through the continue listener, and then places the
 * order.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

public final class PostAsRequirementCallback implements ProductModelDialog.PostAsRequirementListener {
    public final ContinueClickListener continueListener;

    public PostAsRequirementCallback(ContinueClickListener continueListener) {
        this.continueListener = continueListener;
    }

    @Override
    public final void primaryActionButton(String title, String description) {
        ContinueClickListener continueClickListener = this.continueListener;
        continueClickListener.fragment.arguments.putString("title", title);
        // The flag is stored as the string "true" because every value in this bundle is put as a
        // string.
        continueClickListener.fragment.arguments.putString("postAsReq", String.valueOf(true));
        continueClickListener.fragment.arguments.putString("description", description);
        ReviewAndPayFragment.placeOrder(continueClickListener.fragment);
    }

    @Override
    public final void secondaryActionButton() {
        ContinueClickListener continueClickListener = this.continueListener;
        ReviewAndPayFragment reviewAndPayFragment = continueClickListener.fragment;
        // Without a user-entered title the listing's own title is sent, and no postAsReq or
        // description entry is added.
        reviewAndPayFragment.arguments.putString("title", reviewAndPayFragment.productListing.getTitle());
        ReviewAndPayFragment.placeOrder(continueClickListener.fragment);
    }
}
