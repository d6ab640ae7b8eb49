package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;

/**
 * Taps in the vehicle configuration dialog. Kind 0 switches the form to the user's other saved
 * vehicle type; any other kind opens the seat list for the seats field.
 */
public final class VehicleSelectClickListener implements View.OnClickListener {
    public final VehicleConfigurationDialogue dialogue;
    public final AppCompatActivity activity;
    public final int kind;

    public VehicleSelectClickListener(VehicleConfigurationDialogue dialogue, AppCompatActivity activity, int kind) {
        this.dialogue = dialogue;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            dialogue.selectOtherVehicleType();
            return;
        }
        // The vehicle type and the model shown pick the seat menu.
        QuickRideModalDialog.displayVehicleSeatList(activity, v, dialogue.seatsEditText, dialogue.vehicleType, dialogue.modelText.getText().toString());
    }
}
