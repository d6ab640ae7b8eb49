/*
 * Builds the live-ride call-support bottom sheet. Each row is set up by its own method, which
 * decides whether the row is shown and what its click does. Every row method writes to the
 * binding, so it must be inflated before any of them runs. The driver and ride-operator rows hide
 * themselves when their data is missing.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.CallSupportBottomSheetDialogBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;

public class LiveRideCallSupportBottomSheetDialog extends BottomSheetDialogue {

    public LiveRideCallSupportBottomSheetDialog(Context context) {
        super(context, R.style.BottomSheetDialogTheme);
    }

    public CallSupportBottomSheetDialogBinding binding;

    /**
     * Entry point when the caller already has the agent details, ride group and passenger. All
     * three may be null.
     */
    public void toDisplayLiveRideCallSupportBottomSheetDialog(SupportAgentDetails details, TaxiRideGroup taxiRideGroup, TaxiRidePassenger taxiRidePassenger) {

        // Must come first: every row method below dereferences the binding. The layout is inflated
        // from the current activity's inflater.
        binding = CallSupportBottomSheetDialogBinding.inflate(QuickRideApplication.getInstance().getCurrentActivity().getLayoutInflater());
        callDriver(taxiRideGroup,taxiRidePassenger);
        callRideOperator(details);
        callQuickRideSupport(taxiRidePassenger);
        sendEmailToSupport();
        reachEscalation();

        // The cancel icon only dismisses the sheet. It touches no cached data.
        binding.cancelIconImageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        // Called last, so the sheet is set up from the binding after all rows have their
        // visibility, text and listeners.
        setBottomSheetBehavior(binding);
    }

    /**
     * The support sheet for a trip, from what the trip cache holds: the support agent cached for
     * the trip and its ride group, either of which may be missing.
     */
    public void showDialog(TaxiRidePassenger taxiRidePassenger) {
        TaxiTripCache taxiTripCache = TaxiTripCache.getInstance();
        // A null passenger makes all lookups null. Missing cached details make the ride group
        // null, which hides the driver row.
        TaxiRidePassengerDetails passengerDetails = taxiRidePassenger == null ? null : taxiTripCache.getTaxiRidePassengerDetails(taxiRidePassenger.getId());
        SupportAgentDetails details = taxiRidePassenger == null ? null : taxiTripCache.getSupportAgentDetails(taxiRidePassenger.getId());
        toDisplayLiveRideCallSupportBottomSheetDialog(details, passengerDetails == null ? null : passengerDetails.getTaxiRideGroup(), taxiRidePassenger);
    }

    /**
     * The driver row shows only when the group and the passenger exist and a driver name is set.
     * Otherwise it is hidden.
     */
    public void callDriver(TaxiRideGroup taxiRideGroup, TaxiRidePassenger taxiRidePassenger) {
        if (taxiRideGroup != null && taxiRidePassenger != null) {
            if (taxiRideGroup.getDriverName() == null) {
                binding.driverCallTv.setVisibility(View.GONE);
            } else {
                AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
                ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
                binding.driverCallTv.setVisibility(View.VISIBLE);
                String driverName = taxiRideGroup.getDriverName();
                // The driver name fills the call_driver string resource.
                binding.driverCallTv.setText(currentActivity.getResources().getString(R.string.call_driver,driverName));
                binding.driverCallTv.setOnClickListener(new CallDriverClickListener(taxiRideGroup,currentActivity,taxiRidePassenger,clientConfiguration));
            }
        } else {
            binding.driverCallTv.setVisibility(View.GONE);
        }
    }

    /**
     * This row always gets a listener, even with a null passenger. In that case
     * QuickRideSupportClickListener calls the local taxi support number.
     */
    public void callQuickRideSupport(TaxiRidePassenger taxiRidePassenger) {
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        binding.quickRideSupportTv.setOnClickListener(new QuickRideSupportClickListener(taxiRidePassenger,clientConfiguration,currentActivity));
    }

    /**
     * The operator row needs both an agent name and a non-zero mobile number. For example, a name
     * with mobile 0 hides the row.
     */
    public void callRideOperator(SupportAgentDetails details) {
        if (details != null) {
            if (details.getAgentName() != null && details.getAgentMobileNo() != 0) {
                AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
                binding.rideOperatorTv.setVisibility(View.VISIBLE);
                String driverName = details.getAgentName();
                binding.rideOperatorTv.setText(currentActivity.getResources().getString(R.string.ride_operator,driverName));
                binding.rideOperatorTv.setOnClickListener(new RideOperatorClickListener(details,currentActivity));
            } else {
                binding.rideOperatorTv.setVisibility(View.GONE);
            }
        } else {
            binding.rideOperatorTv.setVisibility(View.GONE);
        }
    }

    public void sendEmailToSupport(){
        binding.sendEmailToSupport.setOnClickListener(new EmailSupportClickListener());
    }

    /**
     * The escalation row shows only when the configuration holds a non-null escalation support
     * number.
     */
    public void reachEscalation() {
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        ClientConfiguration config = Configuration.getClientConfigurationFromCache();
        if(config.getEscalationTaxiSupportMobileNumber() != null){
            binding.reachEscalationTv.setVisibility(View.VISIBLE);
            binding.reachEscalationTv.setOnClickListener(new EscalationClickListener(currentActivity));
        }else{
            binding.reachEscalationTv.setVisibility(View.GONE);
        }
    }
}
