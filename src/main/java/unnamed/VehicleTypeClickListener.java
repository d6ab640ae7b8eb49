/*
 * Handles clicks in the vehicle configuration dialogue. Mode 0 opens the vehicle model list. Any
 * other mode switches the dialogue to the car tab. It highlights the car tab and dims the bike
 * tab, swaps the owned layouts, and shows the dialogue's car vehicles in the pager. The pager
 * adapter is created on the first switch and reused later.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.VehicleViewPagerAdapter;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;

import java.util.ArrayList;

public final class VehicleTypeClickListener implements View.OnClickListener {
    public final int mode;
    public final VehicleConfigurationDialogue dialogue;
    public final AppCompatActivity activity;

    public VehicleTypeClickListener(VehicleConfigurationDialogue dialogue, AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.dialogue = dialogue;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        int mode = this.mode;
        AppCompatActivity activity = this.activity;
        VehicleConfigurationDialogue dialogue = this.dialogue;

        // Only mode 0 shows the model list and returns. Every other value falls through to the car
        // tab setup.
        switch (mode) {
            case 0:
                // The model text and vehicle type are read from the dialogue at click time.
                QuickRideModalDialog.displayVehicleModalList(activity, view, dialogue.modelText, dialogue.vehicleType);
                return;
            default:
                break;
        }
        // The car tab gets the black corner drawable with white text. The bike tab gets a white
        // background with black text.
        dialogue.carTypeLayoutAfterRegister.setBackgroundResource(R.drawable.vehicle_type_drawable_black_corner_and_background);
        ViewUtils.setTextColorFromResource(activity, R.color.white, dialogue.carTypeTextAfterRegister);
        dialogue.bikeTypeLayoutInDialog.setBackgroundColor(activity.getResources().getColor(R.color.white));
        ViewUtils.setTextColorFromResource(activity, R.color.black, dialogue.bikeTypeText);
        // The bike owned layout is hidden and the car owned layout shown.
        dialogue.bikeOwnedLayout.setVisibility(View.GONE);
        dialogue.carOwnedLayout.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams bikeLayoutParams = (LinearLayout.LayoutParams)dialogue.bikeTypeLayoutInDialog.getLayoutParams();
        // setMargins takes pixels, so the bike tab gets 8 px on each side and the car tab none.
        bikeLayoutParams.setMargins(8, 8, 8, 8);
        dialogue.bikeTypeLayoutInDialog.setLayoutParams(bikeLayoutParams);
        LinearLayout.LayoutParams carLayoutParams = (LinearLayout.LayoutParams)dialogue.carTypeLayoutAfterRegister.getLayoutParams();
        carLayoutParams.setMargins(0, 0, 0, 0);
        dialogue.carTypeLayoutAfterRegister.setLayoutParams(carLayoutParams);
        ArrayList carVehicles = dialogue.carVehicles;
        // The adapter is built and attached once. After that, only its list is replaced, and
        // dotCount is set to the list size.
        if (dialogue.pagerAdapter == null) {
            VehicleViewPagerAdapter vehicleViewPagerAdapter;
            dialogue.pagerAdapter = vehicleViewPagerAdapter = new VehicleViewPagerAdapter(activity, carVehicles, dialogue.bottomSheetDialog);
            dialogue.viewPager.setAdapter(vehicleViewPagerAdapter);
        } else {
            dialogue.dotCount = carVehicles.size();
            dialogue.pagerAdapter.setVehicleList(carVehicles);
        }
        // The dots and the selection are refreshed after the adapter has the car list, on both
        // paths.
        dialogue.updateSliderDots(carVehicles);
        dialogue.updateVehicleSelection(carVehicles);
    }
}
