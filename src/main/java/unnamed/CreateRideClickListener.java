package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideCreateByInviteDialog;

public final class CreateRideClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final RideCreateByInviteDialog dialog;

    public CreateRideClickListener(RideCreateByInviteDialog rideCreateByInviteDialog, AppCompatActivity context) {
        this.dialog = rideCreateByInviteDialog;
        this.activity = context;
    }

    /**
     * Uses the activity captured at construction, not the clicked view's context, with false as
     * the second argument.
     */
    @Override
    public final void onClick(View view) {
        this.dialog.createRide(this.activity, false);
    }
}
