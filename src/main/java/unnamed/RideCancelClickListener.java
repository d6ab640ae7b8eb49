/*
 * Handles confirmation in the ride cancel dialog when unjoining a participant. It works out the
 * cancellation reason and shows an error on the reason field when that reason is blank. Otherwise
 * it requests the cancellation fee and hands the response to an UnJoinCancellationListener built
 * from the same ride, user, view and dialog state this listener holds.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.GetCancellationFeeOnUnjoiningRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.domain.model.RideParticipant;

import org.shadow.apache.commons.lang3.StringUtils;

public final class RideCancelClickListener implements View.OnClickListener {
    public final RideCancelAlertDialog dialog;
    public final AppCompatActivity activity;
    public final EditText reasonEditText;
    public final long rideId;
    public final String participantId;
    public final long userId;
    public final long otherUserId;
    public final String participantName;
    public final RideParticipant rideParticipant;
    public final CheckBox confirmCheckBox;
    public final RideCancelAlertDialog.RemoveParticipantReceiver removeParticipantReceiver;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;
    public final View rootView;

    /**
     * Arguments are stored unchanged and not checked. Apart from dialog, activity, reasonEditText,
     * rideId and participantId, which onClick also uses directly, they are only passed on to
     * UnJoinCancellationListener.
     */
    public RideCancelClickListener(long rideId, long userId, long otherUserId, View rootView, CheckBox confirmCheckBox, EditText reasonEditText, LinearLayout primaryLayout, LinearLayout secondaryLayout, AppCompatActivity appCompatActivity, RideCancelAlertDialog.RemoveParticipantReceiver participantReceiver, RideCancelAlertDialog dialog, RideParticipant rideParticipant, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, String participantId, String participantName) {
        this.dialog = dialog;
        this.activity = appCompatActivity;
        this.reasonEditText = reasonEditText;
        this.rideId = rideId;
        this.participantId = participantId;
        this.userId = userId;
        this.otherUserId = otherUserId;
        this.participantName = participantName;
        this.rideParticipant = rideParticipant;
        this.confirmCheckBox = confirmCheckBox;
        this.removeParticipantReceiver = participantReceiver;
        this.bottomSheet = bottomSheet;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.rootView = rootView;
    }

    /**
     * dialog.selectedCancelReason must be set before any click, because its reason is read without
     * a null check; the match against the "Other" text ignores case.
     */
    @Override
    public final void onClick(View v) {
        // "Other" takes the typed reason, any other choice its own text
        String cancelReason = dialog.selectedCancelReason.getReason().equalsIgnoreCase(activity.getString(R.string.other_text))
                ? reasonEditText.getText().toString() : dialog.selectedCancelReason.getReason();
        // isBlank treats null, empty and whitespace-only text alike. So choosing "Other" and
        // typing only spaces shows the please-provide-a-reason error on the reason field and
        // starts no request.
        if(StringUtils.isBlank(cancelReason))
            ErrorLogger.showError(this.activity, R.string.please_provide_a_reason, this.reasonEditText);
        else
            new GetCancellationFeeOnUnjoiningRetrofit(rideId, participantId, activity, cancelReason, new UnJoinCancellationListener(userId, rideId,otherUserId, rootView, confirmCheckBox,reasonEditText, primaryLayout, secondaryLayout, activity, removeParticipantReceiver,dialog, rideParticipant,bottomSheet, participantName, participantId));
    }
}
