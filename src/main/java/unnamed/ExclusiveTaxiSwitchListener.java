package unnamed;

import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideJoinStatusMembersView;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;

/**
 * The "pay the difference to go exclusive" sheet of a live taxipool trip: confirming switches the
 * trip to exclusive at the offered fixed fare; cancelling turns the exclusive switch back off.
 */
public final class ExclusiveTaxiSwitchListener implements TaxiPoolModalDialog.TaxiPoolActionDialogListener {
    public final TaxiLiveRideJoinStatusMembersView view;
    public final String fixedFareId;

    public ExclusiveTaxiSwitchListener(TaxiLiveRideJoinStatusMembersView view, String fixedFareId) {
        this.view = view;
        this.fixedFareId = fixedFareId;
    }

    @Override
    public void clickOnAction() {
        view.binding.getViewmodel().updateSharingToExclusive(false, fixedFareId);
    }

    @Override
    public void onCancelAction() {
        view.binding.exclusiveTaxiSwitch.setChecked(false);
    }
}
