/*
 * Shows a user's vehicles in a RecyclerView, one row per list entry, and wires each row's menu and
 * body clicks. Binding sets the default badge and menu visibility, and when fromProfile is set it
 * also fills in seats, registration, model, fare and image. A menu click opens a popup through
 * VehicleMenuClickListener, and the chosen action returns to saveVehicle, which runs a
 * VehicleSavingAsyncTask whose result goes to a VehicleUpdateForwarder built from this adaptor. A
 * row body click passes the position, the vehicle and selectionMode to the ItemClickListener.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Vehicle;

import java.util.List;

import unnamed.ImageLoader;

public class VehiclesAdaptor extends RecyclerView.Adapter<VehiclesAdaptor.VehiclesHolder> {

    public static final String VEHICLE = "VEHICLE";
    /**
     * Positions used in binding and clicks index this list, so any change to it needs the matching
     * adapter notify call.
     */
    public final List<Vehicle> vehicles;
    public final AppCompatActivity activity;
    public final ItemClickListener itemClickListener;
    public final VehicleSavingAsyncTask.UpdateVehicle updateListener;
    public final boolean selectionMode;
    /**
     * When false, binding skips the seat, registration, model, fare and image views, so they keep
     * the layout's contents.
     */
    public boolean fromProfile;
    /**
     * When true, binding does not force the row layout and image to be visible, so they keep the
     * layout's own visibility.
     */
    public final boolean hideVehicleViews;
    public static final String SCOOTER = "Scooter";
    public static final String HATCH_BACK = "Hatch Back";
    public static final String SUV = "Suv";
    public static final String SEDAN = "Sedan";

    public VehiclesAdaptor(AppCompatActivity activity,boolean selectionMode, List<Vehicle> vehicles, Boolean hideVehicleViews, boolean fromProfile, VehicleSavingAsyncTask.UpdateVehicle updateListener, ClientConfiguration clientConfiguration, ItemClickListener itemClickListener) {
        this.activity = activity;
        this.selectionMode =selectionMode;
        this.vehicles=vehicles;
        this.fromProfile= fromProfile;
        this.updateListener=updateListener;
        this.itemClickListener = itemClickListener;
        this.hideVehicleViews = hideVehicleViews;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
    @Override
    public VehiclesHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the XML root's layout attributes are not resolved
        // against the RecyclerView.
        View listItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_vehicle_adapter,null);
        return new VehiclesHolder(listItem);
    }

    @Override
    public void onBindViewHolder(VehiclesHolder vehiclesHolder, int position) {
        Vehicle vehicle =vehicles.get(position);
        if (!hideVehicleViews) {
            vehiclesHolder.rr_layout.setVisibility(View.VISIBLE);
            vehiclesHolder.vehicleImage.setVisibility(View.VISIBLE);
        }
        if(vehicle.getDefaultVehicle()){
            vehiclesHolder.user_profile_verified.setVisibility(View.VISIBLE);
        } else {
            vehiclesHolder.user_profile_verified.setVisibility(View.GONE);
        }
        // The menu is shown for a lone default vehicle and hidden for a default among several;
        // rows for vehicles that are not the default keep the layout's menu visibility.
        if(vehicle.getDefaultVehicle() && vehicles.size() == 1){
            vehiclesHolder.menu.setVisibility(View.VISIBLE);
        }
        if(vehicle.getDefaultVehicle() && vehicles.size() > 1){
            vehiclesHolder.menu.setVisibility(View.GONE);
        }
        if(fromProfile) {
            if ("Car".equalsIgnoreCase(vehicle.getVehicleType())) {
                // Only cars show a seat count, shown as an int; every other type hides both seat
                // views.
                vehiclesHolder.no_seats.setText(""+(int)vehicle.getCapacity());
                vehiclesHolder.no_seats.setVisibility(View.VISIBLE);
                vehiclesHolder.no_of_seats_layout.setVisibility(View.VISIBLE);
            }else {
                vehiclesHolder.no_of_seats_layout.setVisibility(View.GONE);
                vehiclesHolder.no_seats.setVisibility(View.GONE);
            }
            // For makeAndCategory "M" and regno "R1" the text is "M-R1"; with no make, only the
            // regno is shown.
            if(vehicle.getMakeAndCategory() !=null && !vehicle.getMakeAndCategory().isEmpty() ){
                vehiclesHolder.vehicleRegNo.setText(String.format("%s-%s", vehicle.getMakeAndCategory(),vehicle.getRegno()));
            }else {
                vehiclesHolder.vehicleRegNo.setText(String.format("%s", vehicle.getRegno()));
            }
            vehiclesHolder.vehicleTitle.setText(String.format("%s ", vehicle.getModel()));
            vehiclesHolder.distance.setText(""+vehicle.getFare());

            if (vehicle.getDefaultVehicle()){
                vehiclesHolder.user_profile_verified.setVisibility(View.VISIBLE);
            } else {
                vehiclesHolder.user_profile_verified.setVisibility(View.GONE);
            }
            vehiclesHolder.imageSet(position);
        }
        // A new listener on each bind ties the menu to the vehicle now at this position.
        vehiclesHolder.menu.setOnClickListener(new VehicleMenuClickListener(this,vehicle));
    }
    /**
     * Runs on the shared thread pool with no image change, a forced vehicle save, no navigation
     * and no progress dialog. makeDefault and fareChanged are false, so the plain save or update
     * toast is shown, and the result goes to a VehicleUpdateForwarder for this adaptor.
     */
    public static void saveVehicle(VehiclesAdaptor adaptor, Vehicle vehicle) {
        new VehicleSavingAsyncTask(adaptor.activity, null,
                false, true, vehicle, false, false, false, false, new VehicleUpdateForwarder(adaptor), false,false,null)
                .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }
    @Override
    public int getItemCount() {
        return vehicles.size();
    }


    /**
     * Holds one row's views; only the row body layout gets this click handler, and the menu's
     * listener is set at bind time.
     */
    public class VehiclesHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView vehicleImage,no_vehicle,menu;
        public TextView vehicleTitle,vehicleRegNo,no_seats,user_profile_verified,no_of_seats_layout,distance;
        public RelativeLayout rr_layout;

        public VehiclesHolder(View view) {
            super(view);
            no_vehicle = view.findViewById(R.id.no_vehicle);
            vehicleImage = view.findViewById(R.id.user_vehicle_image);
            vehicleTitle = view.findViewById(R.id.vehicle_title);
            vehicleRegNo = view.findViewById(R.id.registration_no);
            user_profile_verified = view.findViewById(R.id.user_profile_verified1);
            distance =view.findViewById(R.id.distance_km);
            no_seats = view.findViewById(R.id.no_seats);
            no_of_seats_layout = view.findViewById(R.id.seat_text);
            rr_layout= view.findViewById(R.id.vehicle_list_items);
            view.findViewById(R.id.ll_user_vehicle_image);
            menu =view.findViewById(R.id.veh_def_menu);

            rr_layout.setOnClickListener(this);
        }

        // shows the uploaded vehicle image, or a model icon when there is none
        public void imageSet(int position) {
            Vehicle vehicle =vehicles.get(position);
            if(vehicle.getImageURI()!=null){
                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) vehicleImage.getLayoutParams();
                // An uploaded image gets a 20dp top and 38dp right margin, while the fallback icon
                // gets 20dp left, 20dp top and 18dp right margins.
                marginLayoutParams.setMargins( 0, dpToPx(20), dpToPx(38), 0);
                ImageCache.getInstance().getVehicleImage(activity ,vehicle.getOwnerid(),vehicle.getImageURI(),3, null,vehicleImage);
            }else{
                ViewGroup.MarginLayoutParams marginLayoutParams1 =
                        (ViewGroup.MarginLayoutParams) vehicleImage.getLayoutParams();
                marginLayoutParams1.setMargins( dpToPx(20), dpToPx(20), dpToPx(18), 0);
                // Models are matched ignoring case, and any model not listed, including null,
                // falls through to the bike icon.
                if(HATCH_BACK.equalsIgnoreCase(vehicle.getModel())){
                    ImageLoader.loadDrawable(activity,R.drawable.insurance_car_dialog,vehicleImage);
                }else if(SUV.equalsIgnoreCase(vehicle.getModel())){
                    ImageLoader.loadDrawable(activity,R.drawable.vehicle_suv,vehicleImage);
                }else if("Premium".equalsIgnoreCase(vehicle.getModel())){
                    ImageLoader.loadDrawable(activity,R.drawable.vehicle_premium,vehicleImage);
                }
                else if(SEDAN.equalsIgnoreCase(vehicle.getModel())){
                    ImageLoader.loadDrawable(activity,R.drawable.vehicle_sedan,vehicleImage);
                }
                else if(SCOOTER.equalsIgnoreCase(vehicle.getModel())){
                    ImageLoader.loadDrawable(activity,R.drawable.insurance_scooter_dialog,vehicleImage);
                }else {
                    ImageLoader.loadDrawable(activity,R.drawable.vehicle_bike,vehicleImage);
                }
            }
        }

        private int dpToPx(int dp) {
            Resources r = activity.getResources();
            // Converts dp using the display density and truncates the result, so 20dp at density
            // 2.0 gives 40px.
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, r.getDisplayMetrics());
            return px;
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, and clicks that come back with NO_POSITION are
            // ignored.
            int position = getAdapterPosition();
            if(itemClickListener!=null && position != RecyclerView.NO_POSITION){
                itemClickListener.onClick(v, position,vehicles.get(position),selectionMode);
            }
        }
    }
    /**
     * Receives row body clicks, with the adaptor's selectionMode flag passed through unchanged.
     */
    public interface ItemClickListener {
        void onClick(View view, int position, Vehicle vehicle, boolean selectionMode);
    }
}
