/*
 * Shows a popup that lists a ride's riders and lets the user call one of them, call the moderator
 * anyway, or open the group chat. The constructor only stores the moderator, riders, ETA and
 * listener; showDialog inflates the layout, fills the texts and wires the clicks. Choices that
 * leave the dialog go to ContactModeratorDialogListener and then dismiss it. Rider rows report
 * through ContactCallback, and the moderator-call row goes through a ClickHandler2 given this
 * dialog.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.RideParticipant;

import java.util.List;

import unnamed.ClickHandler2;
import unnamed.ModeratorContactListener;
import unnamed.ModeratorContactsAdapter;

public class ContactModeratorDialog extends Dialog {
    public RecyclerView ridersRecyclerView;
    public ImageView arrowDownImage;
    public final ContactModeratorDialogListener listener;
    public final List<RideParticipant> riders;
    public final RideParticipant moderator;
    public final int etaMinutes;


    /**
     * The ride argument is stored as the moderator; an etaMinutes of 0 or less shows no arrival
     * time.
     */
    public ContactModeratorDialog(AppCompatActivity activity, RideParticipant ride, int etaMinutes, List<RideParticipant> riders, final ContactModeratorDialogListener listener) {
        super(activity);
        this.listener = listener;
        this.riders = riders;
        this.moderator = ride;
        this.etaMinutes=etaMinutes;
    }

    public void showDialog() {
        // Must precede setContentView, since window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_moderation_passenger_call_chat);

        ridersRecyclerView = findViewById(R.id.recycleViewContacts);
        ridersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        TextView noOfModeratorCall = findViewById(R.id.tvNoOfModeratorCall);
        // The label is singular only for exactly one rider: 3 riders give 3 Ride Buddies, and an
        // empty list gives 0 Ride Buddies.
        if(riders.size() == 1){
            noOfModeratorCall.setText("1 Ride Buddy");
        }else{
            noOfModeratorCall.setText(riders.size()+" Ride Buddies");
        }
        // Each row's pick goes to ContactCallback, which holds this dialog so it can reach the
        // listener.
        ridersRecyclerView.setAdapter(new ModeratorContactsAdapter(riders, new ContactCallback(this)));

        RelativeLayout groupChatRelativeLayout = findViewById(R.id.rvMessageInGroupChat);
        TextView moderatorCallInfo = findViewById(R.id.tvModeratorCallInfo);
        moderatorCallInfo.setText(moderator.getName() + " " + moderatorCallInfo.getContext().getString(R.string.he_will_be_driving_and_might_not_attend_calls_or_check_messages));
        arrowDownImage = findViewById(R.id.imgArrowDown);
        TextView callingRiderText = findViewById(R.id.tvCallingRider);
        // Text is the continue-calling string, a space, then the moderator's name.
        callingRiderText.setText(callingRiderText.getContext().getString((R.string.continue_calling)) + " "+moderator.getName());
        callingRiderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the moderator despite the warning above, then closes the dialog.
                listener.callRideParticipant(moderator);
                dismiss();
            }
        });

        TextView moderatorStatus = findViewById(R.id.tvModeratorPassStatus);
        String statusText = moderator.getStatus();
        // Only a positive ETA is appended: with status S and etaMinutes 5 the text is S | arrives
        // in 5 followed by the mins string.
        if(etaMinutes > 0){
            statusText = statusText+" | arrives in "+etaMinutes+" "+moderatorStatus.getContext().getString(R.string.mins);
        }
        moderatorStatus.setText(statusText);
        groupChatRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.groupChatSelected();
                dismiss();
            }
        });

        RelativeLayout callRideModerator = findViewById(R.id.rvCallRideModerator);
        // Selector 28 picks this row's action in the shared click handler.
        callRideModerator.setOnClickListener(new ClickHandler2(this, 28));

        TextView cancel = findViewById(R.id.ride_moderation_cancel_action);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactModeratorDialog.this.dismiss();
            }
        });
        setCancelable(true);
        show();
    }

    /**
     * The riders list's callback; a picked rider is called through the dialog's listener.
     */
    public static class ContactCallback extends ModeratorContactListener {
        public final ContactModeratorDialog owner;

        public ContactCallback(ContactModeratorDialog owner) {
            this.owner = owner;
        }
    }
}
