package unnamed;

import android.graphics.Paint;
import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedPassenger;

/**
 * The fare a rider asks of the passenger in a received invite. A confirmed fare is set on the
 * passenger as a fare change and shown in the dialog over the struck-through original points
 * (rounded down on this side), and the invite then goes on as InviteDialog decides: a counter
 * request when the fare is above the invite's, otherwise acceptance.
 */
public final class FareChangeCallback implements RideFareChangeRequestDialog.FareChangeRequest {
    public final InviteDialog inviteDialog;
    public final MatchedPassenger matchedPassenger;

    public FareChangeCallback(InviteDialog inviteDialog, MatchedPassenger matchedPassenger) {
        this.inviteDialog = inviteDialog;
        this.matchedPassenger = matchedPassenger;
    }

    @Override
    public final void confirm(double value) {
        matchedPassenger.setNewFare(value);
        matchedPassenger.setFareChange(true);
        inviteDialog.pointsView.setText(StringUtil.getPointsWithTwoDecimal(Math.floor(value)));
        inviteDialog.actualFareView.setVisibility(View.VISIBLE);
        inviteDialog.actualFareView.setText(StringUtil.getPointsWithTwoDecimal(Math.floor(matchedPassenger.getPoints())));
        inviteDialog.actualFareView.setPaintFlags(inviteDialog.actualFareView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        InviteDialog.handleFareChangeAndAccept(inviteDialog, matchedPassenger);
    }

    @Override
    public final void cancel() {
        // Cancelling leaves the invite as it was.
    }
}
