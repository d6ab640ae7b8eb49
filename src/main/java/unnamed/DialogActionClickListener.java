/*
 * Click handler whose action code picks what to open from the given activity: 0 shows the linked
 * wallet description dialog, 1 shows the taxi booking fare change bottom sheet, and any other
 * value calls the outstation taxi support number from the cached client configuration.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideRentalEndOdometerReviewDialog;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import org.apache.commons.lang3.StringUtils;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;

    public DialogActionClickListener(AppCompatActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                QuickRideModalDialog.displayLinkedWalletDescriptionDialog(activity);
                return;
            case 1:
                TaxiPoolModalDialog.taxiBookingFareChangeExtraInfoBottomSheetDialog(activity);
                return;
            // Any code other than 0 or 1 lands here, for example 2 or -1; when the support number
            // is null or empty, StringUtils.isNotEmpty is false and the click does nothing.
            default:
                int defaultValue = TaxiLiveRideRentalEndOdometerReviewDialog.defaultZero;
                ClientConfiguration cachedClientConfiguration = Configuration.getClientConfigurationFromCache();
                if (StringUtils.isNotEmpty(cachedClientConfiguration.getQuickRideSupportNumberForOutstationTaxi())) {
                    CallUtils.getInstance().makeCallToSupport(cachedClientConfiguration.getQuickRideSupportNumberForOutstationTaxi(), activity, null, null);
                    return;
                }
                return;
        }
    }
}
