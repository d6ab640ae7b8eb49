/*
 * Binds a ride's invitations to rows that show the counterpart user's name and picture, an
 * extra-seat count, and either an incoming marker or a delivery-status icon. The counterpart
 * depends on who sent the invite. For invites the ride owner sent, it is the passenger or the
 * rider, depending on ride type. For received invites, it is the inviting user. User info comes
 * from UserDataCache first, then RideInviteCache, then a gender-based default picture, and an
 * asynchronous lookup starts on a miss. The activity and listener are held only through weak
 * references, so binding and status icons do nothing once the activity has been collected.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.InvitationCacheReceiver;
import unnamed.SwitchClickListener;
import unnamed.ViewUtils;

public class RideViewInvitationsAdapter extends RecyclerView.Adapter<RideViewInvitationsAdapter.ViewHolder> {
    public final WeakReference<RideViewInvitationsAdapterListener> listenerRef;
    /**
     * Replaced as a whole by setData. getItemCount reads its size directly, so it must not be
     * null.
     */
    public List<RideInvite> invites;
    public final WeakReference<AppCompatActivity> activityRef;
    public final Ride ride;
    public final boolean hideBottomArrow;
    /**
     * Loaded lazily on first use by setDefaultProfileImage and then shared by every row of this
     * adapter.
     */
    public Drawable defaultFemaleDrawable;
    public Drawable defaultMaleDrawable;

    public interface RideViewInvitationsAdapterListener {
        void onInviteDialogClick(RideInvite invite);
    }

    /**
     * Not static because the constructor reads the outer adapter's hideBottomArrow.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView profileImage;
        public final ImageView statusImage;
        public final ImageView incomingImage;
        public final TextView seatsText;
        public final TextView nameText;
        public final LinearLayout pendingText;

        public ViewHolder(View itemView) {
            super(itemView);
            ImageView downArrow = itemView.findViewById(R.id.iv_bottom_arrow);
            profileImage = itemView.findViewById(R.id.rideParticipantImage_rideview);
            statusImage = itemView.findViewById(R.id.invitation_status_image_view);
            incomingImage = itemView.findViewById(R.id.incoming_invitation);
            seatsText = itemView.findViewById(R.id.rideParticipantNoOfSeatsTextView);
            nameText = itemView.findViewById(R.id.rideParticipantName_rideview);
            downArrow.setVisibility(View.GONE);
            // The arrow never shows in this adapter. hideBottomArrow only decides whether it is
            // removed from layout (GONE) or still reserves its space (INVISIBLE).
            downArrow.setVisibility(hideBottomArrow?View.GONE:View.INVISIBLE);
            pendingText = itemView.findViewById(R.id.pending_text);
        }
    }
    public RideViewInvitationsAdapter(AppCompatActivity activity, List<RideInvite> invites, Ride ride, boolean hideBottomArrow, RideViewInvitationsAdapterListener rideViewInvitationsAdapterListener) {
        this.invites = invites;
        this.ride = ride;
        listenerRef = new WeakReference<>(rideViewInvitationsAdapterListener);
        activityRef = new WeakReference<>(activity);
        this.hideBottomArrow = hideBottomArrow;
    }

    // Sets the default profile image matching the inviting user's gender.
    public final void setDefaultProfileImage(ViewHolder holder, AppCompatActivity activity, RideInvite invite) {
        // Any gender other than F, including null, gets the male default.
        if ("F".equalsIgnoreCase(invite.getInvitingUserGender())) {
            /*Load the drawable only once, keep it in a field and reuse it.*/
            if (null == defaultFemaleDrawable) {
                defaultFemaleDrawable = activity.getResources().getDrawable(R.drawable.profile_female_default);
            }
            holder.profileImage.setImageDrawable(defaultFemaleDrawable);
        } else {
            /*Load the drawable only once, keep it in a field and reuse it.*/
            if (null == defaultMaleDrawable) {
                defaultMaleDrawable = activity.getBaseContext().getResources().getDrawable(R.drawable.profile_male_default);
            }
            holder.profileImage.setImageDrawable(defaultMaleDrawable);
        }
    }

    /**
     * Statuses other than the four listed leave the view untouched. onBindViewHolder sets it
     * INVISIBLE first, so the view then stays hidden.
     */
    public final void setInviteStatusIcon(ImageView view, String invitationStatus) {
        AppCompatActivity activity = activityRef.get();
        if (activity == null) return;
        if ("Received".equalsIgnoreCase(invitationStatus)) {
            view.setVisibility(View.VISIBLE);
            view.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_invite_delivered_new));
        } else if ("New".equalsIgnoreCase(invitationStatus)) {
            view.setVisibility(View.VISIBLE);
            view.setImageDrawable(activity.getResources().getDrawable(R.drawable.sent_icon));
        } else if ("Failed".equalsIgnoreCase(invitationStatus)) {
            view.setVisibility(View.VISIBLE);
            view.setImageDrawable(activity.getResources().getDrawable(R.drawable.error_icon));
        } else if ("Read".equalsIgnoreCase(invitationStatus)) {
            view.setVisibility(View.VISIBLE);
            view.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_invite_seen));
        }
    }

    /**
     * Keeps the given list reference rather than a copy and redraws every row.
     */
    public void setData(List<RideInvite> invites) {
        this.invites = invites;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RideViewInvitationsAdapter.ViewHolder holder, int position) {
        // Any exception while binding is logged, and the row is left partly bound rather than
        // failing the whole list.
        try {
            AppCompatActivity activity = activityRef.get();
            // With no activity the row is not rebound, so a recycled view keeps its previous
            // content.
            if (activity == null) return;
            RideInvite invite = invites.get(position);

            // An invite counts as the owner's own when the ride owner is the inviting user.
            boolean isMyInvite = invite.getInvitingUserId() == ride.getUserId();
            // Example: the owner sent the invite on a Rider ride, so the passenger is shown; on
            // any other ride type the rider is shown. For a received invite the inviting user is
            // shown.
            long invitingUserId = isMyInvite ? ("Rider".equalsIgnoreCase(ride.getRideType()) ? invite.getPassengerId() : invite.getRiderId()) : invite.getInvitingUserId();
            UserBasicInfo userBasicInfo = UserDataCache.getCacheInstance().getUserBasicInfo(invitingUserId);
            if (userBasicInfo != null) {
                // The name is cut with stripStringToDisplayableLength at length 8 and then
                // capitalised.
                holder.nameText.setText(org.apache.commons.lang.StringUtils.capitalize(StringUtils.stripStringToDisplayableLength(userBasicInfo.getName(), 8)));
                ImageCache.getInstance().getUserSmallImage(activity, userBasicInfo.getImageURI(), userBasicInfo.getGender(), 1,
                        holder.profileImage, null, String.valueOf(userBasicInfo.getUserId()), true);
            } else {
                // Cleared first so a recycled row never keeps the previous user's name while the
                // fallbacks and lookup run.
                holder.nameText.setText("");
                RideInviteCache rideInviteCache = RideInviteCache.getInstance(activity);
                if (rideInviteCache != null) {
                    userBasicInfo = rideInviteCache.getUserBasicInfo(invitingUserId);
                    // An entry with a null or empty name is treated as a miss, and the default
                    // picture is shown.
                    if (userBasicInfo != null && userBasicInfo.getName() != null && !userBasicInfo.getName().isEmpty()) {
                        holder.nameText.setText(org.apache.commons.lang.StringUtils.capitalize(StringUtils.stripStringToDisplayableLength(userBasicInfo.getName(), 8)));
                        ImageCache.getInstance().getUserSmallImage(activity, userBasicInfo.getImageURI(), userBasicInfo.getGender(), 1,
                                holder.profileImage, null, String.valueOf(userBasicInfo.getUserId()), true);
                    } else {
                        setDefaultProfileImage(holder, activity, invite);
                    }
                } else {
                    setDefaultProfileImage(holder, activity, invite);
                }
                // Started on every UserDataCache miss, even when RideInviteCache supplied a name.
                // The receiver is given this adapter.
                UserDataCache.getCacheInstance().getUserBasicInfo(invitingUserId, new InvitationCacheReceiver(this));
            }

            // Only AcceptedAndPaymentPending invites are drawn at full opacity with the pending
            // label. Every other status is dimmed to half opacity.
            boolean isPending = org.apache.commons.lang3.StringUtils.equalsIgnoreCase(invite.getInvitationStatus(), "AcceptedAndPaymentPending");
            if (isPending) {
                holder.pendingText.setVisibility(View.VISIBLE);
                holder.profileImage.setAlpha(1.0f);
            } else{
                holder.pendingText.setVisibility(View.GONE);
                holder.profileImage.setAlpha(0.5f);
            }

            // Pending rows show neither icon. Invites the owner sent show the delivery-status icon
            // for a known status, while received ones show the incoming marker.
            if (isPending) {
                holder.statusImage.setVisibility(View.INVISIBLE);
                holder.incomingImage.setVisibility(View.INVISIBLE);
            } else {
                if (isMyInvite) {
                    holder.statusImage.setVisibility(View.INVISIBLE);
                    holder.incomingImage.setVisibility(View.INVISIBLE);
                    setInviteStatusIcon(holder.statusImage, invite.getInvitationStatus());
                } else {
                    holder.incomingImage.setVisibility(View.VISIBLE);
                    holder.statusImage.setVisibility(View.INVISIBLE);
                }
            }
            // The label shows seats beyond the first. For example, 3 seats gives "+2", and one or
            // fewer seats hides it.
            if (invite.getNoOfSeats() <= 1) {
                holder.seatsText.setVisibility(View.GONE);
            } else {
                holder.seatsText.setVisibility(View.VISIBLE);
                holder.seatsText.setText("+" + (invite.getNoOfSeats() - 1));
            }

            // The position is stored again on each bind because a recycled view may now stand at a
            // different position.
            holder.itemView.setTag(position);

            holder.itemView.setOnClickListener(new SwitchClickListener(this, holder, 11));
        } catch (Throwable t) {
            Log.e(RideUpdateBaseFragment.LOG_TAG, "Issue:::", t);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ViewUtils.inflate(parent, R.layout.rideview_participant, parent, false));
    }

    @Override
    public int getItemCount() {
        // Requires invites to be non-null; neither the constructor nor setData checks this.
        return invites.size();
    }
}
