/*
 * Fragment that shows the details of one vehicle passed in its arguments under USER_VEHICLE.
 * onCreateView inflates the layout and reads the Vehicle from the bundle. If that fails or gives
 * null, it logs, shows a session error toast, goes back and returns no view. Otherwise it fills
 * each detail row; for most rows, the label, value and divider are hidden together when the value
 * is missing. It then loads the vehicle image into two image views and sets the action bar title.
 * setVehicleImage supplies a bundled drawable when the vehicle has no image URI.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.exception.UserManagementException;

import unnamed.ProgressToggleClickListener;

public class VehicleDisplayFragment extends QuickRideFragment {

    /**
     * Argument key under which callers must store a Serializable Vehicle. onCreateView backs out
     * when it is absent.
     */
    public static final String USER_VEHICLE = "USER_VEHICLE";
    public View rootView;
    public static final String LOG_TAG = VehicleDisplayFragment.class.getName();
    /**
     * Assigned in onCreateView from the arguments; it is null before that.
     */
    public Vehicle vehicle;

    /**
     * A vehicle type of "Bike" (any case) replaces the model with "Bike". The model is then
     * compared exactly and case-sensitively with resource strings, so a model matches only if it
     * is spelled exactly like R.string.hatchBack, suv, premium, sedan or bike. With no match or a
     * null model, no image is set and the view keeps its current image.
     */
    public final void setVehicleImage(ImageView vehicleImages, String vehicleModel, String vehicleTypeInput){
        String vehicleType = vehicleTypeInput;
        if("Bike".equalsIgnoreCase(vehicleType)) {
            vehicleModel = "Bike";
        }

        if(getString(R.string.hatchBack).equals(vehicleModel)){
            vehicleImages.setImageResource(R.drawable.hatchback);
        }else if(getString(R.string.suv).equals(vehicleModel)){
            vehicleImages.setImageResource(R.drawable.suv);
        }else if(getString(R.string.premium).equals(vehicleModel)){
            vehicleImages.setImageResource(R.drawable.premium);
        }else if(getString(R.string.sedan).equals(vehicleModel)){
            vehicleImages.setImageResource(R.drawable.sedan);
        }else if(getString(R.string.bike).equals(vehicleModel)){
            vehicleImages.setImageResource(R.drawable.ic_gray_bike);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(LOG_TAG, "OnCreate called for profile display");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.vehicle_details_display_activity, container, false);
        //Set a vehicle object
        Bundle bundle = getArguments();

        // Every failure here leads to the same handling: a missing arguments bundle, a value that
        // is not a Vehicle, or a null vehicle. A UserManagementException with code 1704 is thrown
        // and caught again so it is logged with a stack trace.
        try {
            vehicle = (Vehicle) bundle.getSerializable(USER_VEHICLE);
            if(vehicle == null) {
                throw new UserManagementException(1704);
            }
        }catch(Throwable ex) {
            try {
                throw new UserManagementException(1704);
            } catch (Throwable e) {
                Log.e(LOG_TAG, "userVehicle null", e);
                // The toast is skipped while the activity is finishing, but onBackPressed still
                // runs. Returning null means nothing below runs with a null vehicle.
                if(!getActivity().isFinishing()){
                    Toast.makeText(getActivity(), getResources().getString(R.string.unable_to_find_session), Toast.LENGTH_SHORT).show();
                }
                getActivity().onBackPressed();
                return null;
            }
        }

        Log.i(LOG_TAG, "displaying vehicle data");
        TextView vehicleTypeTextView = rootView.findViewById(R.id.vehicleTypeTextView);
        // With no vehicle type, the label is inferred from the model, case-insensitively: the
        // listed bike and scooter models give "Bike", "Taxi" gives "Taxi", and anything else,
        // including null, gives "Car". An explicit type is title-cased by StringUtil and followed
        // by ", ".
        if(vehicle.getVehicleType() == null){
            if ("Bike".equalsIgnoreCase(vehicle.getModel()) || "Sports Bike".equalsIgnoreCase(vehicle.getModel()) || "Scooter".equalsIgnoreCase(vehicle.getModel()) || "Regular Bike".equalsIgnoreCase(vehicle.getModel())  || "Cruise Bike".equalsIgnoreCase(vehicle.getModel())) {
                vehicleTypeTextView.setText("Bike");
            }else if("Taxi".equalsIgnoreCase(vehicle.getModel())) {
                vehicleTypeTextView.setText("Taxi");
            } else {
                vehicleTypeTextView.setText("Car");
            }
        }else{
            vehicleTypeTextView.setText(StringUtil.toTitleCase(vehicle.getVehicleType())+", ");
        }
        TextView profileDisplayRegistrationNoTextView = rootView.findViewById(R.id.user_profile_registration_number);
        TextView vehicleNumberTextView = rootView.findViewById(R.id.user_profile_registration_no_text);
        View vehicleNumberViewLine = rootView.findViewById(R.id.vehicle_number_view_line);
        // The registration label, value and divider are shown or hidden as a group. Only null
        // hides them; an empty string still shows the row.
        if(vehicle.getRegno() != null){
            profileDisplayRegistrationNoTextView.setVisibility(View.VISIBLE);
            profileDisplayRegistrationNoTextView.setText(StringUtil.toTitleCase(vehicle.getRegno()));
            vehicleNumberTextView.setVisibility(View.VISIBLE);
            vehicleNumberViewLine.setVisibility(View.VISIBLE);
        }else{
            profileDisplayRegistrationNoTextView.setVisibility(View.GONE);
            vehicleNumberTextView.setVisibility(View.GONE);
            vehicleNumberViewLine.setVisibility(View.GONE);
        }

        //Set a user car fare
        TextView profileDisplayFareTextView =  rootView.findViewById(R.id.user_profile_FareValue);

        // The fare text is set, but the view is hidden on the next line, so the fare is visible on
        // this screen only through carpool_points.
        profileDisplayFareTextView.setText(AppUtil.getFareBasedOnAppForDisplaying(vehicle.getFare(), QuickRideApplication.getApplicationName(activity))
                +" "+activity.getResources().getString(R.string.defaultfare));
        profileDisplayFareTextView.setVisibility(View.GONE);

        //Set a user car capacity
        TextView profileDisplayCapacityTextView = rootView.findViewById(R.id.user_profile_capacity);
        // Capacity is always shown, padded with two spaces on each side. For example, capacity 4
        // gives "  4  " followed by the car_seater string.
        profileDisplayCapacityTextView.setText("  "+String.valueOf(vehicle.getCapacity())+"  "+activity.getResources().getString(R.string.car_seater));
        profileDisplayCapacityTextView.setVisibility(View.VISIBLE);

        //Set a user vehicle make
        TextView makeCategoryTextView = rootView.findViewById(R.id.profileDisMakeCategoryTextView);
        TextView makeCategoryText = rootView.findViewById(R.id.vehicle_catagory_text);
        View additionalFacilitiesViewLine = rootView.findViewById(R.id.aditional_facilities_view_line);
        // Null or empty make-and-category hides the row. This row owns the
        // aditional_facilities_view_line divider, while the facilities row below uses
        // aditional_facilities_view_line2.
        if(vehicle.getMakeAndCategory() != null && !vehicle.getMakeAndCategory().isEmpty()){
            makeCategoryTextView.setVisibility(View.VISIBLE);
            makeCategoryText.setVisibility(View.VISIBLE);
            additionalFacilitiesViewLine.setVisibility(View.VISIBLE);
            makeCategoryTextView.setText(StringUtil.toTitleCase(vehicle.getMakeAndCategory()));
        }else{
            makeCategoryTextView.setVisibility(View.GONE);
            makeCategoryText.setVisibility(View.GONE);
            additionalFacilitiesViewLine.setVisibility(View.GONE);
        }

        TextView profileDisplayModelTextView = rootView.findViewById(R.id.vehicleModalTextView);
        TextView profileDisplayModeTextViews =  rootView.findViewById(R.id.vehicleModalTextViews);
        TextView profileDisplayModelText =  rootView.findViewById(R.id.vehicleModalText);
        View vehicleModalViewLine = rootView.findViewById(R.id.vehicle_modal_view_line);

        // When a model exists, vehicleModalTextView is filled but kept GONE, and the title-cased
        // copy goes to vehicleModalTextViews. In the empty case vehicleModalTextViews is not
        // touched, so it keeps the visibility it has in the layout.
        if( vehicle.getModel() != null && !vehicle.getModel().isEmpty()){
            profileDisplayModelTextView.setVisibility(View.GONE);
            profileDisplayModelTextView.setText(vehicle.getModel());
            profileDisplayModeTextViews.setVisibility(View.VISIBLE);
            profileDisplayModeTextViews.setText(StringUtil.toTitleCase(vehicle.getModel()));
            profileDisplayModelText.setVisibility(View.VISIBLE);
            vehicleModalViewLine.setVisibility(View.VISIBLE);
        }else{
            profileDisplayModelTextView.setVisibility(View.GONE);
            profileDisplayModelText.setVisibility(View.GONE);
            vehicleModalViewLine.setVisibility(View.GONE);
        }

        TextView additionalFacilitiesTextView = rootView.findViewById(R.id.profileDisAdditionalFacilitiesTextView);
        TextView facilitiesText = rootView.findViewById(R.id.vehicle_facilities_text);
        View additionalFacilitiesViewLine2 = rootView.findViewById(R.id.aditional_facilities_view_line2);

        if(vehicle.getAdditionalFacilities() != null && !vehicle.getAdditionalFacilities().isEmpty()){
            additionalFacilitiesTextView.setVisibility(View.VISIBLE);
            facilitiesText.setVisibility(View.VISIBLE);
            additionalFacilitiesViewLine2.setVisibility(View.VISIBLE);
            additionalFacilitiesTextView.setText(StringUtil.toTitleCase(vehicle.getAdditionalFacilities()));
        }else{
            additionalFacilitiesTextView.setVisibility(View.GONE);
            facilitiesText.setVisibility(View.GONE);
            additionalFacilitiesViewLine2.setVisibility(View.GONE);
        }

        TextView carPoint = rootView.findViewById(R.id.carpool_points);
        TextView carpoolPointsText = rootView.findViewById(R.id.carpool_points_text);

        // A zero fare hides the points row. Any other value, including a negative one, is shown in
        // its String.valueOf form.
        if(vehicle.getFare() != 0){
            carPoint.setText(String.valueOf(vehicle.getFare()));
            carPoint.setVisibility(View.VISIBLE);
            carpoolPointsText.setVisibility(View.VISIBLE);
        }else{
            carPoint.setVisibility(View.GONE);
            carpoolPointsText.setVisibility(View.GONE);
        }

        Log.i(LOG_TAG, "retrieving of user vehicle image");
        //Set user vehicle image
        ImageView profileDisplayImageView =  rootView.findViewById(R.id.car_display_imageView);
        ImageView profileDisplayImageViews =  rootView.findViewById(R.id.car_display_imageViews);
        LinearLayout carLayout = rootView.findViewById(R.id.ll_car_layout);

        // A non-empty image URI loads the same owner's image through ImageCache into both image
        // views. A null or empty URI gives both views the placeholder from setVehicleImage
        // instead.
        if (vehicle.getImageURI() != null && !vehicle.getImageURI().isEmpty()) {
            ImageCache.getInstance().getVehicleImage(activity,
                    vehicle.getOwnerid(), vehicle.getImageURI(),
                    3,
                    null, profileDisplayImageView);
            ImageCache.getInstance().getVehicleImage(activity,
                    vehicle.getOwnerid(), vehicle.getImageURI(),
                    3,
                    null, profileDisplayImageViews);
        }else {
            setVehicleImage(profileDisplayImageView, vehicle.getModel(), vehicle.getVehicleType());
            setVehicleImage(profileDisplayImageViews, vehicle.getModel(), vehicle.getVehicleType());
        }

        // Tapping the first image passes the second image view and the car layout to
        // ProgressToggleClickListener, which decides what changes.
        profileDisplayImageView.setOnClickListener(new ProgressToggleClickListener(profileDisplayImageViews, carLayout));
        //Set the action bar title
        ActionBar supportActionBar = activity.getSupportActionBar();
        // The title is set only when the hosting activity has a support action bar.
        if (supportActionBar != null) {
            ActionBarUtils.setCustomActionBar(supportActionBar, (AppCompatActivity) activity, activity.getResources().getString(R.string.vehicle));
        }
        return rootView;
    }
}
