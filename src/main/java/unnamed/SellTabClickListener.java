/*
 * Click handler for the sell option on the product-details step. It records the trade type and
 * marks the step initialized. It then restyles the rent, sell, both and donate option views,
 * giving three of them the unselected background with sixty_000000 text and one of them the
 * selected background with hundred_FFFFFF text.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;
import com.syvitia.quickride.product.modal.TradeType;

public final class SellTabClickListener implements View.OnClickListener {
  public final AddProductDetailsStep1 step;

  public SellTabClickListener(AddProductDetailsStep1 step) {
    this.step = step;
  }

  @Override
  public final void onClick(View v) {
    // Stores the enum's toString text rather than the enum itself, so code reading tradeType must
    // compare strings.
    step.tradeType = TradeType.SELL.toString();
    step.initialized = true;

    // Each option view gets its background resource first and then its text color. Both helpers
    // also receive the step.
    CommonUtils2.setBackgroundResource(step, R.drawable.available_for_unselected_bg, step.rentTextView);
    TextColorUtils.setTextColorFromRes(step, R.color.sixty_000000, step.rentTextView);

    CommonUtils2.setBackgroundResource(step, R.drawable.available_for_unselected_bg, step.sellTextView);
    TextColorUtils.setTextColorFromRes(step, R.color.sixty_000000, step.sellTextView);

    CommonUtils2.setBackgroundResource(step, R.drawable.available_for_unselected_bg, step.bothTextView);
    TextColorUtils.setTextColorFromRes(step, R.color.sixty_000000, step.bothTextView);

    CommonUtils2.setBackgroundResource(step, R.drawable.available_for_selected_bg, step.donateTextView);
    TextColorUtils.setTextColorFromRes(step, R.color.hundred_FFFFFF, step.donateTextView);
  }
}
