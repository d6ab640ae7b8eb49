/*
 * Click handler for the Sell option on a product-editing step. It records SELL as the step's
 * chosen trade type and clears isInitialized. It then restyles the four option views so that only
 * Sell looks selected and rent, both and donate look unselected. It writes straight into the
 * step's fields and binding, so that binding must be set when it runs.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;
import com.syvitia.quickride.product.modal.TradeType;

public final class EditProductSellClickListener implements View.OnClickListener {
    public final EditProductDetailsStep1 productDetailsStep;

    public EditProductSellClickListener(EditProductDetailsStep1 editProductDetailsStep1) {
        this.productDetailsStep = editProductDetailsStep1;
    }

    @Override
    public final void onClick(View view) {
        // Stores the enum's toString() text rather than the enum itself, since the field holds a
        // String.
        this.productDetailsStep.selectedTradeType = TradeType.SELL.toString();
        this.productDetailsStep.isInitialized = false;
        this.productDetailsStep.binding.rentTexview.setBackground(this.productDetailsStep.getResources().getDrawable(R.drawable.available_for_unselected_bg));
        this.productDetailsStep.binding.rentTexview.setTextColor(this.productDetailsStep.getResources().getColor(R.color.sixty_000000));
        // Only sellTextview gets the selected background and text color; the other three share the
        // unselected pair, so a single option stays highlighted.
        this.productDetailsStep.binding.sellTextview.setBackground(this.productDetailsStep.getResources().getDrawable(R.drawable.available_for_selected_bg));
        this.productDetailsStep.binding.sellTextview.setTextColor(this.productDetailsStep.getResources().getColor(R.color.hundred_FFFFFF));
        this.productDetailsStep.binding.bothTexview.setBackground(this.productDetailsStep.getResources().getDrawable(R.drawable.available_for_unselected_bg));
        this.productDetailsStep.binding.bothTexview.setTextColor(this.productDetailsStep.getResources().getColor(R.color.sixty_000000));
        this.productDetailsStep.binding.donateText.setBackground(this.productDetailsStep.getResources().getDrawable(R.drawable.available_for_unselected_bg));
        this.productDetailsStep.binding.donateText.setTextColor(this.productDetailsStep.getResources().getColor(R.color.sixty_000000));
    }
}
