package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.ReviewAndPayFragment;

/**
 * Click handler bound to the advance (booking) amount of a sale, fixed at construction. Every click selects that same amount.
 */
public final class SellAdvanceClickListener implements View.OnClickListener {
    public final double amount;
    public final ReviewAndPayFragment fragment;

    public SellAdvanceClickListener(ReviewAndPayFragment reviewAndPayFragment, double amount) {
        this.fragment = reviewAndPayFragment;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.selectAdvancePayment(this.amount);
    }
}
