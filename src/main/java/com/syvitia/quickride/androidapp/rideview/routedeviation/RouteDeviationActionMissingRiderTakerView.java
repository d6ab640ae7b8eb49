/*
 * Fills the missing-pickups sheet shown for a route deviation. With no affected participants, it
 * shows up to two pending invites, loads each invitee's basic info asynchronously, and offers
 * confirm and undo. Otherwise it shows up to two participants' images, a message naming the first
 * plus a count of the rest, and a got-it button. This instance is handed to the click and receiver
 * objects it creates.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.RideParticipant;

import java.util.List;

import unnamed.ImageViewReceiver;
import unnamed.MissingRiderTakerUndoListener;
import unnamed.RouteDeviationUndoListener;
import unnamed.StringFormatter;

public class RouteDeviationActionMissingRiderTakerView {

    public RouteDeviationActionListener listener;
    public final List<RideParticipant> participants;
    public final List<RideInvite> invites;

    public RouteDeviationActionMissingRiderTakerView(RouteDeviationActionListener listener, List<RideParticipant> participants, List<RideInvite> invites) {
        this.invites = invites;
        this.participants = participants;
        this.listener = listener;
    }


    public void initializeViews(View view) {
        // Participants take priority: invites are shown only when the participant list is empty.
        if(participants.isEmpty()) {
            RideInviteOld invite;
            // At most two entries are shown, with index 0 in missing_taker_1 and index 1 in
            // missing_taker_2.
            for(int i=0;i<Math.min(invites.size(),2);i++){
                invite =invites.get(i);
                ImageView rideImage = i == 0? view.findViewById(R.id.missing_taker_1): view.findViewById(R.id.missing_taker_2);

                TextView infoTextView = view.findViewById(R.id.missing_takers_info_textview);

                // Each lookup gets its own receiver, holding the shared info text view and that
                // slot's image view.
                UserDataCache.getCacheInstance().getUserBasicInfo(invite.getPassengerId(),
                    new MissingRiderTakerUserReceiver(this,view,infoTextView,rideImage));
            }

            CardView confirmButton = view.findViewById(R.id.confirm_route_deviation_missing_takers);
            confirmButton.setOnClickListener(new MissingRiderTakerCancelListener(this,view));

            CardView undoButton = view.findViewById(R.id.undo_route_deviation_missing_takers);
            undoButton.setOnClickListener(new MissingRiderTakerUndoListener(this));

            CardView gotItButton = view.findViewById(R.id.got_it_route_deviation_missing_takers);
            // This branch hides got-it, while the participant branch below hides the
            // missing_invites_action_view layout instead.
            gotItButton.setVisibility(View.GONE);
        } else {
            RideParticipant participant;
            for(int i=0;i<Math.min(participants.size(),2);i++){
                participant =participants.get(i);
                ImageView rideImage = i == 0? view.findViewById(R.id.missing_taker_1): view.findViewById(R.id.missing_taker_2);
                // Only the first participant, or a later one with the same user id, passes this
                // check, so the message text is set from it.
                if(participant.getUserId()==participants.get(0).getUserId()){
                    TextView infoTextView = view.findViewById(R.id.missing_takers_info_textview);
                    String passengerName = participant.getName();

                    if(participants.size() > 1){
                        // With three participants, this gives the first name, the separator "+",
                        // then 2.
                        passengerName = StringFormatter.appendWithSeparator(passengerName, "+").append(participants.size()-1).toString();
                    }
                    infoTextView.setText(view.getContext().getResources().getString(R.string.missing_pickups_routedeviation,passengerName));
                }

                // Passes the participant's image URI, gender and user id, with an
                // ImageViewReceiver bound to this slot's image.
                ImageCache.getInstance().getUserSmallImage(view.getContext(), participant.getImageURI(), participant.getGender(), 1, null,
                        new ImageViewReceiver(rideImage), String.valueOf(participant.getUserId()),true);
            }
            CardView gotItButton = view.findViewById(R.id.got_it_route_deviation_missing_takers);
            gotItButton.setOnClickListener(new RouteDeviationUndoListener(this));

            View undoLayout = view.findViewById(R.id.missing_invites_action_view);
            undoLayout.setVisibility(View.GONE);
        }
        
    }

}
