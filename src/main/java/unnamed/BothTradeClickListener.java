package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;
import com.syvitia.quickride.product.modal.TradeType;

/**
 * Picks SELL_OR_RENT as the trade type of the new product and restyles the four option views so
 * only this one shows as selected.
 */
public final class BothTradeClickListener implements View.OnClickListener {

    public final AddProductDetailsStep1 activity;

    public BothTradeClickListener(AddProductDetailsStep1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Picking SELL_OR_RENT resets initialized, so later setup for the new trade type is redone.
        activity.tradeType = TradeType.SELL_OR_RENT.toString();
        activity.initialized = false;
        // All four option views are restyled on each click, so exactly one shows as selected.
        CommonUtils2.setBackgroundResource(activity, R.drawable.available_for_selected_bg, activity.bothTextView);
        TextColorUtils.setTextColorFromRes(activity, R.color.hundred_FFFFFF, activity.bothTextView);
        CommonUtils2.setBackgroundResource(activity, R.drawable.available_for_unselected_bg, activity.sellTextView);
        TextColorUtils.setTextColorFromRes(activity, R.color.sixty_000000, activity.sellTextView);
        CommonUtils2.setBackgroundResource(activity, R.drawable.available_for_unselected_bg, activity.rentTextView);
        TextColorUtils.setTextColorFromRes(activity, R.color.sixty_000000, activity.rentTextView);
        CommonUtils2.setBackgroundResource(activity, R.drawable.available_for_unselected_bg, activity.donateTextView);
        TextColorUtils.setTextColorFromRes(activity, R.color.sixty_000000, activity.donateTextView);
    }
}
