/*
 * A click listener whose fixed action type picks one of three actions. Type 0 asks PaymentUtils to
 * check the linked wallet, with all four flags false. Type 1 calls the outstation taxi support
 * number. Any other value calls the taxi support number, tagged TaxiShare and TaxiDriver. A
 * support call is placed only when the configured number is non-empty; otherwise the click does
 * nothing.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import org.apache.commons.lang3.StringUtils;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * This is set once at construction. Only 0 and 1 have their own cases, and every other value
     * goes to the default.
     */
    public final int actionType;

    public ClickActionListener(int type) {
        actionType = type;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionType) {
            case 0: {
                String tag = CarpoolLiveRideBottomSheetView.TAG;
                PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, false, false, false);
                break;
            }
            case 1: {
                AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
                // The cached configuration is used without a null check, so it must already be
                // loaded when the click arrives.
                ClientConfiguration clientConfigurationFromCache = Configuration.getClientConfigurationFromCache();
                // Commons isNotEmpty is false for both null and "", so a missing number skips the
                // call.
                if (StringUtils.isNotEmpty(clientConfigurationFromCache.getQuickRideSupportNumberForOutstationTaxi())) {
                    CallUtils.getInstance().makeCallToSupport(clientConfigurationFromCache.getQuickRideSupportNumberForOutstationTaxi(), currentActivity, null, null);
                }
                break;
            }
            default: {
                AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
                final ClientConfiguration clientConfigurationFromCache = Configuration.getClientConfigurationFromCache();
                // This is the same null-or-empty test as in case 1, written out by hand.
                if (clientConfigurationFromCache.getQuickRideSupportNumberForTaxi() != null && !clientConfigurationFromCache.getQuickRideSupportNumberForTaxi().isEmpty()) {
                    CallUtils.getInstance().makeCallToSupport(clientConfigurationFromCache.getQuickRideSupportNumberForTaxi(), currentActivity, "TaxiShare", "TaxiDriver");
                    break;
                }
                break;
            }
        }
    }
}
