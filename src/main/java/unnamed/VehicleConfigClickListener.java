/*
 * Click handler for the vehicle configuration dialogue, with behaviour chosen by an action number.
 * Action 0 switches the dialogue to bikes. It highlights the bike tab, clears the car tab's
 * highlight, shows the bike list and hides the car list, then loads the dialogue's bike vehicles
 * into the pager. Any other action opens the seat list menu.
 */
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

public final class VehicleConfigClickListener implements View.OnClickListener {
   public final int action;
   public final VehicleConfigurationDialogue dialogue;
   public final AppCompatActivity activity;

   @Override
   public void onClick(View v) {
      switch(this.action) {
      case 0:
         this.dialogue.bikeTypeLayoutInDialog.setBackgroundResource(R.drawable.vehicle_type_drawable_black_corner_and_background);
         ViewUtils.setTextColor(this.activity, R.color.white, this.dialogue.bikeTypeText);
         this.dialogue.carTypeLayoutAfterRegister.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
         ViewUtils.setTextColor(this.activity, R.color.black, this.dialogue.carTypeTextAfterRegister);
         this.dialogue.bikeOwnedLayout.setVisibility(View.VISIBLE);
         this.dialogue.carOwnedLayout.setVisibility(View.GONE);
         // The cast requires the tab's parent to be a LinearLayout. The selected bike tab gets no
         // margin and the car tab gets 8 on each side; setMargins takes pixels, not dp.
         ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams)this.dialogue.bikeTypeLayoutInDialog.getLayoutParams();
         layoutParams.setMargins(0, 0, 0, 0);
         this.dialogue.bikeTypeLayoutInDialog.setLayoutParams(layoutParams);
         ViewGroup.MarginLayoutParams layoutParams1 = (LinearLayout.LayoutParams)this.dialogue.carTypeLayoutAfterRegister.getLayoutParams();
         layoutParams1.setMargins(8, 8, 8, 8);
         this.dialogue.carTypeLayoutAfterRegister.setLayoutParams(layoutParams1);
         ArrayList vehicles = this.dialogue.bikeVehicles;
         // The pager adapter is created and attached on first use. Later clicks reuse it and only
         // swap its list, first setting dotCount to the list size, so three bikes give a dotCount
         // of 3.
         if (this.dialogue.pagerAdapter == null) {
            VehicleConfigurationDialogue dialogue = this.dialogue;
            dialogue.pagerAdapter = new VehicleViewPagerAdapter(this.activity, vehicles, this.dialogue.bottomSheetDialog);
            this.dialogue.viewPager.setAdapter(this.dialogue.pagerAdapter);
         } else {
            this.dialogue.dotCount = vehicles.size();
            this.dialogue.pagerAdapter.setVehicleList(vehicles);
         }

         // The selection and slider dots are refreshed on both paths, so they match the list now
         // shown.
         this.dialogue.updateVehicleSelection(vehicles);
         this.dialogue.updateSliderDots(vehicles);
         break;
      default:
         // The seat list fills the seats field; the vehicle type and the model shown pick the menu.
         QuickRideModalDialog.displayVehicleSeatList(this.activity, v, this.dialogue.seatsEditText, this.dialogue.vehicleType, this.dialogue.modelText.getText().toString());
      }

   }

   public VehicleConfigClickListener(final VehicleConfigurationDialogue dialogue, final AppCompatActivity activity, final int action){
      this.action=action;
      this.dialogue=dialogue;
      this.activity=activity;

   }
}
