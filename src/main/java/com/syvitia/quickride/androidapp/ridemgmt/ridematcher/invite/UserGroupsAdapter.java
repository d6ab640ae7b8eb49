/*
 * Shows one row per user group, with its picture, name and member count. Each row has an invite
 * area that invites that single group to the adapter's ride when tapped. Rows reuse inflated views
 * through a UserGroupHolder kept in the view's tag. Subclasses supply addAction, which is called
 * with each row's icon and position.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.UserGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ImageLoader;

public abstract class UserGroupsAdapter extends BaseAdapter {
    protected AppCompatActivity activity;
    public final LayoutInflater inflater;
    protected List<UserGroup> userGroupList;

    public final Ride ride;
    public static final int DEFAULT_ID = 0;

    public UserGroupsAdapter(List<UserGroup> userGroupList, AppCompatActivity activity, Ride ride) {
        this.userGroupList = userGroupList;
        this.activity = activity;
        this.ride = ride;

        // The activity must be non-null here. The inflater is fetched once and reused for every
        // row.
        inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return userGroupList.size();
    }

    @Override
    public Object getItem(int position) {
        return userGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0, so item ids cannot tell rows apart.
        return DEFAULT_ID;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        UserGroupHolder holder;
        // A recycled view already carries its holder in the tag, so the findViewById lookups run
        // only when a row is first inflated.
        if (view == null) {
            view = inflater.inflate(R.layout.user_group_list, parent, false);
            holder = new UserGroupHolder();

            holder.name = (TextView) view.findViewById(R.id.circle_name);
            holder.icon = (ImageView) view.findViewById(R.id.circle_icon);
            holder.memberCount = (TextView) view.findViewById(R.id.circle_member_count);
            holder.inviteLayout = (LinearLayout) view.findViewById(R.id.invite_layout);

            view.setTag(holder);
        } else {
            holder = (UserGroupsAdapter.UserGroupHolder) view.getTag();
        }

        final UserGroup userGroup = userGroupList.get(position);


        // Only a null URI falls back to the default group icon. An empty string still goes to
        // ImageCache.
        if (userGroup.getImageURI() != null) {
            ImageCache.getInstance().getUserImage(activity, userGroup.getImageURI(), 2, null, holder.icon);
        } else {
            ImageLoader.display(activity, R.drawable.group_circle_icon, holder.icon);
        }
        holder.name.setText(userGroup.getName());

        int memberCount = UserGroupCompleteInfoFragment.getMemberCountInAGroup(userGroup);

        // A count of zero or less hides the label. A count of 1 shows "1 Member", and larger
        // counts use the plural, for example "5 Members". Every branch sets visibility because a
        // recycled row may come from a group with a different count.
        if (memberCount <= 0) {
            holder.memberCount.setVisibility(View.GONE);
        }else if (memberCount == 1) {
            holder.memberCount.setVisibility(View.VISIBLE);
            holder.memberCount.setText(String.valueOf(memberCount)+" Member");
        } else {
            holder.memberCount.setVisibility(View.VISIBLE);
            holder.memberCount.setText(String.valueOf(memberCount)+" Members");
        }

        addAction(holder.icon, position);
        // Each tap starts a new invite for just this row's group, since the request begins in the
        // UserGroupInviteToRideRetrofit constructor. The result goes to a UserGroupInviteCallback.
        holder.inviteLayout.setOnClickListener(view1 -> {
            new UserGroupInviteToRideRetrofit(new ArrayList<>(Collections.singleton(userGroup)), ride.getId(), ride.getRideType(), activity, new UserGroupInviteCallback(this, userGroup));
        });
        return view;
    }

    public abstract void addAction(ImageView imageView, int pos);

    public static class UserGroupHolder {
        public TextView name;
        public ImageView icon;
        public TextView memberCount;
        public LinearLayout inviteLayout;
    }

}
