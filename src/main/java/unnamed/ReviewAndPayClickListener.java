/*
 * Click listener that passes the amount fixed at construction to the fragment's
 * selectAdvancePayment.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.ReviewAndPayFragment;

public final class ReviewAndPayClickListener implements View.OnClickListener {
    /**
     * Captured when the listener is created; every click sends this same value.
     */
    public final double amount;
    public final ReviewAndPayFragment fragment;

    public ReviewAndPayClickListener(ReviewAndPayFragment reviewAndPayFragment, double amount) {
        this.fragment = reviewAndPayFragment;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = ReviewAndPayFragment.DEFAULT_VALUE;
        this.fragment.selectAdvancePayment(this.amount);
    }
}
