/*
 * Handles a tap on the both option of RequestProductFragmentStep1: it sets the fragment's trade
 * type to SELL_OR_RENT, restyles the three option views so only this one looks selected, and then
 * asks the fragment to refresh its continue button.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.RequestProductFragmentStep1;
import com.syvitia.quickride.product.modal.TradeType;

/**
 * Picks SELL_OR_RENT as the requested trade type and marks its tab as the selected one.
 */
public final class BothTabClickListener implements View.OnClickListener {
    public final RequestProductFragmentStep1 fragment;

    public BothTabClickListener(RequestProductFragmentStep1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RequestProductFragmentStep1 step = this.fragment;
        step.tradeType = TradeType.SELL_OR_RENT.toString();
        // All three options are first reset to the unselected look, and bothTexview is restyled
        // last; if that order were swapped, every option would end up unselected.
        step.binding.bothTexview.setBackground(step.getResources().getDrawable(R.drawable.available_for_unselected_bg));
        step.binding.bothTexview.setTextColor(step.getResources().getColor(R.color.sixty_000000));
        step.binding.sellTextview.setBackground(step.getResources().getDrawable(R.drawable.available_for_unselected_bg));
        step.binding.sellTextview.setTextColor(step.getResources().getColor(R.color.sixty_000000));
        step.binding.rentTexview.setBackground(step.getResources().getDrawable(R.drawable.available_for_unselected_bg));
        step.binding.rentTexview.setTextColor(step.getResources().getColor(R.color.sixty_000000));
        step.binding.bothTexview.setBackground(step.getResources().getDrawable(R.drawable.available_for_selected_bg));
        step.binding.bothTexview.setTextColor(step.getResources().getColor(R.color.hundred_FFFFFF));
        // Runs after tradeType is written, so the fragment sees SELL_OR_RENT when it refreshes the
        // button.
        step.updateContinueButtonState();
    }
}
