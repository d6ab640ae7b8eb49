/*
 * Live-data callback that shows the raised-risk label and view on a taxi live-ride driver details
 * view when the received risk list has entries, and hides both otherwise.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideDriverDetailsView;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class RiskVisibilityListener implements ValueConsumer {
    public final TaxiLiveRideDriverDetailsView view;

    public RiskVisibilityListener(TaxiLiveRideDriverDetailsView taxiLiveRideDriverDetailsView) {
        this.view = taxiLiveRideDriverDetailsView;
    }

    @Override // unnamed.ValueConsumer
    public final void onLiveDataValue(Object value) {
        // The value must be a List or null; any other type throws ClassCastException.
        List risks = (List) value;
        // CollectionUtils.isNotEmpty treats null as empty, so a null value hides both views
        // instead of failing.
        boolean isNotEmpty = CollectionUtils.isNotEmpty(risks);
        TaxiLiveRideDriverDetailsView taxiLiveRideDriverDetailsView = this.view;
        if (isNotEmpty) {
            taxiLiveRideDriverDetailsView.binding.raisedRiskTv.setVisibility(View.VISIBLE);
            taxiLiveRideDriverDetailsView.binding.raisedRiskView.setVisibility(View.VISIBLE);
            return;
        }
        // GONE also removes the views from layout, so they take up no space when there are no
        // risks.
        taxiLiveRideDriverDetailsView.binding.raisedRiskView.setVisibility(View.GONE);
        taxiLiveRideDriverDetailsView.binding.raisedRiskTv.setVisibility(View.GONE);
    }
}
