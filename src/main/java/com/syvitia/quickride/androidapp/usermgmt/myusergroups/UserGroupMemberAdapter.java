/*
 * Binds a list of circle members to recycled rows in a list view. Each row shows the member's name
 * and small image, plus a label: green "group admin", red "pending", or none. It also shows a
 * divider and an action icon. The icon opens UserGroupMemberActionPopUpView's menu for that
 * member. Child views are looked up once and kept in a holder on the row's tag.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.domain.model.UserGroupMember;

import java.util.List;

import unnamed.ViewUtils;

public class UserGroupMemberAdapter extends BaseAdapter {

    /**
     * Read by position both when a row is bound and when its action icon is clicked.
     * setCircleMembers replaces it without calling notifyDataSetChanged.
     */
    public List<UserGroupMember> circleMembers;
    public final AppCompatActivity activity;
    public final LayoutInflater inflater;
    public final boolean isCurrentUserAdmin;
    public final long currentUserId;

    public UserGroupMemberAdapter(List<UserGroupMember> circleMembers, boolean isCurrentUserAdmin, AppCompatActivity activity) {
        this.circleMembers = circleMembers;
        // Taken once at construction and used to hide the action icon on the viewer's own row.
        this.currentUserId = ViewUtils.getCurrentUserId();
        this.activity = activity;
        this.isCurrentUserAdmin = isCurrentUserAdmin;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        CircleMemberHolder holder;
        // A new row is inflated and its children cached in a holder; a recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            view = inflater.inflate(R.layout.row_circle_member, parent, false);
            holder = new CircleMemberHolder();
            holder.nameText = view.findViewById(R.id.circle_member_name);
            holder.image = view.findViewById(R.id.circle_member_image);
            holder.typeText = view.findViewById(R.id.circle_member_type);
            holder.actionImage = view.findViewById(R.id.circle_member_action);
            holder.divider = view.findViewById(R.id.row_divider);
            view.setTag(holder);
        } else {
            holder = (CircleMemberHolder) view.getTag();
        }

        final UserGroupMember member = circleMembers.get(position);
        holder.nameText.setText(circleMembers.get(position).getUserName());
        // Clears the bitmap left from the row's previous member before this member's image is
        // requested.
        holder.image.setImageBitmap(null);
        ImageCache imageCache = ImageCache.getInstance();
        imageCache.getUserTinyImage(activity.getApplicationContext(), member.getImageURI(), member.getGender(),
                1, holder.image, null, String.valueOf(member.getUserId()),
                false);

        // Admin is tested first, so an admin whose status is pending still shows the admin label.
        // INVISIBLE keeps the label's space so rows line up.
        if ("ADMIN".equalsIgnoreCase(member.getType())) {
            ViewUtils.setTextFromResource(activity, R.string.group_admin, holder.typeText);
            ViewUtils.setTextColorFromResource(activity, R.color._24a647, holder.typeText);
            holder.typeText.setVisibility(View.VISIBLE);
        } else if ("PENDING".equalsIgnoreCase(member.getStatus())) {
            ViewUtils.setTextFromResource(activity, R.string.pending, holder.typeText);
            ViewUtils.setTextColorFromResource(activity, R.color.cb_errorRed, holder.typeText);
            holder.typeText.setVisibility(View.VISIBLE);
        } else {
            holder.typeText.setVisibility(View.INVISIBLE);
        }

        // The divider is hidden only on the first row, and only when the viewer is not an admin.
        if (!isCurrentUserAdmin && position == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // The icon is shown only if the viewer is an admin, the member is not an admin, and the
        // member is not the viewer. For example, an admin looking at their own row sees no icon.
        // getType is evaluated only when the viewer is an admin.
        if (!isCurrentUserAdmin || member.getType().equalsIgnoreCase("ADMIN")
                || currentUserId == member.getUserId()) {
            holder.actionImage.setVisibility(View.GONE);
        } else {
            // The row position is stored as the icon's view id so the click handler can find the
            // member. Each rebind overwrites it, which keeps recycled rows correct.
            holder.actionImage.setId(position);
            holder.actionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks up the member in whatever list the adapter holds at click time.
                    UserGroupMember member = circleMembers.get(view.getId());
                    UserGroupMemberActionPopUpView.displayPopUpMenu(member, activity, isCurrentUserAdmin, view);
                }
            });
            holder.actionImage.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public int getCount() {
        return circleMembers.size();
    }

    @Override
    public Object getItem(int position) {
        return circleMembers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    public void setCircleMembers(List<UserGroupMember> circleMembers) {
        this.circleMembers = circleMembers;
    }

    public static class CircleMemberHolder {
        public TextView nameText;
        public ImageView image;
        public TextView typeText;
        public ImageView actionImage;
        public View divider;
    }
}
