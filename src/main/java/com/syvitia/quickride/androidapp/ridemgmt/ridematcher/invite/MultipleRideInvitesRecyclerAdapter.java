/*
 * A RecyclerView adapter that lists ride invites, each row with a checkbox, so the user can pick
 * several invites at once. Selection lives in selectedInvites, keyed by invite id. The invite the
 * screen opened for is preselected. The row checkboxes, selectAll and unselectAll change the
 * selection, and getSelectedInvites reads it back in list order. Binding a row fills in the
 * sender's name, photo, pickup time and points, and starts a Read status update for invites not
 * yet read. Tapping a row passes its invite to MultipleAcceptDialogInterface, and tapping the
 * photo opens the sender's profile.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.util.DateUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ViewUtils;

public class MultipleRideInvitesRecyclerAdapter extends RecyclerView.Adapter<MultipleRideInvitesRecyclerAdapter.MultipleHolder>  {

    public List<RideInvite> rideInvites;
    public AppCompatActivity activity;
    public final MultipleAcceptDialogInterface acceptDialogInterface;
    /**
     * Raw map from invite id to a Boolean checked flag, where a missing id counts as unchecked;
     * ConcurrentHashMap accepts neither null keys nor null values.
     */
    public final ConcurrentHashMap selectedInvites = new ConcurrentHashMap();

    /**
     * invitedId starts checked; if no invite in rideInvites has that id, getSelectedInvites never
     * reads the entry.
     */
    public MultipleRideInvitesRecyclerAdapter(AppCompatActivity activity, long invitedId, List<RideInvite> rideInvites, MultipleAcceptDialogInterface acceptDialogInterface){
        this.activity = activity;
        this.rideInvites = rideInvites;
        this.acceptDialogInterface = acceptDialogInterface;
        selectedInvites.put(invitedId,true);
    }

    public Object getItem(int position) {
        return rideInvites.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id does not follow its invite if the list is reordered.
        return position;
    }

    @Override
    public int getItemCount() {
        return rideInvites.size();
    }

    /**
     * Walks rideInvites rather than the map, so the result keeps list order and skips ids that are
     * not in the list; entries that are false or missing are left out.
     */
    public List<RideInvite> getSelectedInvites(){
        List<RideInvite> selectedRideInvite = new ArrayList<>();
        for(RideInvite rideInvite : rideInvites){
            // The null check comes first because casting and unboxing a missing entry would throw
            // a NullPointerException.
            if(selectedInvites.get(rideInvite.getId()) != null && (boolean) selectedInvites.get(rideInvite.getId())) {
                selectedRideInvite.add(rideInvite);
            }
        }
        return selectedRideInvite;
    }

    /**
     * The activity must be a QuickRideHomeActivity or the cast throws; the user id travels as a
     * String and no join action is requested.
     */
    public void navigateToProfile(long userId){
        Bundle bundle= new Bundle();
        bundle.putString("USER_ID",String.valueOf(userId));
        bundle.putBoolean("isJoinActionRequired", false);

        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_profileDisplayFragment, bundle);
    }


    @Override
    public MultipleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MultipleHolder(ViewUtils.inflate(parent, R.layout.invited_users_adapter, parent, false));
    }

    /**
     * Every invite's entry is overwritten, and notifyDataSetChanged rebinds all visible rows so
     * their checkboxes match.
     */
    public void selectAll(){
        for(RideInvite rideInvite : rideInvites){
            selectedInvites.put(rideInvite.getId(),true);
        }
        notifyDataSetChanged();
    }

    /**
     * Entries are set to false rather than removed, which getSelectedInvites treats the same as
     * missing.
     */
    public void unselectAll(){
        for(RideInvite rideInvite : rideInvites){
            selectedInvites.put(rideInvite.getId(),false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder( final MultipleHolder holder, int position) {
        final RideInvite invite = rideInvites.get(position);

        holder.passengerName.setText(invite.getInvitingUserName());
        Long inviteId = invite.getId();
        holder.selectedCheckBox.setTag(inviteId);
        ImageCache.getInstance().getUserSmallImage(activity.getApplicationContext(), invite.getSenderImgUri(),
                invite.getInvitingUserGender(), 1, holder.passengerImage,
                null, String.valueOf(invite.getInvitingUserId()), false);
        // The position is stored under the passenger_image key so the click listener, attached
        // once in MultipleHolder, can find which invite a recycled view shows at click time.
        holder.passengerImage.setTag(R.id.passenger_image, position);
        // Splitting date and time
        String rideTime = DateUtils.getTimeStringFromDateForSingleDigitForHours(invite.getPickupTime());
        holder.rideTime.setText(rideTime);
        String rideMeridian = DateUtils.getTimeStringFromDateOnlyMeridian(invite.getPickupTime());
        holder.rideTimeMeridian.setText(rideMeridian);

        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);

        // Points are computed for the user's ride type and rounded by floor or ceil for that type;
        // when getFareChange is true the rounded new fare is shown instead.
        double pointsForRide = RideViewUtils.getPointsFromRideInvitation(invite, RideViewUtils.getUserRideTypeFromRideInvitation(invite));
        pointsForRide = RideViewUtils.applyFloorOrCeilForPointsBasedOnRideType(pointsForRide, RideViewUtils.getUserRideTypeFromRideInvitation(invite));
        String pointsStr = StringUtil.getPointsWithTwoDecimal(pointsForRide);
        if(invite.getFareChange()){
            double newFare = RideViewUtils.getNewFareFromRideInvitation(invite, RideViewUtils.getUserRideTypeFromRideInvitation(invite));
            newFare = RideViewUtils.applyFloorOrCeilForPointsBasedOnRideType(newFare, RideViewUtils.getUserRideTypeFromRideInvitation(invite));
            pointsStr = StringUtil.getPointsWithTwoDecimal(newFare);
        }
        holder.pointsForRide.setText(pointsStr);

        // Any status other than Read or AcceptedAndPaymentPending, compared case-insensitively,
        // starts the Read update on the shared thread pool each time this row is bound.
        if((!"Read".equalsIgnoreCase(invite.getInvitationStatus())) && !"AcceptedAndPaymentPending".equalsIgnoreCase(invite.getInvitationStatus())) {
            UpdateRideInvitationStatusAsyncTask updateRideInviteStatusAsyncTask = new UpdateRideInvitationStatusAsyncTask(invite.getId(), "Read", activity, null);
            updateRideInviteStatusAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
            //set ride invite status to read in cache
            RideInviteStatus rideInviteStatus = new RideInviteStatus(invite.getId(), "Read", invite.getRideId(), invite.getPassengerRideId(),
                    invite.getRiderId(), invite.getPassengerId(), invite.getRideType());
            // RideInviteCache is given the Read status at the same time the async request is
            // started.
            RideInviteCache rideInviteCache = RideInviteCache.getInstance(activity);
            rideInviteCache.updateRideInviteStatus(rideInviteStatus);
        }

            // Detach the listener of a recycled holder so it does not update the previous invite
            holder.selectedCheckBox.setOnCheckedChangeListener(null);
            // A missing entry is written back as false, so after binding every shown invite has an
            // explicit entry.
            Boolean isSelected = (Boolean) selectedInvites.get(invite.getId());
            if(isSelected !=null && isSelected) {
                    holder.selectedCheckBox.setChecked(true);
                    selectedInvites.put(invite.getId(), true);
        } else {
                    holder.selectedCheckBox.setChecked(false);
                    selectedInvites.put(invite.getId(), false);
            }

        // The listener only records the new state under this invite's id; calling setChecked with
        // the value the box already has does not fire the listener again, so this does not loop.
        holder.selectedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.selectedCheckBox.setChecked(true);
                    selectedInvites.put(invite.getId(), true);
                } else {
                    holder.selectedCheckBox.setChecked(false);
                    selectedInvites.put(invite.getId(),false);
                }
            }
        });

        // The single shared itemClickListener reads the position from this tag, so the tag has to
        // be refreshed on every bind.
        holder.contentLayout.setOnClickListener(itemClickListener);
        holder.contentLayout.setTag(position);

    }

    /**
     * Takes the invite at the tagged position and passes it on with false as the second argument.
     */
    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            RideInvite rideInvite = rideInvites.get(position);
            acceptDialogInterface.getMatchedUserInfoRecycler(rideInvite,false);
        }
    };


    public class MultipleHolder extends RecyclerView.ViewHolder {
        public final TextView passengerName;
        public final ImageView passengerImage;
        public final CheckBox selectedCheckBox;
        public final TextView rideTime;
        public final TextView rideTimeMeridian;
        public final TextView pointsForRide;
        public final RelativeLayout contentLayout;

        /**
         * Views are looked up once per holder; the photo listener reads the position tag that
         * onBindViewHolder sets.
         */
        public MultipleHolder(View view){
            super(view);
            passengerName= (TextView) view.findViewById(R.id.passenger_name);
            passengerImage=(ImageView)view.findViewById(R.id.passenger_image);
            selectedCheckBox=(CheckBox)view.findViewById(R.id.selected_passenger_checkBox);
            rideTime=(TextView)view.findViewById(R.id.ride_time);
            rideTimeMeridian=(TextView)view.findViewById(R.id.ride_time_meradian);
            pointsForRide=(TextView)view.findViewById(R.id.PointsForRide);
           TextView actualFare=(TextView)view.findViewById(R.id.actual_fare);
            contentLayout =(RelativeLayout)view.findViewById(R.id.relativeLayout);
            passengerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position=(int)passengerImage.getTag(R.id.passenger_image);
                    RideInvite invite=rideInvites.get(position);
                    navigateToProfile(invite.getInvitingUserId());
                }
            });

        }
    }
    /**
     * Implemented by the screen hosting the list, which gets the tapped invite.
     */
    public interface MultipleAcceptDialogInterface {
        public void getMatchedUserInfoRecycler(RideInvite invite,boolean Selected);
    }
}
