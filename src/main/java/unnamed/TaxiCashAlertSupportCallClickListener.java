/*
 * Places a call to the taxi support number when the alert's button is clicked.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.taxi.live.TaxiAdditionalCashAddedHighAlertFragment;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class TaxiCashAlertSupportCallClickListener extends OnSingleClickListener {

    public final TaxiAdditionalCashAddedHighAlertFragment fragment;
    public TaxiCashAlertSupportCallClickListener(TaxiAdditionalCashAddedHighAlertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSingleClick(View v) {
        // The number is read from the cached client configuration on each click, so an updated
        // cache is picked up. The two fixed strings are passed to makeCallToSupport along with the
        // fragment's activity.
        CallUtils.getInstance().makeCallToSupport(Configuration.getClientConfigurationFromCache().getTaxiSupportMobileNumber(),
                fragment.activity, "TaxiShare", "TaxiDriverSupport");
    }
}
