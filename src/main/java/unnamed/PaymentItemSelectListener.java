/*
 * Reacts to an item picked in the taxi live-ride payment view. With autoSelect set, it fires the
 * view's fare-summary toggle listener as a click; otherwise it has no effect beyond dereferencing
 * the view.
 */
package unnamed;

import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePaymentView;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;

public final class PaymentItemSelectListener implements OnItemClickListener {
    public final TaxiLiveRidePaymentView paymentView;
    public final boolean autoSelect;

    public PaymentItemSelectListener(TaxiLiveRidePaymentView paymentView, boolean autoSelect) {
        this.paymentView = paymentView;
        this.autoSelect = autoSelect;
    }

    @Override // com.syvitia.quickride.androidapp.util.OnItemClickListener
    public final void onItemSelected(Object item) {
        TaxiLiveRidePaymentView taxiLiveRidePaymentView = this.paymentView;
        if (this.autoSelect) {
            // onClick gets a null View, so the listener must not use its argument.
            taxiLiveRidePaymentView.fareSummaryToggleListener.onClick(null);
        } else {
            // getClass() only throws a NullPointerException when the view is null.
            taxiLiveRidePaymentView.getClass();
        }
    }
}
