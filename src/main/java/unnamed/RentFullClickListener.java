package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.ReviewAndPayFragment;

/**
 * Click handler bound to the full rent amount, fixed at construction. Every click selects paying
 * the whole total.
 */
public final class RentFullClickListener implements View.OnClickListener {
    public final ReviewAndPayFragment fragment;
    public final double totalAmount;

    public RentFullClickListener(ReviewAndPayFragment fragment, double totalAmount) {
        this.fragment = fragment;
        this.totalAmount = totalAmount;
    }

    @Override
    public final void onClick(View view) {
        fragment.selectFullPayment(totalAmount);
    }
}
