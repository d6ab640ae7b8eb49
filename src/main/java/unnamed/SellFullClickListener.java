package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.ReviewAndPayFragment;

/**
 * Click handler bound to the full price of a sale, fixed at construction. Every click selects that same amount.
 */
public final class SellFullClickListener implements View.OnClickListener {
    public final double amount;
    public final ReviewAndPayFragment fragment;

    public SellFullClickListener(ReviewAndPayFragment reviewAndPayFragment, double amount) {
        this.fragment = reviewAndPayFragment;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.selectFullPayment(this.amount);
    }
}
