package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.VehicleViewPagerAdapter;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;

import java.util.ArrayList;

/**
 * Handles taps in the vehicle configuration dialog. Action 0 selects the first tab; any other
 * value opens the seat list.
 */
public final class VehicleConfigClickListener implements View.OnClickListener {
   public final int action;
   public final VehicleConfigurationDialogue dialogue;
   public final AppCompatActivity activity;

   @Override
   public void onClick(View v) {
      switch(this.action) {
      case 0:
         this.dialogue.firstTabLayout.setBackgroundResource(R.drawable.vehicle_type_drawable_black_corner_and_background);
         ViewUtils.setTextColor(this.activity, R.color.white, this.dialogue.firstTabText);
         this.dialogue.secondTabLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
         ViewUtils.setTextColor(this.activity, R.color.black, this.dialogue.secondTabText);
         this.dialogue.firstTabIndicator.setVisibility(View.VISIBLE);
         this.dialogue.secondTabIndicator.setVisibility(View.GONE);
         // This cast assumes each tab sits in a LinearLayout. The selected tab gets no margins,
         // while the other gets 8 pixels on every side.
         ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams)this.dialogue.firstTabLayout.getLayoutParams();
         layoutParams.setMargins(0, 0, 0, 0);
         this.dialogue.firstTabLayout.setLayoutParams(layoutParams);
         ViewGroup.MarginLayoutParams layoutParams1 = (LinearLayout.LayoutParams)this.dialogue.secondTabLayout.getLayoutParams();
         layoutParams1.setMargins(8, 8, 8, 8);
         this.dialogue.secondTabLayout.setLayoutParams(layoutParams1);
         ArrayList vehicles = this.dialogue.vehicleList;
         // The adapter is built and attached to the pager only once. Later taps only refresh the
         // stored vehicle count and push the current list.
         if (this.dialogue.vehicleViewPagerAdapter == null) {
            VehicleConfigurationDialogue dialogue = this.dialogue;
            dialogue.vehicleViewPagerAdapter = new VehicleViewPagerAdapter(this.activity, vehicles, this.dialogue.adapterListener);
            this.dialogue.vehiclePager.setAdapter(this.dialogue.vehicleViewPagerAdapter);
         } else {
            this.dialogue.vehicleCount = vehicles.size();
            this.dialogue.vehicleViewPagerAdapter.setVehicleList(vehicles);
         }

         // This runs on both paths, after the adapter already holds the list.
         this.dialogue.setVehicleData(vehicles);
         this.dialogue.refreshVehicleSelection(vehicles);
         break;
      default:
         // Passes the seat count text currently shown in the dialog.
         QuickRideModalDialog.displayVehicleSeatList(this.activity, v, this.dialogue.seatSelectionReceiver, this.dialogue.seatOptions, this.dialogue.seatCountText.getText().toString());
      }

   }

   public VehicleConfigClickListener(final VehicleConfigurationDialogue dialogue, final AppCompatActivity activity, final int action){
      this.action=action;
      this.dialogue=dialogue;
      this.activity=activity;

   }
}
