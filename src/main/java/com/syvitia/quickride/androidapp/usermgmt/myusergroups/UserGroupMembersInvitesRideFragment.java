/*
 * Shows a user group's header (image, name, member count, description, map link, type and
 * category) and a list of its confirmed members other than the current user, with a select-all
 * checkbox for choosing them. onCreateView inflates the layout and stores the activity, then
 * initializeView reads the group from the arguments, builds the action bar and header, and calls
 * setAdapters to build the filtered list and its adapter. setAdapters also schedules a repeating
 * SelectAllUsersTask every three seconds, handing it the timer that runs it. When the group's last
 * refresh is more than 15 minutes old, a UserGroupRetrievalRetrofit request is started with a
 * UserGroupRetrievalListener for this fragment.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.ListViewUtils;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserGroupMember;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import unnamed.GroupMemberClickListener;
import unnamed.ViewUtils;

public class UserGroupMembersInvitesRideFragment extends QuickRideFragment {

    public static final String USER_GROUP_OBJECT = "USER_GROUP_OBJECT";

    public UserGroup userGroup;
    /**
     * groupId and rideType are read from the arguments in initializeView; groupId defaults to 0
     * when the "id" key is missing.
     */
    public long groupId;
    public String rideType;
    public ListView membersListView;
    public List<UserGroupMember> members;
    public UserGroupMemberInvitesRideAdapter memberAdapter;
    public View rootView;

    /**
     * Captured once when the fragment object is built; setAdapters uses it to leave the current
     * user out of the list.
     */
    public final long currentUserId = ViewUtils.getCurrentUserId();

    /**
     * Created with the fragment, so the same listener instance is attached each time
     * initializeView runs.
     */
    public final MemberSelectAllListener selectAllListener = new MemberSelectAllListener();
    public CheckBox selectAllCheckBox;

    public AppCompatActivity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupMembersInvitesRideFragment","on create view for MyRidesFragmentNew") ;
        rootView = inflater.inflate(R.layout.activity_invite_user_groups_to_ride, container, false);
        // activity must be set before initializeView, because the Glide check, the action bar
        // inflater and the click handlers all use it.
        activity = (AppCompatActivity) getActivity();
        initializeView();
        return rootView;
    }

    public void initializeView() {
        // Requires arguments holding a serialized UserGroup under USER_GROUP_OBJECT; every later
        // step dereferences userGroup without a null check.
        userGroup = (UserGroup) this.getArguments().getSerializable(USER_GROUP_OBJECT);
        groupId = this.getArguments().getLong("id", 0);
        rideType = this.getArguments().getString("rideType");
        setUpActionBar();
        ImageView circleIcon = rootView.findViewById(R.id.user_group_icon);
        if (ImageUtils.isValidContextForGlide(activity)) {
            GlideApp.with(this).load(userGroup.getImageURI()).placeholder(R.drawable.group_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).
                    error(R.drawable.group_default_image).centerCrop().into(circleIcon);
        }
        TextView circleName = rootView.findViewById(R.id.user_group_name);
        circleName.setText(userGroup.getName());
        TextView circleMemberCount = rootView.findViewById(R.id.user_group_member_count);
        int memberCount = UserGroupCompleteInfoFragment.getMemberCountInAGroup(userGroup);
        // A count of 0 or less hides the label, 1 reads "1 Member", and any larger count such as 4
        // reads "4 Members".
        if (memberCount <= 0) {
            circleMemberCount.setVisibility(View.GONE);
        } else if (memberCount == 1) {
            circleMemberCount.setVisibility(View.VISIBLE);
            circleMemberCount.setText((String.valueOf(memberCount) + " Member"));
        } else {
            circleMemberCount.setVisibility(View.VISIBLE);
            circleMemberCount.setText((String.valueOf(memberCount) + " Members"));
        }

        TextView circleDescription = rootView.findViewById(R.id.user_group_description);
        if (userGroup.getDescription() == null || userGroup.getDescription().isEmpty()) {
            circleDescription.setVisibility(View.GONE);
        } else {
            circleDescription.setText(userGroup.getDescription());
            circleDescription.setVisibility(View.VISIBLE);
        }
        View locationLayout = rootView.findViewById(R.id.location_layout);
        TextView locationTextView = rootView.findViewById(R.id.location_text_view);
        if (userGroup.getAddress() == null || userGroup.getAddress().isEmpty()) {
            locationLayout.setVisibility(View.GONE);
            locationTextView.setVisibility(View.GONE);
        } else {
            locationLayout.setVisibility(View.VISIBLE);
            locationTextView.setText(userGroup.getAddress());
            locationTextView.setTextColor(getResources().getColor(R.color.blue_link));
            locationTextView.setPaintFlags(locationTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            locationTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Latitude and longitude are appended as their string forms, so 12.97 and
                    // 77.59 give the query "q=12.97,77.59".
                    stringBuffer.append("http://maps.google.com?q=").append(userGroup.getLatitude()).append(",").append(userGroup.getLongitude());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(stringBuffer)));
                    startActivity(mapIntent);
                }
            });
        }

        TextView groupType = rootView.findViewById(R.id.group_type);
        groupType.setText(userGroup.getType());
        TextView groupCatergory = rootView.findViewById(R.id.group_category);
        groupCatergory.setText(userGroup.getCategory());
        View groupCategoryBelowView = rootView.findViewById(R.id.group_category_below_view);
        // The divider is hidden only when both URL and address are null or empty; otherwise it
        // keeps its layout visibility.
        if ((userGroup.getUrl() == null || userGroup.getUrl().isEmpty()) && (userGroup.getAddress() == null || userGroup.getAddress().isEmpty())) {
            groupCategoryBelowView.setVisibility(View.GONE);
        }
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.allUsersLayout);
        selectAllCheckBox = (CheckBox) rootView.findViewById(R.id.allUserSelectedCheckBox);
        // A click listener is used rather than a checked-change listener, so the setChecked calls
        // in setAllUsersSelected do not trigger it again.
        selectAllCheckBox.setOnClickListener(selectAllListener);
        TextView selectAllTextView = (TextView) rootView.findViewById(R.id.selectAllTextView);
        selectAllTextView.setText(getResources().getString(R.string.select_all));
        // setAdapters runs before the staleness check, so the list first shows the members already
        // held in the group object.
        setAdapters();
        // Refreshes when the last refresh is earlier than now minus 15 minutes: at 10:30 a group
        // refreshed at 10:10 is reloaded and one refreshed at 10:20 is not. A null last refresh
        // time would throw here.
        if (userGroup.getLastRefreshTime().before(DateUtils.substractMinutes(new Date(), 15))) {
            // The request starts in its constructor, so the created object is not kept; results go
            // to the listener built around this fragment.
            new UserGroupRetrievalRetrofit(userGroup.getId(), new UserGroupRetrievalListener(this));
        }

    }


    private void setUpActionBar() {

        // Any failure while building the custom action bar, such as a missing support action bar
        // or a parent that is not a Toolbar, is only logged, and the rest of the view still sets
        // up.
        try {
            AppCompatActivity appcompact = (AppCompatActivity) getActivity();
            ActionBar actionBar = appcompact.getSupportActionBar();
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            LayoutInflater mInflater = LayoutInflater.from(activity);
            View customView = mInflater.inflate(R.layout.action_bar_user_group_invite_ride, null);
            TextView mTitleTextView = (TextView) customView.findViewById(R.id.invite_user_groups_title);
            mTitleTextView.setText(userGroup.getName());
            LinearLayout backPress = (LinearLayout) customView.findViewById(R.id.invite_user_groups_actionbar_backPress);
            backPress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the soft keyboard for this window before going back; the title area
                    // below does the same.
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                    activity.onBackPressed();
                }
            });

            LinearLayout textLayout = (LinearLayout) customView.findViewById(R.id.invite_user_groups_text_layout);
            textLayout.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                    activity.onBackPressed();
                }
            });

            actionBar.setCustomView(customView);
            actionBar.setDisplayShowCustomEnabled(true);
            // Casts the custom view's parent to Toolbar; zero content insets let the custom view
            // start at the toolbar's edge.
            Toolbar parent = (Toolbar) customView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
        } catch (Throwable ex) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupMembersInvitesRideFragment", "setCustomActionBar failed " + getClass().getName(), ex);

        }
    }

    /**
     * Accepts a null member list or one without the current user. Keeps everyone other than the
     * current user whose status is CONFIRMED in any letter case.
     */
    public void setAdapters() {
        // members is replaced by the filtered list, so after this call it no longer refers to the
        // group's own member list.
        members = userGroup.getMembers();
        List<UserGroupMember> groupMembers = new ArrayList<>();
        if (members != null) {
            for (UserGroupMember member : members) {
                if (member.getUserId() != currentUserId && "CONFIRMED".equalsIgnoreCase(member.getStatus())) {
                    groupMembers.add(member);
                }
            }
        }
        members = groupMembers;

        membersListView = (ListView) rootView.findViewById(R.id.groupMembersListView);
        memberAdapter = new UserGroupMemberInvitesRideAdapter(members, activity, this);
        membersListView.setAdapter(memberAdapter);
        membersListView.setOnItemClickListener(new GroupMemberClickListener(this));
        // Sizes the list view from its children after the adapter is set, so the height matches
        // the filtered member count.
        ListViewUtils.setListViewHeightBasedOnChildren(membersListView);
        // Each call starts a new Timer whose task first runs after 3 seconds and then every 3
        // seconds, and the task is handed the timer itself. Timer tasks run on the timer's own
        // background thread.
        final Timer timer = new Timer();
        timer.schedule(new SelectAllUsersTask(this, timer), 3 * 1000, 3 * 1000);
    }

    public void setAllUsersSelected(boolean selectAllUsers, boolean fromSelectAllListener) {
        // Returns before setAdapters has created the adapter, leaving the checkbox untouched.
        if (memberAdapter == null) {
            return;
        }
        // The checkbox always takes the requested state. The adapter changes its selection only
        // when fromSelectAllListener is false, which is what the checkbox's own listener passes;
        // true only syncs the checkbox.
        selectAllCheckBox.setChecked(selectAllUsers);
        if (selectAllUsers) {
            if (!fromSelectAllListener) {
                memberAdapter.selectAllUsers();
            }
        } else {
            if (!fromSelectAllListener) {
                memberAdapter.deselectAllUsers();
            }
        }

    }

    private class MemberSelectAllListener implements View.OnClickListener {
        public MemberSelectAllListener() {
        }

        @Override
        public final void onClick(View v) {
            // By the time onClick runs the box has already toggled, so isChecked is the state the
            // user just chose.
            if (((CheckBox) v).isChecked()) {
                setAllUsersSelected(true, false);
            } else {
                setAllUsersSelected(false, false);
            }
        }
    }
}
