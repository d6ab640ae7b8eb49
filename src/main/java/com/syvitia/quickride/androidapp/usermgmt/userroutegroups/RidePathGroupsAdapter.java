/*
 * Base list adapter for route group cards with name, from and to place names, member count, image,
 * join text and invite area. It binds each row through a cached holder. It leaves the join, image
 * and invite behaviour to subclasses through two abstract hooks called on every bind. The backing
 * list is the one passed in, or an empty list when null is given.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the actions for each row and can reach the groups and the activity through the
 * protected fields.
 */
public abstract class RidePathGroupsAdapter extends ArrayAdapter<UserRouteGroup> {

    protected List<UserRouteGroup> groupDetails;
    public LayoutInflater inflater = null;
    protected AppCompatActivity activity;

    public RidePathGroupsAdapter(AppCompatActivity activity, List<UserRouteGroup> groups) {
        super(activity, R.layout.suggested_ridepath_group_row);
        // A null list becomes an empty one, so getCount and the other methods never see null.
        if (groups == null) {
            groupDetails = new ArrayList<UserRouteGroup>();
        } else {
            groupDetails = groups;
        }
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return groupDetails.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public UserRouteGroup getItem(int position) {
        return groupDetails.get(position);
    }

    /**
     * Like remove, this changes the list without notifying observers, so the caller must refresh
     * the list view.
     */
    @Override
    public void add(UserRouteGroup object) {
        groupDetails.add(object);
    }

    @Override
    public void remove(UserRouteGroup object) {
        groupDetails.remove(object);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuggestedGroupHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.suggested_ridepath_group_row, parent, false);
            holder = new SuggestedGroupHolder();
            holder.groupName = (TextView) convertView.findViewById(R.id.groupName);
            holder.fromLocation = (TextView) convertView.findViewById(R.id.fromLocationTextView);
            holder.toLocation = (TextView) convertView.findViewById(R.id.toLocationTextView);
            holder.memberCount = (TextView) convertView.findViewById(R.id.noOfMembers);
            holder.groupImage = (ImageView) convertView.findViewById(R.id.groupImage);
            // Captured right after inflation, before any group image is loaded, so a recycled row
            // can get the layout's placeholder back.
            holder.defaultGroupImage = holder.groupImage.getDrawable();
            holder.joinTextView = (TextView) convertView.findViewById(R.id.joinTextView);
            holder.inviteLayout = (LinearLayout) convertView.findViewById(R.id.invite_layout);
            convertView.setTag(holder);
        } else {
            holder = (SuggestedGroupHolder) convertView.getTag();
        }

        UserRouteGroup userRouteGroup = groupDetails.get(position);
        holder.groupName.setText(userRouteGroup.getGroupName());
        // Place names are shortened from the full formatted addresses by the location helper, not
        // shown raw.
        holder.fromLocation.setText(LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(userRouteGroup.getFromLocationAddress()));
        holder.toLocation.setText(LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(userRouteGroup.getToLocationAddress()));
        // For example, a member count of 3 shows as "3 Member(s)".
        holder.memberCount.setText(userRouteGroup.getMemberCount() + " Member(s)");
        // The image is loaded only for a non-empty URI; otherwise groupImage shows the layout's default.
        if (userRouteGroup.getImageURI() != null && !userRouteGroup.getImageURI().isEmpty()) {
            ImageCache.getInstance().getUserImage(activity, userRouteGroup.getImageURI(), 1, null, holder.groupImage);
        } else {
            // Puts the saved placeholder back, since a recycled row could still show the previous
            // group's image.
            holder.groupImage.setImageDrawable(holder.defaultGroupImage);
        }
        holder.joinTextView.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        // Called on every bind, not only on inflation, so subclasses must re-set tags and
        // listeners for the current position.
        addAction(holder.groupImage, holder.joinTextView, position);
        addActionForInviteLayout(holder.inviteLayout, position);
        return convertView;
    }

    /**
     * Sets up the image and join text for the row at the given position.
     */
    public abstract void addAction(final ImageView imageView, final TextView textView, final int position);

    /**
     * Sets up or hides the row's invite area.
     */
    public abstract void addActionForInviteLayout(LinearLayout inviteLayout, int position);

    public class SuggestedGroupHolder {
        public TextView groupName;
        public TextView fromLocation;
        public TextView toLocation;
        public TextView memberCount;
        public ImageView groupImage;
        public android.graphics.drawable.Drawable defaultGroupImage;
        public TextView joinTextView;
        public LinearLayout inviteLayout;
    }
}
