/*
 * Bottom sheet that shows a vehicle's number, previous insurer and insurance expiry, and offers
 * buying insurance and refreshing the details. The constructor resolves a purchase link from the
 * cached configuration, inflates the layout, then binds the fields. Each clickable view gets a
 * VehicleInsuranceClickListener with its own index from 0 to 4, so one listener class can tell the
 * buy, cancel, close, refresh and expiry-date taps apart. The link and the resolved insuranceType
 * are kept in fields for that listener.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.databinding.VehicleInusuranceDetailsBottomSheetDialogueBinding;
import com.syvitia.quickride.domain.model.VehicleDetails;
import com.syvitia.quickride.domain.model.VehicleInsuranceCompany;

import java.text.SimpleDateFormat;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class VehicleInsuranceDetailsBottomSheetDialogue extends BottomSheetDialogue {
    public static final int UNSET = 0;

    public final AppCompatActivity activity;
    public String insuranceType;
    public String insuranceLink;
    public VehicleDetails vehicleDetails;
    public final VehicleInusuranceDetailsBottomSheetDialogueBinding binding;


    public VehicleInsuranceDetailsBottomSheetDialogue(AppCompatActivity activity, String insuranceType, VehicleDetails vehicleDetails) {
        super(activity, R.style.BottomSheetDialogTheme);
        this.activity = activity;
        this.insuranceType = insuranceType;
        this.vehicleDetails=vehicleDetails;

        // A missing cache gives a null list, which CollectionUtils.isEmpty treats as empty, so the
        // loop is skipped and insuranceLink stays null.
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        List<VehicleInsuranceCompany> insuranceCompany = configurationCache == null ? null
                : configurationCache.getVehicleInsuranceCompanies();

        if(!CollectionUtils.isEmpty(insuranceCompany)) {
            // The first company whose type matches the requested vehicle wins. Its link is stored,
            // and insuranceType is replaced by the company's own type string. The parameter is
            // dereferenced here, so it must be non-null whenever the list has entries. Any type
            // other than Car or Bike never matches.
            for (VehicleInsuranceCompany company : insuranceCompany) {
                if (insuranceType.equalsIgnoreCase("Car") && "Turtlemint_Car".equalsIgnoreCase(company.getInsuranceType())) {
                    insuranceLink = company.getLink();
                    this.insuranceType = company.getInsuranceType();
                    break;
                } else if (insuranceType.equalsIgnoreCase("Bike") && "Turtlemint_Bike".equalsIgnoreCase(company.getInsuranceType())) {
                    insuranceLink = company.getLink();
                    this.insuranceType = company.getInsuranceType();
                    break;
                }
            }
        }

        // Inflated only after the lookup; bindDetails and the click wiring below need this
        // binding, so they must stay after it.
        binding = VehicleInusuranceDetailsBottomSheetDialogueBinding.inflate(this.activity.getLayoutInflater());

        setCancelable(true);
        setBottomSheetBehavior(binding);

        bindDetails();
        binding.buyInsurance.setOnClickListener(new VehicleInsuranceClickListener(this, 0));
        binding.cancel.setOnClickListener(new VehicleInsuranceClickListener(this, 1));
        binding.cancleImage.setOnClickListener(new VehicleInsuranceClickListener(this, 2));
    }

    /**
     * Fills the views from vehicleDetails, which must be non-null, and decides whether the refresh
     * control is shown.
     */
    public final void bindDetails() {
        binding.tvVehicleNumber.setText(vehicleDetails.getVehicleNumber());
        binding.tvPreviousInsurer.setText(vehicleDetails.getPreviousInsurer()!=null?vehicleDetails.getPreviousInsurer():"-");

        // Only a positive expiry is formatted; with 0 or less, the expiry view keeps its layout
        // text.
        if(vehicleDetails.getInsuranceUptoMs()>0)
        {
            // Formats with the device's default time zone, so the shown day can differ from the
            // server's day near midnight.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String date = dateFormat.format(vehicleDetails.getInsuranceUptoMs());
            binding.tvExpiryDate.setText(date);
        }

        binding.tvExpiryDate.setOnClickListener(new VehicleInsuranceClickListener(this, 4));

        long currentTime = System.currentTimeMillis();
        long expiryTime=vehicleDetails.getInsuranceUptoMs();
        long lastRefreshedTime=vehicleDetails.getModifiedTimeMs();

        //if insuranceUpToMs is less than current time it means insurance expired
        // refresh is offered only when the details were last refreshed at least a week ago
        if(currentTime < expiryTime)
            binding.refresh.setVisibility(View.GONE);
        else {
            // 7*24*60*60*1000 is 604,800,000 ms, one week, which still fits in an int. Example:
            // expired insurance modified 8 days ago shows refresh, but modified 3 days ago hides
            // it. An expiry of 0 is never later than now, so unknown expiry also takes this
            // branch.
            if (currentTime-lastRefreshedTime>=(7*24*60*60*1000) )
                binding.refresh.setVisibility(View.VISIBLE);
            else
                binding.refresh.setVisibility(View.GONE);
        }
        binding.refresh.setOnClickListener(new VehicleInsuranceClickListener(this, 3));

    }

}
