/*
 * Shows a non-cancelable dialog that lists the outcome of each sent invite. An adapter builds the
 * rows from the responses and from matched users in a map keyed by Long. The close button
 * dismisses the dialog, and the dismiss listener then runs the caller's callback, so the callback
 * fires on every dismissal whatever closed it. A failure while building the dialog is only logged,
 * and the callback is not called for it.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RideInviteResponse;

import java.util.List;
import java.util.Map;

public class MultiInviteStatusDialog {

    public final String logTag = MultiInviteStatusDialog.class.getCanonicalName();

    public void displayMultiInviteStatusDialog(final AppCompatActivity activity, List<RideInviteResponse> inviteResponses, Map<Long,MatchedUser> matchedUsers, QuickRideModalDialog.InfoDialogActionListener infoDialogActionListener){
        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the back key and outside taps leave it open, and the close button
            // is the way out.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialogue_contact_status);

            ListView invitesList = dialog.findViewById(R.id.contact_status_listview);
            MatchedUserInviteStatusAdapter adapter = new MatchedUserInviteStatusAdapter(activity, inviteResponses,matchedUsers);
            invitesList.setAdapter(adapter);

            final Button closeButton = dialog.findViewById(R.id.contact_status_action);
            // The listener is set before the button handler, so closing through the button also
            // reaches the caller's callback.
            dialog.setOnDismissListener(new DismissCallbackListener(infoDialogActionListener));

            closeButton.setOnClickListener(new DismissOnClickListener(dialog));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window takes 80% of the screen width and 70% of its height, so a 1080x1920
            // screen gives 864x1344.
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8), (int) (DisplayUtils.getHeightOfTheScreen(activity) * 0.7));
            dialog.show();
        }catch (Throwable t){
            // Errors are only logged, and the caller gets no signal that the dialog never
            // appeared.
            Log.e(logTag, ""+t);
        }
    }

}
