/*
 * Handles the result of a fare change request dialog. On confirm it records the new fare on the
 * matched rider and shows that fare in the invite dialog, above the original fare drawn struck
 * through. It then hands the rider to InviteDialog.handleFareChangeAndAccept. Cancel does nothing.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedRider;

import java.text.DecimalFormat;

public final class FareChangeConfirmListener implements RideFareChangeRequestDialog.FareChangeRequest
{
    public final InviteDialog dialog;
    public final MatchedRider rider;

    public FareChangeConfirmListener(final InviteDialog dialog, final MatchedRider rider) {
        this.dialog = dialog;
        this.rider = rider;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void confirm(final double newFare) {
        // The rider is updated first, so handleFareChangeAndAccept receives a rider that already
        // carries the new fare and the change flag.
        this.rider.setNewFare(newFare);
        this.rider.setFareChange(true);
        final DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        final InviteDialog dialog = this.dialog;
        // Both amounts are rounded up with Math.ceil before formatting; for example, a new fare of
        // 42.3 is passed on as 43.0.
        dialog.pointsView.setText(StringUtil.getPointsWithTwoDecimal(Math.ceil(newFare)) + "");
        dialog.actualFareView.setVisibility(View.VISIBLE);
        dialog.actualFareView.setText(StringUtil.getPointsWithTwoDecimal(Math.ceil(this.rider.getPoints())) + "");
        final TextView actualFareView = this.dialog.actualFareView;
        // STRIKE_THRU_TEXT_FLAG strikes through the original fare. OR-ing keeps the existing
        // flags.
        actualFareView.setPaintFlags(actualFareView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        InviteDialog.handleFareChangeAndAccept(this.dialog, this.rider);
    }
}
