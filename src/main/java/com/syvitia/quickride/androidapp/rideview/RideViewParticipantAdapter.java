/*
 * Binds a ride's participants to rows showing a picture, a first name (or "you" for the ride
 * owner), an extra-seat count, an arrow and an OTP-required badge. Pictures load asynchronously
 * through ImageCache with a ParticipantImageReceiver, which redraws them according to participant
 * status. The arrow marks the participant in selectedParticipantId while a started ride is viewed
 * as rider, with its colour chosen by highlightSelected. setSelectedParticipantId changes both
 * values and redraws all rows.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.rideview.otp.PickupPassengerByRiderService;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import androidx.core.content.ContextCompat;
import unnamed.MultiActionClickListener2;
import unnamed.ViewUtils;

public class RideViewParticipantAdapter extends RecyclerView.Adapter<RideViewParticipantAdapter.ViewHolder> {
    /**
     * Held by reference and never replaced. getItemCount treats null as empty through
     * CollectionUtils.size.
     */
    public final List<RideParticipant> participants;
    public final WeakReference<RideViewParticipantAdapterListener> listenerRef;
    public final Ride ride;
    public final boolean riderMode;
    /**
     * A user id, compared against each participant's getUserId() to pick the row that gets the
     * arrow.
     */
    public long selectedParticipantId;
    public boolean highlightSelected;

    public interface RideViewParticipantAdapterListener {
        void participantClicked(View v, RideParticipant participant);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView profileImage;
        public final ImageView incomingImage;
        public final ImageView arrowImage;
        public final TextView seatsText;
        public final TextView nameText;
        public final AppCompatImageView otpRequiredView;

        public ViewHolder(View itemView) {
            super(itemView);
            arrowImage = itemView.findViewById(R.id.iv_bottom_arrow);
            profileImage = itemView.findViewById(R.id.rideParticipantImage_rideview);
            ImageView statusImage = itemView.findViewById(R.id.invitation_status_image_view);
            incomingImage = itemView.findViewById(R.id.incoming_invitation);
            seatsText = itemView.findViewById(R.id.rideParticipantNoOfSeatsTextView);
            nameText = itemView.findViewById(R.id.rideParticipantName_rideview);
            otpRequiredView = itemView.findViewById(R.id.otp_required_view);
        }
    }
    public RideViewParticipantAdapter(List<RideParticipant> participants, Ride ride, boolean riderMode, long selectedParticipant, RideViewParticipantAdapterListener rideViewParticipantAdapterListener) {
        this.ride = ride;
        this.participants = participants;
        this.listenerRef = new WeakReference<>(rideViewParticipantAdapterListener);
        this.selectedParticipantId = selectedParticipant;
        this.riderMode = riderMode;
    }

    public void setSelectedParticipantId(long participantId, boolean highlightSelected) {
        this.selectedParticipantId = participantId;
        this.highlightSelected = highlightSelected;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RideViewParticipantAdapter.ViewHolder holder, int position) {
        RideParticipant participant = participants.get(position);
        Log.d("Rideview", "Participent details" + new Gson().toJson(participant));
        // A null entry returns early, so a recycled row keeps showing its previous participant.
        if (participant == null) {
            return;
        }
        // A user id of 0 gets a fixed placeholder picture instead of a cache lookup.
        if (participant.getUserId() == 0) {
            holder.profileImage.setImageDrawable(ContextCompat.getDrawable(holder.profileImage.getContext(),R.drawable.user_circle_white));
        } else {
            // No target view is passed. The bitmap reaches the row only through
            // ParticipantImageReceiver, which applies the status-based image first.
            ImageCache.getInstance().getUserSmallImage(holder.itemView.getContext(), participant.getImageURI(), participant.getGender(), 1,
                    null, new ParticipantImageReceiver(holder, participant), String.valueOf(participant.getUserId()), true);
        }

        // The ride owner's own row is labelled with the "you" string instead of a name.
        if (ride.getUserId() == participant.getUserId()) {
            holder.nameText.setText(R.string.you);
        } else {
            // Only the first space-separated word is shown, so "first last" becomes "First". A
            // null or blank name gives an empty label.
            String[] nameParts = StringUtils.split(participant.getName(), " ");
            holder.nameText.setText(nameParts == null || nameParts.length == 0 ? "" : StringUtils.capitalize(nameParts[0]));
        }

        // The rider never shows a seat count. A passenger with 3 seats shows "+2".
        if (participant.getRider() || participant.getNoOfSeats() <= 1) {
            holder.seatsText.setVisibility(View.GONE);
        } else {
            holder.seatsText.setVisibility(View.VISIBLE);
            String noOfSeats = "+" + (participant.getNoOfSeats() - 1);
            holder.seatsText.setText(noOfSeats);
        }

        // The arrow shows only when four things hold: the ride is viewed as rider (riderMode or a
        // Rider ride), the ride has started, this row is the selected participant, and that
        // participant's own status is not Started. Its tint is one of two colours, chosen by
        // highlightSelected.
        if ((riderMode || ride.getRideType().equalsIgnoreCase("Rider")) && ride.getStatus().equalsIgnoreCase("Started") && selectedParticipantId == participant.getUserId() && !(participant.getStatus().equalsIgnoreCase("Started"))) {
            if (highlightSelected) {
                holder.arrowImage.setColorFilter(ContextCompat.getColor(holder.arrowImage.getContext(),R.color._e20000),
                        android.graphics.PorterDuff.Mode.SRC_IN);
            } else {
                holder.arrowImage.setColorFilter(ContextCompat.getColor(holder.arrowImage.getContext(),R.color._EBD85A),
                        android.graphics.PorterDuff.Mode.SRC_IN);
            }
            holder.arrowImage.setVisibility(View.VISIBLE);
        } else {
            // Otherwise a non-rider view of a Passenger ride removes the arrow from layout, while
            // every other case keeps its space as INVISIBLE.
            if (!riderMode && ride.getRideType().equalsIgnoreCase("Passenger")) {
                holder.arrowImage.setVisibility(View.GONE);
            } else {
                holder.arrowImage.setVisibility(View.INVISIBLE);
            }
        }

        // Participant rows never show the incoming marker; that marker is only used for
        // invitations.
        holder.incomingImage.setVisibility(View.GONE);

        if (ride.getRideType().equalsIgnoreCase("Rider")) {
            // The OTP badge is considered only on Rider rides. PickupPassengerByRiderService
            // decides it per participant from the ride id, the logged-in profile and the ride
            // distance.
            boolean isOtpRequired = new PickupPassengerByRiderService(participant,
                    ride.getId(),
                    UserDataCache.getCacheInstance().getLoggedInUserProfile(),
                    ride.getDistance(), null).isOTPRequiredToPickup();

            if(isOtpRequired){
                holder.otpRequiredView.setVisibility(View.VISIBLE);
            }else {
                holder.otpRequiredView.setVisibility(View.GONE);
            }

        }else {
            holder.otpRequiredView.setVisibility(View.GONE);
        }


        // The tag is refreshed on each bind because recycled views move between positions.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new MultiActionClickListener2(this, holder, 19));
    }


    @Override
    public RideViewParticipantAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RideViewParticipantAdapter.ViewHolder(ViewUtils.inflate(parent, R.layout.rideview_participant, parent, false));
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(participants);
    }
}
