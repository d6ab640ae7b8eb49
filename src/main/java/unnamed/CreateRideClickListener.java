/*
 * Click listener with two modes, chosen by which constructor was used. With an assured pass
 * fragment, a click navigates to the find-or-offer-ride destination with an empty bundle.
 * Otherwise it asks the invite dialog to create a ride in the stored activity, passing false.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.assuredPass.AssuredPassDetailsFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideCreateByInviteDialog;

public final class CreateRideClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final RideCreateByInviteDialog dialog;
    public final AssuredPassDetailsFragment assuredPassFragment;

    /**
     * Dialog mode: the fragment stays null, so onClick takes the createRide branch.
     */
    public CreateRideClickListener(RideCreateByInviteDialog rideCreateByInviteDialog, AppCompatActivity context) {
        this.dialog = rideCreateByInviteDialog;
        this.activity = context;
        this.assuredPassFragment = null;
    }

    /**
     * The assured pass screen's create ride button: it opens the ride creation screen.
     */
    public CreateRideClickListener(AssuredPassDetailsFragment assuredPassFragment) {
        this.dialog = null;
        this.activity = null;
        this.assuredPassFragment = assuredPassFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment field alone selects the mode. In fragment mode the dialog and activity are
        // null, so this check has to come before the createRide call.
        if (this.assuredPassFragment != null) {
            this.assuredPassFragment.navigate(R.id.action_global_findRideAndOfferRideFragment, new Bundle(), 0);
            return;
        }
        this.dialog.createRide(this.activity, false);
    }
}
