/*
 * On click, stores SELL as the edit screen's selected trade type and marks the screen initialized.
 * It then restyles four option views: rent, sell and both get the available_for_unselected_bg
 * background with sixty_000000 text, and donate gets the available_for_selected_bg background with
 * hundred_FFFFFF text.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;
import com.syvitia.quickride.product.modal.TradeType;

public final class TradeTypeClickListener implements View.OnClickListener {
    public final EditProductDetailsStep1 step;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The trade type is kept as the enum's toString text, not the enum value.
        this.step.selectedTradeType = TradeType.SELL.toString();
        EditProductDetailsStep1 editProductDetailsStep1 = this.step;
        editProductDetailsStep1.isInitialized = true;
        // Every option is reset explicitly rather than only the previously chosen one, so the
        // final styling is the same whatever was selected before.
        editProductDetailsStep1.binding.rentTexview.setBackground(editProductDetailsStep1.getResources().getDrawable(R.drawable.available_for_unselected_bg));
        editProductDetailsStep1.binding.rentTexview.setTextColor(editProductDetailsStep1.getResources().getColor(R.color.sixty_000000));
        editProductDetailsStep1.binding.sellTextview.setBackground(editProductDetailsStep1.getResources().getDrawable(R.drawable.available_for_unselected_bg));
        editProductDetailsStep1.binding.sellTextview.setTextColor(editProductDetailsStep1.getResources().getColor(R.color.sixty_000000));
        editProductDetailsStep1.binding.bothTexview.setBackground(editProductDetailsStep1.getResources().getDrawable(R.drawable.available_for_unselected_bg));
        editProductDetailsStep1.binding.bothTexview.setTextColor(editProductDetailsStep1.getResources().getColor(R.color.sixty_000000));
        // donateText is the only view given the selected background and the hundred_FFFFFF text
        // color.
        editProductDetailsStep1.binding.donateText.setBackground(editProductDetailsStep1.getResources().getDrawable(R.drawable.available_for_selected_bg));
        editProductDetailsStep1.binding.donateText.setTextColor(editProductDetailsStep1.getResources().getColor(R.color.hundred_FFFFFF));
    }

    public TradeTypeClickListener(EditProductDetailsStep1 editProductDetailsStep1) {
        this.step = editProductDetailsStep1;
    }
}
