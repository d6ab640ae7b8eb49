/*
 * Click handler on the edit step's both option; it changes only fields of the step it was built
 * with, so that step's binding and resources must exist when it is clicked.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;
import com.syvitia.quickride.product.modal.TradeType;

/**
 * Marks SELL_OR_RENT as the chosen trade type and restyles the four option views so only
 * both shows the selected background and white text.
 */
public final class BothClickListener implements View.OnClickListener {
    public final EditProductDetailsStep1 step;

    /**
     * The step is held for the listener's lifetime; every click acts on this same instance.
     */
    public BothClickListener(EditProductDetailsStep1 editProductDetailsStep1) {
        this.step = editProductDetailsStep1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditProductDetailsStep1 editProductDetailsStep1 = this.step;
        // Stored as the enum's string form, not the enum itself.
        editProductDetailsStep1.selectedTradeType = TradeType.SELL_OR_RENT.toString();
        // Cleared on every click, even when this option was already selected.
        editProductDetailsStep1.isInitialized = false;
        // Each pair sets the background, then the text color, resolved through the step's
        // resources on every click.
        editProductDetailsStep1.binding.bothTexview.setBackground(editProductDetailsStep1.getResources().getDrawable(R.drawable.available_for_selected_bg));
        editProductDetailsStep1.binding.bothTexview.setTextColor(editProductDetailsStep1.getResources().getColor(R.color.hundred_FFFFFF));
        // The other three views get the unselected drawable and the sixty_000000 color, so
        // whichever option was selected before loses its highlight.
        editProductDetailsStep1.binding.sellTextview.setBackground(editProductDetailsStep1.getResources().getDrawable(R.drawable.available_for_unselected_bg));
        editProductDetailsStep1.binding.sellTextview.setTextColor(editProductDetailsStep1.getResources().getColor(R.color.sixty_000000));
        editProductDetailsStep1.binding.rentTexview.setBackground(editProductDetailsStep1.getResources().getDrawable(R.drawable.available_for_unselected_bg));
        editProductDetailsStep1.binding.rentTexview.setTextColor(editProductDetailsStep1.getResources().getColor(R.color.sixty_000000));
        editProductDetailsStep1.binding.donateText.setBackground(editProductDetailsStep1.getResources().getDrawable(R.drawable.available_for_unselected_bg));
        editProductDetailsStep1.binding.donateText.setTextColor(editProductDetailsStep1.getResources().getColor(R.color.sixty_000000));
    }
}
