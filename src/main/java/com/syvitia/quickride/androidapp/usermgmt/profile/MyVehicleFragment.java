/*
 * Shows the signed-in user's saved vehicles, a list of insurance companies, and a card that
 * prompts for driving-licence verification. onCreateView caches the activity and the views in
 * fields, fills the insurance list from ConfigurationCache, and sets the add-vehicle visibility
 * from UserDataCache. On a fresh creation it may also open the insurance sheet for a vehicle named
 * in the arguments. onResume, vehicleUpdated and the adaptor's item clicks all go back through
 * showVehicles or the saving destination, so the list is always rebuilt from the cache rather than
 * edited in place. The other methods read fields assigned in onCreateView, so they depend on it
 * having run first.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.InsuranceAdaptor;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleInsuranceDetailsBottomSheetDialogue;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehiclesAdaptor;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.VehicleDetails;
import com.syvitia.quickride.domain.model.VehicleInsuranceCompany;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ErrorLogger;
import unnamed.InsuranceItemClickListener;
import unnamed.MiscHelpers;

/**
 * Implements two callbacks: vehicleUpdated, which the vehicle-saving task calls, and onClick,
 * which the vehicles adaptor calls for a row.
 */
public class MyVehicleFragment extends QuickRideFragment implements VehicleSavingAsyncTask.UpdateVehicle, VehiclesAdaptor.ItemClickListener{
    /**
     * Passed to MiscHelpers.setLinearLayoutManager for the insurance list; the vehicles list
     * passes 1 instead.
     */
    public static final int DEFAULT_VALUE = 0;
    public View rootView;
    public RecyclerView vehiclesList;
    public TextView addVehicleTitle;
    public LinearLayout addVehicleContainer;
    public LinearLayout addVehicleSubTitle;
    public VehiclesAdaptor vehiclesAdaptor;
    public AppCompatActivity activity;
    public RecyclerView insuranceList;
    public TextView insuranceTitle;
    public ImageView noVehicleImage;

    /**
     * Opens the saving destination in add mode; onClick opens the same destination with a VEHICLE
     * argument instead.
     */
    public void navigateToEditVehicle(){
        Bundle args = new Bundle();
        args.putBoolean("ADD_VEHICLE", true);
        navigate(R.id.action_global_vehicleSavingActivity,args);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because showVehicles, customizeActionBar and the adaptors all use it
        // after this method returns.
        activity = (AppCompatActivity) getActivity();
        rootView = inflater.inflate(R.layout.my_vehical_display_new, container, false);
        vehiclesList = rootView.findViewById(R.id.vehicles_list);
        addVehicleSubTitle  = rootView.findViewById(R.id.add_vehicle_sub_title);
        addVehicleTitle = rootView.findViewById(R.id.add_vehicle_title1);
        addVehicleContainer = rootView.findViewById(R.id.add_vehicle_title2);
        noVehicleImage = rootView.findViewById(R.id.no_vehicle);
        insuranceList = rootView.findViewById(R.id.insurance_list);
        insuranceTitle = rootView.findViewById(R.id.insurance_title);
        // Hidden up front so the section stays hidden when ConfigurationCache has no instance and
        // the branch below is skipped.
        insuranceTitle.setVisibility(View.GONE);
        insuranceList.setVisibility(View.GONE);
        ConfigurationCache cache = ConfigurationCache.getSingleInstance();
        if(cache!=null){
            List<VehicleInsuranceCompany> vehicleInsuranceCompanies = cache.getVehicleInsuranceCompanies();
            if(vehicleInsuranceCompanies!=null && !vehicleInsuranceCompanies.isEmpty()){
                insuranceTitle.setVisibility(View.VISIBLE);
                insuranceList.setVisibility(View.VISIBLE);
                // Item clicks go through an InsuranceItemClickListener built around this fragment.
                InsuranceAdaptor insuranceAdaptor = new InsuranceAdaptor(activity, vehicleInsuranceCompanies,new InsuranceItemClickListener(this));
                insuranceList.setAdapter(insuranceAdaptor);
                MiscHelpers.setLinearLayoutManager(DEFAULT_VALUE, insuranceList);
            }else{
                insuranceTitle.setVisibility(View.GONE);
                insuranceList.setVisibility(View.GONE);
            }
        }
        // Must run after activity is assigned, because customizeActionBar reads the action bar
        // from it.
        customizeActionBar();
        addVehicleTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToEditVehicle();
            }
        });
        noVehicleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToEditVehicle();
            }
        });
        addVehicleContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToEditVehicle();
            }
        });
        // With no user cache the method returns early, so the vehicle section keeps its layout
        // defaults, the driving-licence card is not updated, and any reminder argument is left
        // unhandled.
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        if (cacheInstance == null) {
            return rootView;
        }
        List<Vehicle> alreadySavedVehicles = cacheInstance.getLoggedInUserAlreadySavedVehicleList(QuickRideApplication.getInstance().getApplicationContext());
        // For example, with two saved vehicles the add prompts are hidden and the list is filled;
        // with null or zero vehicles only the add title is shown.
        if (alreadySavedVehicles != null && alreadySavedVehicles.size() > 0) {
            addVehicleSubTitle.setVisibility(View.GONE);
            addVehicleTitle.setVisibility(View.GONE);
            addVehicleContainer.setVisibility(View.VISIBLE);
            showVehicles(vehiclesList);
        }else{
            addVehicleTitle.setVisibility(View.VISIBLE);
            addVehicleContainer.setVisibility(View.GONE);
        }
        updateDrivingLicenseCard(cacheInstance);
        // opened from an insurance reminder: the sheet of that vehicle's insurance details, once
        VehicleDetails reminded = savedInstanceState == null && getArguments() != null ? (VehicleDetails) getArguments().getSerializable("vehicleDetails") : null;
        if (reminded != null) getArguments().remove("vehicleDetails");
        // Iterates an empty list when there is no reminder or no saved vehicles. Otherwise it
        // opens the sheet for the first vehicle whose registration matches, ignoring case, so
        // "ka01ab1234" matches "KA01AB1234".
        for (Vehicle vehicle : reminded == null || alreadySavedVehicles == null ? java.util.Collections.<Vehicle>emptyList() : alreadySavedVehicles) {
            if (vehicle.getRegno().equalsIgnoreCase(reminded.getVehicleNumber())) {
                new VehicleInsuranceDetailsBottomSheetDialogue(activity, vehicle.getVehicleType(), reminded).show();
                break;
            }
        }
        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the cache each time the screen returns, so changes made on the saving screen
        // appear. On first display this also repeats the work onCreateView just did.
        showVehicles(vehiclesList);
        updateDrivingLicenseCard(UserDataCache.getCacheInstance(activity));
    }
    /**
     * Can be called before any view exists, hence the rootView guard. The card's visibility and
     * click handler are reset on every call.
     */
    public final void updateDrivingLicenseCard(UserDataCache userDataCache){
        if (rootView == null) {
            return;
        }
        CardView cardAddDl = rootView.findViewById(R.id.card_add_dl);
        if(userDataCache==null){
            cardAddDl.setVisibility(View.GONE);
            return;
        }
        List<String> verifiedIdList = new ArrayList<>();
        ProfileVerificationData profileVerificationData = userDataCache.getLoggedInUserProfileVerificationData();
        // The verification source is a comma-separated string; for example, "EMAIL,DL" splits into
        // ["EMAIL","DL"], which hides the card. An entry must equal "DL" exactly, including case.
        if(profileVerificationData!=null && profileVerificationData.getPersIdVerifSource()!=null && !profileVerificationData.getPersIdVerifSource().isEmpty()){
            verifiedIdList = Arrays.asList(userDataCache.getLoggedInUserProfileVerificationData().getPersIdVerifSource().split(","));
        }
        // An empty or missing source leaves the list empty, so the card is shown.
        if(!verifiedIdList.contains("DL")){
            cardAddDl.setVisibility(View.VISIBLE);
        }else{
            cardAddDl.setVisibility(View.GONE);
        }
        // The handler is attached whether or not the card is visible. It passes a bundle made from
        // the key VERIFICATION_TYPE and the value DL.
        cardAddDl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle args = ErrorLogger.createBundle("VERIFICATION_TYPE","DL");
                navigate(R.id.action_global_belrabexVerificationFragment,args,0);
            }
        });
    }
    /**
     * Builds a new adaptor from the cached list on every call, replacing the previous one, rather
     * than updating rows one by one.
     */
    public final void showVehicles(RecyclerView vehiclesList) {
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        UserDataCache cacheInstance = UserDataCache.getCacheInstance(activity);
        if (cacheInstance == null) {
            return;
        }
        List<Vehicle> alreadySavedVehicles = cacheInstance.getLoggedInUserAlreadySavedVehicleList(QuickRideApplication.getInstance().getApplicationContext());
        if (alreadySavedVehicles != null && alreadySavedVehicles.size() != 0) {
            addVehicleTitle.setVisibility(View.GONE);
            addVehicleSubTitle.setVisibility(View.GONE);
            vehiclesList.setVisibility(View.VISIBLE);
            addVehicleContainer.setVisibility(View.VISIBLE);

            // This fragment is passed twice, so the adaptor can reach both its update and click
            // callbacks.
            vehiclesAdaptor = new VehiclesAdaptor(activity, false, alreadySavedVehicles, Boolean.TRUE, true, this, clientConfiguration,this);
            MiscHelpers.setLinearLayoutManager(1, vehiclesList);
            vehiclesList.setAdapter(vehiclesAdaptor);
        } else {
            addVehicleTitle.setVisibility(View.VISIBLE);
            addVehicleContainer.setVisibility(View.GONE);
            addVehicleSubTitle.setVisibility(View.VISIBLE);
            vehiclesList.setVisibility(View.GONE);
        }
    }

    @Override
    public void vehicleUpdated(Vehicle Vehicle) {
        showVehicles(vehiclesList);
    }

    @Override
    public void vehicleUpdationFailed() {
    }

    @Override
    public void onClick(View view, int position, Vehicle vehicle, boolean isChecked) {
    Bundle args = new Bundle();
        args.putSerializable("VEHICLE", vehicle);
        navigate(R.id.action_global_vehicleSavingActivity,args);

    }

    /**
     * Sets the action bar's title to the my_vehicle string; activity must already be assigned.
     */
    public void customizeActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        String text = activity.getResources().getString(R.string.my_vehicle);
        ActionBarUtils.setCustomActionBar(actionBar, activity,text);
    }

}
