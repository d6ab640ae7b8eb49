package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideRentalDetailsCardView;

/**
 * Taps on the rental trip card. Kind 0, the start point, opens the pickup location change of the
 * live ride screen (which refuses once the trip started). Kind 1, the scroll hint, scrolls the
 * stop list back to its top.
 */
public final class RentalCardClickListener implements View.OnClickListener {
    public final TaxiLiveRideRentalDetailsCardView cardView;
    public final int kind;

    public RentalCardClickListener(TaxiLiveRideRentalDetailsCardView cardView, int kind) {
        this.cardView = cardView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            if (cardView.binding.getFragment() != null) {
                cardView.binding.getFragment().changeFromLocation(view);
            }
            return;
        }
        cardView.binding.scrollView.fullScroll(View.FOCUS_UP);
    }
}
