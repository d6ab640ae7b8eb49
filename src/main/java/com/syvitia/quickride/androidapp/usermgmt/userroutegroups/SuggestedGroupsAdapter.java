/*
 * Shows groups suggested to the user, each with a join action on its join text and the invite area
 * hidden. A join tap makes a plain member record for the session user in that group and sends a
 * join request. The result goes to SuggestedGroupJoinListener with this adapter and the tapped
 * position.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.domain.model.UserRouteGroupMember;

import java.util.List;

public class SuggestedGroupsAdapter extends RidePathGroupsAdapter {
    public static final int NONE = 0;
    public final SuggestedGroupsJoinReceiver joinReceiver;

    public SuggestedGroupsAdapter(AppCompatActivity activity, List<UserRouteGroup> groups, final SuggestedGroupsJoinReceiver joinReceiver) {
        super(activity, groups);
        this.joinReceiver = joinReceiver;
    }

    @Override
    public void addAction(final ImageView imageView, final TextView textView, final int position) {
        textView.setOnClickListener(joinClickListener);
        textView.setTag(position);
    }

    @Override
    public void addActionForInviteLayout(LinearLayout linearLayout, int position) {
        linearLayout.setVisibility(View.GONE);
    }

    /**
     * Shared by every row; the row is told apart only by the position tag set in addAction.
     */
    public final View.OnClickListener joinClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            // Reads the group at the tagged position from the shared list, so the list must not
            // have shrunk since the row was bound.
            UserRouteGroup group = groupDetails.get(position);
            UserRouteGroupMember member = new UserRouteGroupMember();
            member.setGroupId(group.getId());
            member.setGroupName(group.getGroupName());
            member.setMemberType("MEMBER");
            member.setUserId(Long.valueOf(SessionManager.getInstance().getUserId()));
            // Creating the join request object sends it; the listener gets the adapter and
            // position so it can find the group when the reply comes.
            new UserRouteGroupJoinRetrofit(activity, member, new SuggestedGroupJoinListener(SuggestedGroupsAdapter.this, position));
        }
    };

    /**
     * Implemented by the owning screen to hear about a joined group.
     */
    public interface SuggestedGroupsJoinReceiver {
        void joinedGroup(UserRouteGroup group);
    }
}
