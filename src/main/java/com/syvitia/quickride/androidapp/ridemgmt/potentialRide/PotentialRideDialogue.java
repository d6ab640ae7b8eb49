/*
 * A bottom sheet that shows a customer a taxi search log: the place in the title, a caller-built
 * distance and fare text, and a set of reply buttons. showPotentialRideDialogue stores the search
 * log and binds each button to a listener with a tag. Four buttons use the action listener, which
 * also gets the caller's response listener; cancel and exploring use the plain click listener.
 * updateByCustomer sends the chosen action to the server for the stored log, so it needs
 * showPotentialRideDialogue to have run first.
 */
package com.syvitia.quickride.androidapp.ridemgmt.potentialRide;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.TaxiSearchLogUpdateListener;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.databinding.PotentialRideDialogueBinding;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogDetails;

import unnamed.PotentialRideDialogueActionListener;
import unnamed.PotentialRideDialogueClickListener;

public class PotentialRideDialogue extends BottomSheetDialogue {
    public final AppCompatActivity activity;
    /**
     * Null until showPotentialRideDialogue runs; updateByCustomer reads its id and user name.
     */
    public TaxiSearchLogDetails taxiSearchLogDetails;

    public PotentialRideDialogue(AppCompatActivity activity) {
        super(activity, R.style.BottomSheetDialogTheme);
        this.activity = activity;
    }

    public void showPotentialRideDialogue(String distancesAndFare, boolean addCarPool, TaxiSearchLogDetails
            taxiSearchLogDetails, RetrofitResponseListener<String> longPressListener) {
        this.taxiSearchLogDetails = taxiSearchLogDetails;
        PotentialRideDialogueBinding binding = PotentialRideDialogueBinding.inflate(activity.getLayoutInflater());
        setBottomSheetBehavior(binding);
        this.setCancelable(true);

        String destination;

        // Comparing from the literal side means a null trip type does not throw; it falls through
        // to the end address. Rental trips name the start address instead.
        if("Rental".equalsIgnoreCase(taxiSearchLogDetails.getTripType()))
            destination = taxiSearchLogDetails.getStartAddress();
        else
            destination = taxiSearchLogDetails.getEndAddress();

        binding.titleTv.setText(activity.getString(R.string.you_need_best_taxi_to_go_to, destination));
        binding.descriptionTv.setText(distancesAndFare);

        if(addCarPool){
            binding.iNeedCarpoolBtn.setVisibility(View.VISIBLE);
        }else {
            // GONE rather than INVISIBLE, so the hidden carpool button leaves no empty space in
            // the layout.
            binding.iNeedCarpoolBtn.setVisibility(View.GONE);
        }

        binding.icCancel.setOnClickListener(new PotentialRideDialogueClickListener(this,0));

        // Tags 0 to 3 tell the action listener which reply was picked.
        binding.yesINeedTaxiBtn.setOnClickListener(new PotentialRideDialogueActionListener(this, longPressListener, 0));

        binding.clarificationBtn.setOnClickListener(new PotentialRideDialogueActionListener(this, longPressListener, 1));

        binding.iNeedCarpoolBtn.setOnClickListener(new PotentialRideDialogueActionListener(this, longPressListener, 2));

        binding.fareConcernBtn.setOnClickListener(new PotentialRideDialogueActionListener(this, longPressListener, 3));

        binding.exploringBtn.setOnClickListener(new PotentialRideDialogueClickListener(this,1));

    }

    /**
     * Marks the action as done by "CUSTOMER", using the user name from the stored log. Remarks,
     * competitor fare and image are passed as null, and PotentialRideUpdateRetrofit drops null
     * values from the request. The result goes to updateListener.
     */
    public static void updateByCustomer(PotentialRideDialogue potentialRideDialogue, String action,
                                        TaxiSearchLogUpdateListener updateListener) {
        new PotentialRideUpdateRetrofit(potentialRideDialogue.activity,
                potentialRideDialogue.taxiSearchLogDetails.getId(),
                action,"CUSTOMER",
                potentialRideDialogue.taxiSearchLogDetails.getUserName(), null,null,
                null,updateListener);
    }
}
