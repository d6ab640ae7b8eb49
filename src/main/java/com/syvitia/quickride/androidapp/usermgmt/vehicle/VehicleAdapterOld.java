/*
 * RecyclerView adapter that renders a list of vehicles as rows. Each row shows a title built from
 * make-and-category (or model) plus registration number, optional facilities, an image, a
 * default-vehicle marker and, depending on the flags, a fare-and-seats line. onCreateViewHolder
 * inflates the row layout, and VehiclesHolder finds its child views once and registers itself as
 * the row's click handler. onBindViewHolder fills those views from vehicles.get(position). Taps
 * are forwarded with the row's vehicle to the ItemClickListener passed to the constructor. The
 * list is held by reference, so changes to it appear only after the adapter is notified.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.content.Context;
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
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Vehicle;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.ViewUtils;

public class VehicleAdapterOld extends RecyclerView.Adapter<VehicleAdapterOld.VehiclesHolder> {

    /**
     * HATCH_BACK, SUV, SEDAN and SCOOTER are compared case-insensitively with the vehicle model in
     * imageSet to choose a placeholder drawable.
     */
    public static final String SCOOTER = "Scooter";
    public static final String CAR = "Car";
    public static final String SEDAN = "Sedan";
    public static final String HATCH_BACK = "Hatch Back";
    public static final String VEHICLE = "VEHICLE";
    public static final String SUV = "Suv";
    public final AppCompatActivity activity;
    public final List<Vehicle> vehicles;
    public boolean fromProfile;
    public final VehicleSavingAsyncTask.UpdateVehicle updateListener;
    /**
     * When false, onBindViewHolder shows the fare-and-seats line. The value is also passed
     * unchanged to the click listener.
     */
    public final boolean showFare;
    public final ItemClickListener itemClickListener;

    /**
     * Only activity, showFare, vehicles, fromProfile, updateListener and itemClickListener are
     * kept. isNew must be non-null because it is unboxed here, and clientConfiguration is not
     * stored.
     */
    public VehicleAdapterOld(AppCompatActivity activity, boolean showFare, List<Vehicle> vehicles, Boolean isNew, boolean fromProfile, VehicleSavingAsyncTask.UpdateVehicle updateListener, ClientConfiguration clientConfiguration, ItemClickListener itemClickListener) {
        this.activity = activity;
        this.showFare = showFare;
        this.vehicles = vehicles;
        isNew.booleanValue();
        this.fromProfile = fromProfile;
        this.updateListener = updateListener;
        this.itemClickListener = itemClickListener;
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onBindViewHolder(VehicleAdapterOld.VehiclesHolder holder, int position) {
        Vehicle vehicle = vehicles.get(position);

        StringBuffer vehicleTitle = new StringBuffer();

        // A null or empty make-and-category falls back to the model. For example, model "Sedan"
        // with regno "AB12" gives the two-line title "Sedan \nAB12", and a null model prints as
        // "null".
        if (vehicle.getMakeAndCategory() != null && !vehicle.getMakeAndCategory().isEmpty()) {
            vehicleTitle.append(String.format("%s \n%s", vehicle.getMakeAndCategory(), vehicle.getRegno()));
        } else {
            vehicleTitle.append(String.format("%s \n%s", vehicle.getModel(), vehicle.getRegno()));
        }

        holder.vehicleTitle.setText(vehicleTitle);

        // Facilities are shown only when non-null and non-empty. This branch hides the view but
        // never sets it back to VISIBLE.
        if (vehicle.getAdditionalFacilities() != null && !vehicle.getAdditionalFacilities().isEmpty()) {
            holder.vehicleFacility.setText(vehicle.getAdditionalFacilities());
        } else {
            holder.vehicleFacility.setVisibility(View.GONE);
        }

        holder.imageSet(position);
        // fromProfile hides the fare-and-seats line and skips the registration view. The showFare
        // check below runs afterwards and can make the line visible again.
        if (fromProfile) {
            holder.profilePointsAndSeats.setVisibility(View.GONE);
        } else {
            holder.vehicleRegNo.setText(vehicle.getRegno());
        }

        // The default vehicle shows the verified marker and gets its title recoloured to
        // colorBlack80. Other vehicles only hide the marker, so the title keeps the colour it had.
        if (vehicle.getDefaultVehicle()) {
            holder.user_profile_verified.setVisibility(View.VISIBLE);
            ViewUtils.setTextColor(activity, R.color.colorBlack80, holder.vehicleTitle);
        } else {
            holder.user_profile_verified.setVisibility(View.GONE);
        }

        // With showFare false, the line is built from AppUtil's fare text for this app, the
        // defaultfare string, offer_seat and the capacity. For example, capacity 4 ends the text
        // with "  -  4 ".
        if (!showFare) {
            holder.profilePointsAndSeats.setVisibility(View.VISIBLE);
            holder.profilePointsAndSeats.setText(AppUtil.getFareBasedOnAppForDisplaying(vehicle.getFare(), QuickRideApplication.getApplicationName(activity))
                    +" "+activity.getResources().getString(R.string.defaultfare)+"   "+activity.getResources().getString(R.string.offer_seat)+"  -  "+String.valueOf(vehicle.getCapacity())+" ");
        }

    }


    @Override
    public VehicleAdapterOld.VehiclesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so layout_* attributes on the root of the row XML
        // are not applied, and RecyclerView supplies default layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_adapter_old, null);
        return new VehicleAdapterOld.VehiclesHolder(v);
    }


    @Override
    public int getItemCount() {
        // vehicles must be non-null, since size is called on it directly.
        return vehicles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position. Visibility set to GONE in onBindViewHolder therefore does not carry over to
        // other rows.
        return position;
    }

    public class VehiclesHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView vehicleImage;
        public TextView vehicleTitle;
        public TextView user_profile_verified;
        public RelativeLayout vehicleListItems;
        public TextView vehicleFacility;
        public TextView profilePointsAndSeats;
        public TextView vehicleRegNo;

        public VehiclesHolder(View itemView) {
            super(itemView);
            vehicleImage = itemView.findViewById(R.id.user_vehicle_image1);
            vehicleTitle = itemView.findViewById(R.id.vehicle_title);
            vehicleRegNo = itemView.findViewById(R.id.registration_no);
            user_profile_verified = itemView.findViewById(R.id.user_profile_verified);
            vehicleListItems = itemView.findViewById(R.id.vehicle_list_items);
            vehicleFacility = itemView.findViewById(R.id.tv_vehicle_facility);
            profilePointsAndSeats = itemView.findViewById(R.id.text_view_profile_points_seats);
            itemView.setOnClickListener(this);
        }

        /**
         * Loads the vehicle's own image through ImageCache whenever the image URI is non-null,
         * including an empty one. Otherwise it picks a drawable by model name: "Premium" is
         * matched literally, and a null or unmatched model falls back to the bike drawable,
         * because equalsIgnoreCase(null) is false.
         */
        public void imageSet(int position) {
            Vehicle vehicle = vehicles.get(position);
            if (vehicle.getImageURI() != null) {
                ImageCache.getInstance().getVehicleImage(activity, vehicle.getOwnerid(), vehicle.getImageURI(), 3, null, vehicleImage);
            } else {
                if (HATCH_BACK.equalsIgnoreCase(vehicle.getModel())) {
                    ImageLoader.loadDrawable(activity, R.drawable.insurance_car_dialog, vehicleImage);
                } else if (SUV.equalsIgnoreCase(vehicle.getModel())) {
                    ImageLoader.loadDrawable(activity, R.drawable.vehicle_suv, vehicleImage);
                } else if ("Premium".equalsIgnoreCase(vehicle.getModel())) {
                    ImageLoader.loadDrawable(activity, R.drawable.vehicle_premium, vehicleImage);
                } else if (SEDAN.equalsIgnoreCase(vehicle.getModel())) {
                    ImageLoader.loadDrawable(activity, R.drawable.vehicle_sedan, vehicleImage);
                } else if (SCOOTER.equalsIgnoreCase(vehicle.getModel())) {
                    ImageLoader.loadDrawable(activity, R.drawable.insurance_scooter_dialog, vehicleImage);
                } else {
                    ImageLoader.loadDrawable(activity, R.drawable.vehicle_bike, vehicleImage);
                }
            }
        }

        @Override
        public void onClick(View view) {
            // The position is read when the tap happens rather than captured at bind time, so the
            // reported vehicle matches the row's current place in the list.
            int position = getAdapterPosition();
            if(itemClickListener != null && position != RecyclerView.NO_POSITION){
                // Passes the row's position and vehicle along with showFare. Nothing happens when
                // no listener was supplied or the row has no adapter position.
                itemClickListener.onClick(view, position, vehicles.get(position), showFare);
            }
        }
    }

    /**
     * Row-tap callback. It receives the tapped view, its adapter position, the vehicle at that
     * position and the adapter's showFare flag.
     */
    public interface ItemClickListener{
        void onClick(View view, int position, Vehicle vehicle, boolean showFare);
    }
}
