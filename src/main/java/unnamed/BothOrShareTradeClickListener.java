/*
 * Handles a tap on the combined trade option of the first add-product step: it writes the chosen
 * trade type and an initialized flag back into that step, then restyles the four option views so
 * the combined one looks selected and the rest look unselected.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;
import com.syvitia.quickride.product.modal.TradeType;

public final class BothOrShareTradeClickListener implements View.OnClickListener {
    public final AddProductDetailsStep1 step;

    @Override
    public final void onClick(View view) {
        // Sell-or-rent is the default; the label check below can narrow it.
        this.step.tradeType = TradeType.SELL_OR_RENT.toString();
        // A "Share" label on the combined option selects rent only
        if ("Share".equalsIgnoreCase(this.step.bothTextView.getText().toString())) {
            this.step.tradeType = TradeType.RENT.toString();
            this.step.initialized = true;
        } else {
            // The flag is written on every tap, so a tap made after the label changes away from
            // Share clears an earlier true value.
            this.step.initialized = false;
        }
        // All four options are restyled on each tap, not just the combined one, so a highlight
        // left on rent, sell or donate by an earlier choice is cleared.
        CommonUtils2.setBackgroundResource(this.step, R.drawable.available_for_unselected_bg, this.step.rentTextView);
        MiscHelpers.setTextColorFromRes(this.step, R.color.sixty_000000, this.step.rentTextView);
        CommonUtils2.setBackgroundResource(this.step, R.drawable.available_for_unselected_bg, this.step.sellTextView);
        MiscHelpers.setTextColorFromRes(this.step, R.color.sixty_000000, this.step.sellTextView);
        CommonUtils2.setBackgroundResource(this.step, R.drawable.available_for_selected_bg, this.step.bothTextView);
        MiscHelpers.setTextColorFromRes(this.step, R.color.hundred_FFFFFF, this.step.bothTextView);
        CommonUtils2.setBackgroundResource(this.step, R.drawable.available_for_unselected_bg, this.step.donateTextView);
        MiscHelpers.setTextColorFromRes(this.step, R.color.sixty_000000, this.step.donateTextView);
    }

    public BothOrShareTradeClickListener(AddProductDetailsStep1 addProductDetailsStep1) {
        this.step = addProductDetailsStep1;
    }
}
