/*
 * Click handler that switches the product form to SELL. It stores TradeType.SELL as a string in
 * the activity and clears the activity's initialized flag.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;
import com.syvitia.quickride.product.modal.TradeType;

public final class SellTradeClickListener implements View.OnClickListener {

    public final AddProductDetailsStep1 activity;

    public SellTradeClickListener(AddProductDetailsStep1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.tradeType = TradeType.SELL.toString();
        activity.initialized = false;
        // Each view gets a background call followed by a text-color call. Only sellTextView
        // receives the selected background and hundred_FFFFFF; rent, both and donate receive the
        // unselected background and sixty_000000. Every click restyles all four views, so the
        // result does not depend on their earlier state.
        CommonUtils2.setBackgroundResource(activity, R.drawable.available_for_unselected_bg, activity.rentTextView);
        MiscHelpers.setTextColorFromRes(activity, R.color.sixty_000000, activity.rentTextView);
        CommonUtils2.setBackgroundResource(activity, R.drawable.available_for_selected_bg, activity.sellTextView);
        MiscHelpers.setTextColorFromRes(activity, R.color.hundred_FFFFFF, activity.sellTextView);
        CommonUtils2.setBackgroundResource(activity, R.drawable.available_for_unselected_bg, activity.bothTextView);
        MiscHelpers.setTextColorFromRes(activity, R.color.sixty_000000, activity.bothTextView);
        CommonUtils2.setBackgroundResource(activity, R.drawable.available_for_unselected_bg, activity.donateTextView);
        MiscHelpers.setTextColorFromRes(activity, R.color.sixty_000000, activity.donateTextView);
    }
}
