/*
 * Pages through a user's vehicles inside a dialog. Each page shows the make and category, the
 * model, the registration number and a picture. Pages are inflated on demand by instantiateItem
 * and removed in destroyItem. Tapping edit on a page sends that vehicle to the vehicle-saving
 * screen and closes the dialog. setVehicleList swaps in a new list and asks the pager to rebuild
 * its pages.
 */
package com.syvitia.quickride.androidapp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.domain.model.Vehicle;

import java.util.List;

public class VehicleViewPagerAdapter extends PagerAdapter {

    public List<Vehicle> vehicles;
    public String lastModel;
    public final AppCompatActivity activity;
    public final Dialog dialog;
    /**
     * Bundle key under which the vehicle being edited is passed to the next screen.
     */
    public static final String VEHICLE = "VEHICLE";

    public VehicleViewPagerAdapter(AppCompatActivity activity, List<Vehicle> vehicles, Dialog dialog) {
        this.activity=activity;
        this.vehicles=vehicles;
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return vehicles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view.equals(object));
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);;
        View view = inflater.inflate(R.layout.vehicle_viewpager_item_layout,null);

        ImageView imageView = view.findViewById(R.id.iv_vehicle);
        TextView tv_edit_vehicle_details = view.findViewById(R.id.tv_edit_vehicle_details);
        TextView tv_vehicle_makes_category = view.findViewById(R.id.tv_vehicle_makes_category);
        TextView tv_vehicle_model = view.findViewById(R.id.tv_vehicle_model);
        TextView tv_vehicle_number = view.findViewById(R.id.tv_vehicle_number);
        LinearLayout ll_vehicle_details = view.findViewById(R.id.ll_vehicle_details);

        // The listener captures position, so it edits whichever vehicle sits at that index in the
        // list when the tap happens.
        tv_edit_vehicle_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToEditVehicle(vehicles.get(position));
            }
        });
        // When a vehicle has no make or category, that line is hidden and the model is made bigger
        // and bold instead. The details block is then shifted by a 40dp left margin and a 10dp
        // bottom margin, both converted to pixels for the current screen density.
        if(vehicles.get(position).getMakeAndCategory()!=null && !vehicles.get(position).getMakeAndCategory().isEmpty())
        {
            tv_vehicle_makes_category.setText(vehicles.get(position).getMakeAndCategory());
        }
        else
        {
            tv_vehicle_makes_category.setVisibility(View.GONE);
            tv_vehicle_model.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            tv_vehicle_model.setTypeface(tv_vehicle_model.getTypeface(),Typeface.BOLD);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_vehicle_details.getLayoutParams();
            int leftMargin =(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, activity.getResources().getDisplayMetrics());
            int bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics());
            params.setMargins(leftMargin,0,0,bottomMargin);
            ll_vehicle_details.setLayoutParams(params);
        }
        tv_vehicle_model.setText(vehicles.get(position).getModel());
        tv_vehicle_number.setText(vehicles.get(position).getRegno());
        // lastModel keeps the model text of the page inflated most recently, which is not
        // necessarily the page on screen, since the pager also creates neighbouring pages.
        lastModel=tv_vehicle_model.getText().toString();
        setVehicleImage(vehicles.get(position), lastModel, imageView);

        ((ViewPager) container).addView(view,0);
        return view;
    }
    /**
     * A stored image URI is loaded through the image cache, keyed by the owner id. Without one, a
     * built-in drawable is chosen by matching the model text against the localized type strings.
     */
    private void setVehicleImage(Vehicle vehicle, String model, ImageView imageView) {
        if(vehicle.getImageURI() != null && !vehicle.getImageURI().isEmpty()){
             ImageCache.getInstance().getVehicleImage(activity, vehicle.getOwnerid(), vehicle.getImageURI(), 3, null, imageView);
        }else{
            String vehicleType = vehicle.getVehicleType();
            // Non-car vehicles get a placeholder model: "Bike" when the type is Bike, and "Hatch
            // Back" for any other type, including null. A Car keeps its real model text, so it
            // only matches when that text equals one of the resource strings.
            if (!"Car".equalsIgnoreCase(vehicleType)) {
                model = "Bike";
                if (!"Bike".equalsIgnoreCase(vehicleType))
                    model = "Hatch Back";
            }

            // The chain is checked in order, and any model that matches no resource string falls
            // through to the bike drawable.
            if(model.equals(activity.getResources().getString(R.string.hatchBack)))
                imageView.setImageResource(R.drawable.insurance_car_dialog);
            else
            if(model.equals(activity.getResources().getString(R.string.suv)))
                imageView.setImageResource(R.drawable.vehicle_suv);
            else
            if(model.equals(activity.getResources().getString(R.string.premium)))
                imageView.setImageResource(R.drawable.vehicle_premium);
            else
            if(model.equals(activity.getResources().getString(R.string.sedan)))
                imageView.setImageResource(R.drawable.vehicle_sedan);
            else
            if(model.equals(activity.getResources().getString(R.string.scooter1)))
                imageView.setImageResource(R.drawable.insurance_scooter_dialog);
            else
                imageView.setImageResource(R.drawable.vehicle_bike);
        }
    }

    /**
     * Requires the activity to be a QuickRideHomeActivity. The dialog is dismissed only after
     * navigation has been requested.
     */
    public void navigateToEditVehicle(Vehicle vehicle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(VEHICLE, vehicle);
        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_vehicleSavingActivity, bundle);
        dialog.dismiss();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        int position=super.getItemPosition(object);
        if(vehicles.size()>0){
            vehicles.remove(object);
            return POSITION_NONE;
        }
        return position;
    }

    public void setVehicleList(List<Vehicle> vehicles){
        // Replaces the list reference and has the pager query page positions again.
        this.vehicles=vehicles;
        notifyDataSetChanged();
    }

    /**
     * Reports the type of the first vehicle as the type for the whole list, so the list must not
     * be empty.
     */
    public String getListType(){
        return vehicles.get(0).getVehicleType();
    }
}
