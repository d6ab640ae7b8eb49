/*
 * Places a call to the outstation taxi support line when a view is tapped. The number comes from
 * the cached client configuration and is passed, with the activity given at construction, to the
 * shared call helper. The listener keeps no other state.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import org.apache.commons.lang3.StringUtils;

public final class OutstationTaxiSupportCallClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public OutstationTaxiSupportCallClickListener(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null cached configuration throws NullPointerException here.
        ClientConfiguration clientConfigurationFromCache = Configuration.getClientConfigurationFromCache();
        // No call is placed when the outstation taxi support number is null or empty.
        if (StringUtils.isNotEmpty(clientConfigurationFromCache.getQuickRideSupportNumberForOutstationTaxi())) {
            // Both trailing arguments are null, so the helper gets only the number and the
            // activity from this listener.
            CallUtils.getInstance().makeCallToSupport(clientConfigurationFromCache.getQuickRideSupportNumberForOutstationTaxi(), this.activity, null, null);
        }
    }
}
