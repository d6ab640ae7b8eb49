/*
 * Shows taxi pool members in a RecyclerView, one data-bound row per TaxiPoolMemberData. Each row
 * gets a profile image, a short name and an invitation status icon. The image comes from
 * ImageCache when a URI is present, and otherwise from a gender-based default. The status icon
 * comes from the invite cached in TaxiInviteCache for the member's invitation id. Clicks reach the
 * shared listener through the binding's callback variable.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.databinding.TaxiPoolMemberInvitationRowBinding;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

import androidx.core.content.ContextCompat;

public class TaxiPoolMemberRVAdapter extends RecyclerView.Adapter<TaxiPoolMemberRVAdapter.ViewHolder> {
    /**
     * The list is held by reference, so callers that change it must notify the adapter for rows to
     * refresh.
     */
    public final List<TaxiPoolMemberData> items;
    public final TaxiPoolMemberAdapterListener listener;

    public TaxiPoolMemberRVAdapter(List<TaxiPoolMemberData> items, TaxiPoolMemberAdapterListener listener) {

        this.items = items;
        this.listener = listener;
    }

    @Override
    public TaxiPoolMemberRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater)
                parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches row views itself.
        TaxiPoolMemberInvitationRowBinding binding = TaxiPoolMemberInvitationRowBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TaxiPoolMemberRVAdapter.ViewHolder holder, int position) {

        TaxiPoolMemberData member = items.get(position);

        // The model, position and listener are handed to the layout's binding variables, which
        // drive the row's own bindings and click callback.
        holder.binding.setModel(member);
        holder.binding.setPosition(position);
        holder.binding.setCallBackListener(listener);

        // A user id of 0 marks a member with no user account, so a generic white placeholder is
        // shown.
        if(member.getUserId()==0){
            CircleImageView profileImage = holder.binding.imageView;
            profileImage.setImageDrawable(ContextCompat.getDrawable(profileImage.getContext(), R.drawable.user_circle_white));
        }
        else if (ImageCache.getInstance() != null && member.getImageURI()!=null) {
            if(member.getImageURI()!=null && !member.getImageURI().isEmpty()){
                // The member's id is passed as a string together with the URI and gender.
                ImageCache.getInstance().getUserSmallImage(holder.binding.imageView.getContext(),
                        member.getImageURI(),member.getGender(),
                        1,
                        holder.binding.imageView,
                        null,
                        String.valueOf(member.getUserId()),false);
            }
            else {
                bindDefaultProfileImage(holder,member);
            }
        }else {
            bindDefaultProfileImage(holder,member);
        }

        // The logged-in user's own row shows the localized "you" string instead of their name.
        if (UserDataCache.getLoggedInUserUserId() == member.getUserId()) {
            holder.binding.name.setText(R.string.you);
            holder.binding.name.setVisibility(View.VISIBLE);
        } else if (StringUtils.isBlank(member.getUserName())) {
            holder.binding.name.setVisibility(View.GONE);
        } else {
            // Only the first word is shown, with its first letter capitalised. For example, "ravi
            // kumar" becomes "Ravi".
            String[] memberNames = member.getUserName().split(" ");
            holder.binding.name.setText(StringUtils.capitalize(memberNames[0]));
            holder.binding.name.setVisibility(View.VISIBLE);
        }

        // The taxi label is reset to visible on every bind because recycled rows may have hidden
        // it.
        holder.binding.taxiTv.setVisibility(View.VISIBLE);
        if (!StringUtils.isBlank(member.getInvitationId())) {
            holder.binding.invitationStatusImageView.setVisibility(View.VISIBLE);
            // The cache is looked up with the row view's context.
            TaxiRideInvite taxiRideInvite = TaxiInviteCache.getInstance(holder.binding.invitationStatusImageView.getContext()).getTaxiRideInvite(member.getInvitationId());

            if (taxiRideInvite != null) {
                holder.binding.invitationStatusImageView.setVisibility(View.VISIBLE);
                // When the current session user is the invitee, the received icon is shown and the
                // taxi label is hidden.
                if (SessionManager.getInstance().getUserId().equalsIgnoreCase(String.valueOf(taxiRideInvite.getInvitedUserId()))) {
                    holder.binding.invitationStatusImageView.setImageResource(R.drawable.ic_invite_received_new);
                    holder.binding.taxiTv.setVisibility(View.INVISIBLE);
                } else if ("READ".equalsIgnoreCase(taxiRideInvite.getStatus())) {
                    holder.binding.invitationStatusImageView.setImageResource(R.drawable.ic_invite_seen);
                } else if ("RECEIVED".equalsIgnoreCase(taxiRideInvite.getStatus())) {
                    holder.binding.invitationStatusImageView.setImageResource(R.drawable.ic_invite_delivered_new);
                } else {
                    holder.binding.invitationStatusImageView.setImageResource(R.drawable.ic_invite_sent_solid_new);
                }
            } else {
                // An invitation id with no cached invite is still shown as sent.
                holder.binding.invitationStatusImageView.setImageResource(R.drawable.ic_invite_sent_solid_new);
            }

        } else {
            holder.binding.invitationStatusImageView.setVisibility(View.GONE);
        }
        // Every row's image is drawn at half opacity, whichever image branch ran.
        holder.binding.imageView.setAlpha(0.5f);

    }


    /**
     * Chooses a default profile drawable by gender: "F" in any case gives the female image, and
     * anything else, including null, gives the male image.
     */
    public static void bindDefaultProfileImage(ViewHolder holder, TaxiPoolMemberData member) {
        if("F".equalsIgnoreCase(member.getGender())) {
            CircleImageView profileImage = holder.binding.imageView;
            profileImage.setImageDrawable(profileImage.getResources()
                    .getDrawable(R.drawable.profile_female_default));
        }else{
            CircleImageView profileImage = holder.binding.imageView;
            profileImage.setImageDrawable(profileImage.getContext()
                    .getResources().getDrawable(R.drawable.profile_male_default));
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the current size of the shared list.
        return items.size();
    }

    /**
     * Holds the inflated binding so each bind reaches the row's views without looking them up
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TaxiPoolMemberInvitationRowBinding binding;

        public ViewHolder(TaxiPoolMemberInvitationRowBinding poolMemberInvitationRowBinding) {
            super(poolMemberInvitationRowBinding.getRoot());
            this.binding = poolMemberInvitationRowBinding;
        }
    }
}
