/*
 * Info-dialog action that asks the members view's view model, reached through its binding at the
 * time of the action, to sync taxi ride invites again.
 */
package unnamed;

import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideJoinStatusMembersView;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class TaxiJoinStatusActionListener implements QuickRideModalDialog.InfoDialogActionListener {
    public final TaxiLiveRideJoinStatusMembersView membersView;

    public TaxiJoinStatusActionListener(TaxiLiveRideJoinStatusMembersView taxiLiveRideJoinStatusMembersView) {
        this.membersView = taxiLiveRideJoinStatusMembersView;
    }

    @Override
    public final void doAction() {
        this.membersView.binding.getViewmodel().syncTaxiRideInvites();
    }
}
