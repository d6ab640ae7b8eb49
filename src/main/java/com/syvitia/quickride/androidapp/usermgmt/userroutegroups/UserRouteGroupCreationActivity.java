/*
 * Screen for creating a route group, for viewing one read-only when isDisplayMode is set, and for
 * inviting a group's members to a ride when isFromRideView is set. Its methods override hooks of
 * UserRouteGroupCreationBaseActivity, which holds the shared state: activity, rootView, the
 * from/to Location objects, selectedUserRouteGroup, groupMembers and the ride id and type.
 * initialiseViews wires editing controls only outside display mode, and turns fields read-only in
 * display mode. Validation checks required fields and duplicates before a save. Invites go either
 * to the selected members through the adapter or to the whole group when no member list exists.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteRideGroupRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedUserOfGroupRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ListViewUtils;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.domain.model.UserRouteGroupMember;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ImageLoader;
import unnamed.ViewUtils;

/**
 * @description This class handles the creation of new RidePathGroup.
 */

public class UserRouteGroupCreationActivity extends UserRouteGroupCreationBaseActivity implements View.OnClickListener {

    public EditText groupNameEditText, fromLocationEditText, toLocationEditText;
    
    public ImageView groupImageView, editGroupImageView,swapIcon;
    public Button addGroupButton;
    public LinearLayout groupMembersLayout;
    public ListView membersListView;
    public GroupMembersAdapter membersAdapter;
    public CheckBox allUsersCheckBox;
    /**
     * Compared with the number of selected users in sendInvite, so an empty selection stops the
     * invite.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Reads the checkbox state after the click and passes fromEdit as false, so the adapter's
     * selection is changed to match the box.
     */
    public final View.OnClickListener selectAllListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean isChecked = ((CheckBox) v).isChecked();
            if(isChecked){
                setAllUsersSelected(true,false);
            }else {
                setAllUsersSelected(false,false);
            }
        }
    };
    public UserRouteGroupCreationActivity() {}
    public UserRouteGroupCreationActivity(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Replaces the default action bar with a custom view holding a back link, a title and an
     * optional join or invite link.
     */
    @Override
    public void customiseActionBar(){
        Log.i("com.syvitia.quickride.androidapp.usermgmt.userroutegroups.UserRouteGroupCreationActivity","UserRouteGroupSearchActivity display activity actionbar customization");
        // With no activity, it backs out through getActivity() and skips all action bar setup.
        if (activity == null) {
            getActivity().onBackPressed();
            return;
        }
        ActionBar actionbar = activity.getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayShowTitleEnabled(false);
            actionbar.setDisplayShowHomeEnabled(false);
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without a parent because it only gets one when it becomes the action bar's
        // custom view below.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.actionbar_route_group_creation, null);
        LinearLayout backPressLayout = view.findViewById(R.id.group_creation_actionbar_backPress);
        backPressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
        if(actionbar != null){
            actionbar.setCustomView(view);
            actionbar.setDisplayShowCustomEnabled(true);
            // Once set as the custom view, its parent is the hosting Toolbar; zeroing the insets
            // lets the custom view span the full width.
            Toolbar tools = (Toolbar) view.getParent();
            tools.setContentInsetsAbsolute(0, 0);
            actionbar.show();
        }
        Resources resources = activity.getResources();
        String titleStr=resources.getString(R.string.ridepathgroup);
        // The title defaults to the group-creation string and switches to the view-group string in
        // display mode.
        if (isDisplayMode){
            titleStr = resources.getString(R.string.viewgroup);
        }

        TextView headerTitle = view.findViewById(R.id.group_creation_actionbar_title);
        headerTitle.setText(titleStr);

        LinearLayout groupCreationJoinGrpLayout=view.findViewById(R.id.group_creation_join_grp_link);
        // The arguments are expected to be present; a missing "enableJoinOption" key counts as
        // false, so the join link stays hidden.
        Bundle args = getArguments();
        if(args.getBoolean("enableJoinOption",false)){
            groupCreationJoinGrpLayout.setVisibility(View.VISIBLE);
            groupCreationJoinGrpLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Joins the selected group. On success the group is stored under "JoinedGroup"
                    // in the arguments, and they are returned through navigateUp with the code
                    // kept under "FRAGMENT_REQUEST_CODE".
                    UserRouteGroupMember groupMember = createRidePathGroupMember(selectedUserRouteGroup);
                    new UserRouteGroupJoinRetrofit(activity,  groupMember, new UserRouteGroupJoinRetrofit.UserRouteGroupJoinReceiver() {
                        @Override
                        public void joinedRidePathGroup() {
                            Bundle args = getArguments();
                            args.putSerializable("JoinedGroup",selectedUserRouteGroup);
                            navigateUp(getArguments().getInt("FRAGMENT_REQUEST_CODE"), args);
                        }
                        @Override
                        public void userJoinedThisGroupAlready() {
                            // The toast and back press are posted to the UI thread whatever thread
                            // reports the duplicate join, and only while the activity is alive.
                            if (activity != null && ! activity.isFinishing()) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity, "User joined this group already", Toast.LENGTH_SHORT).show();
                                        activity.onBackPressed();
                                    }
                                });
                            }
                        }
                    });
                }
            });
        }

        // Coming from a ride view, the same link is relabelled as an invite link, and its click
        // listener replaces any join listener set above.
        if(isFromRideView){
            TextView joinText = view.findViewById(R.id.joinTextView);
            ViewUtils.setTextFromResource(activity,R.string.invite,joinText);
            joinText.setTextColor(activity.getResources().getColor(R.color.profileJoinColor));
            groupCreationJoinGrpLayout.setVisibility(View.VISIBLE);
            groupCreationJoinGrpLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendInvite();
                }
            });
        }
    }
    @Override
    public void removeProfilePhoto() {
        // Only shows the placeholder image and raises isRemoveApplicable; nothing is sent to the
        // server here.
        ImageView imageView = groupImageView;
        ImageLoader.loadImage(activity, R.drawable.group_new_big, imageView);
        isRemoveApplicable=true;
    }

    @Override
    public void setContentView(LayoutInflater inflater, ViewGroup container){
        // attachToRoot is false so the inflated layout is kept in rootView rather than added to
        // the container.
        rootView = inflater.inflate(R.layout.activity_add_group, container, false);
    }

    @Override
    public void initialiseViews(){
        groupNameEditText = rootView.findViewById(R.id.groupNameEditText);
        // In display mode the name field is filled from selectedUserRouteGroup and made read-only,
        // so that group must be set before this runs.
        if(isDisplayMode){
            changeGroupNameEditTextValuesForDisplayMode();
        }
        fromLocationEditText = rootView.findViewById(R.id.fromLocationEditText);
        // Locations already held by the base class are shown as soon as the fields exist.
        if(fromLocation != null){
            fromLocationEditText.setText(fromLocation.getAddress());
        }
        toLocationEditText = rootView.findViewById(R.id.toLocationEditText);
        if(toLocation != null){
            toLocationEditText.setText(toLocation.getAddress());
        }
        LinearLayout allUserLayout = rootView.findViewById(R.id.allUsersLayout);
        // The select-all row only matters when inviting members, so it is hidden in every other
        // case.
        if(isFromRideView){
            allUserLayout.setVisibility(View.VISIBLE);
        }else {
            allUserLayout.setVisibility(View.GONE);
        }
        allUsersCheckBox = rootView.findViewById(R.id.allUserSelectedCheckBox);
        allUsersCheckBox.setOnClickListener(selectAllListener);
        TextView selectAll = rootView.findViewById(R.id.selectAllTextView);
        ViewUtils.setTextFromResource(activity,R.string.select_all,selectAll);
        groupImageView = rootView.findViewById(R.id.groupImageView);
        editGroupImageView=rootView.findViewById(R.id.edit_group_image);
        addGroupButton = rootView.findViewById(R.id.addGroupButton);
        groupMembersLayout = rootView.findViewById(R.id.groupMembersLayout);
        swapIcon = rootView.findViewById(R.id.iconSwap);

        swapIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swapLocations();
            }
        });
        // Location pickers and the image and save listeners are wired only when editing. Each
        // field passes its own code, 502 for from and 503 for to.
        if(!isDisplayMode){
            fromLocationEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigateToLocationSelectionActivity(fromLocation, 502);
                }
            });
            toLocationEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigateToLocationSelectionActivity(toLocation, 503);
                }
            });
            editGroupImageView.setVisibility(View.VISIBLE);
            editGroupImageView.setOnClickListener(this);
            addGroupButton.setOnClickListener(this);
            groupImageView.setOnClickListener(this);
        }
        // Display mode hides saving and swapping, shows the member list and strips hints and
        // backgrounds so the fields read as plain text.
        if(isDisplayMode){
            addGroupButton.setVisibility(View.GONE);
            groupMembersLayout.setVisibility(View.VISIBLE);
            membersListView = rootView.findViewById(R.id.groupMembersListView);
            swapIcon.setVisibility(View.GONE);
            LinearLayout fromAndToLocationLayout = rootView.findViewById(R.id.fromAndToLocationLinearLayout);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) fromAndToLocationLayout.getLayoutParams();
            params1.weight=9.3f;
            fromLocationEditText.setBackground(null);
            fromLocationEditText.setHint("");
            // A null key listener stops typing in the location fields while leaving the text
            // visible.
            fromLocationEditText.setKeyListener(null);
            toLocationEditText.setBackground(null);
            toLocationEditText.setHint("");
            toLocationEditText.setKeyListener(null);
            TextInputLayout fromLocationInput=rootView.findViewById(R.id.input_from_location);
            fromLocationInput.setHint("");
            TextInputLayout toLocationInput=rootView.findViewById(R.id.input_toLocation);
            toLocationInput.setHint("");
            TextInputLayout groupNameInput=rootView.findViewById(R.id.input_from_groupname);
            groupNameInput.setHint("");
            fromAndToLocationLayout.setLayoutParams(params1);
            // The list view is looked up above before the group's stored image is loaded.
            setGroupImage();
        }
    }

    @Override
    public void setCroppedGroupImage() {
        // groupImageBitmap is filled by the base class after cropping; this only shows it.
        groupImageView.setImageBitmap(groupImageBitmap);
    }

    @Override
    public void onClick(View view){
        // Both image views start the same image selection, and the add button starts the save
        // flow.
        if(view == groupImageView){
            handleImageSelection();
        }
        if(view == editGroupImageView){
            handleImageSelection();
        }
        if(view == addGroupButton){
            saveGroup();
        }
    }

    @Override
    public void changeGroupNameEditTextValuesForDisplayMode() {
        // Input type 0 together with losing focus blocks typing, and the window hides the soft
        // keyboard for this read-only view.
        groupNameEditText.setInputType(0);
        groupNameEditText.setFocusable(false);
        groupNameEditText.setHint("");
        groupNameEditText.setCursorVisible(false);
        groupNameEditText.setText(selectedUserRouteGroup.getGroupName());
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        LinearLayout layout= rootView.findViewById(R.id.groupNameLayout2);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) layout.getLayoutParams();
        params1.weight=9;
        layout.setLayoutParams(params1);
        groupNameEditText.setBackground(null);

    }

    @Override
    public void setFromLocation(){
        // Assumes fromLocation was already set by the caller, since its address is read without a
        // null check.
        fromLocationEditText.setText(fromLocation.getAddress());
    }
    @Override
    public void setToLocation(){
        toLocationEditText.setText(toLocation.getAddress());
    }

    @Override
    public void setGroupNameError(){
        // Shows the duplicate-name message on the name field itself rather than as a toast.
        groupNameEditText.setError("A group already existed with the given name. Try another name");
    }

    @Override
    public String getGroupName(){
        return groupNameEditText.getText().toString();
    }

    @Override
    public boolean validateAllDetails() {
        // Checks run in a fixed order: from, to, duplicate from/to pair, empty name, existing
        // name. The first failure returns false, and the toast appears only while the activity is
        // alive.
        if (fromLocationEditText.getText().toString() == null || ViewUtils.isEmptyField(fromLocationEditText)) {
            if (activity != null && !activity.isFinishing()) Toast.makeText(activity, "From location required", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (toLocationEditText.getText().toString() == null || ViewUtils.isEmptyField(toLocationEditText)) {
            if (activity != null && !activity.isFinishing()) Toast.makeText(activity, "To location required", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(checkForDuplicateFromAndToLocation()){
            if (activity != null && !activity.isFinishing()) Toast.makeText(activity, "You have a group already with the same from and to locations", Toast.LENGTH_SHORT).show();
            return  false;
        }
        if (groupNameEditText.getText().toString() == null || ViewUtils.isEmptyField(groupNameEditText)) {
            if (activity != null && !activity.isFinishing()) Toast.makeText(activity, "Group name required", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (checkGroupNameExistedAlready(groupNameEditText.getText().toString())) {
            if (activity != null && !activity.isFinishing()) Toast.makeText(activity, "You have a group already with the given name", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void sendInvite(){
        // With a member adapter, only the selected members are invited; without one, the whole
        // selected group is invited.
        ArrayList<Long> userId = new ArrayList<>();
        if(membersAdapter != null){
            Collection<UserRouteGroupMember> selectedUser = membersAdapter.getSelectedUsers();
            for(UserRouteGroupMember user : selectedUser){
                userId.add(user.getUserId());
            }
            // For example, with no boxes ticked the list size is 0, which equals DEFAULT_VALUE, so
            // a toast asks for a selection and nothing is sent.
            if(userId.size() == DEFAULT_VALUE){
                if (activity != null && !activity.isFinishing()) Toast.makeText(activity, "Please select at least one user to invite", Toast.LENGTH_SHORT).show();
                return;
            }
            new InviteSelectedUserOfGroupRetrofit(rideId,rideType,userId, selectedUserRouteGroup.getId(), activity, new InviteSelectedUserOfGroupRetrofit.OnGroupUserInviteCallBack() {
                // On success the retrofit itself goes back, since payment comes after
                // confirmation here.
                @Override
                public void inviteFailed(Throwable throwable) {
                    // Failures go to the shared error handler without extra handling here.
                    ErrorProcessUtil.processException(activity,throwable,false,null);
                }
            }, true);
        }else {
            // The group invite API takes a list, so the single selected group is wrapped in a
            // one-element list; on completion the screen backs out.
            ArrayList<UserRouteGroup> groups = new ArrayList<>();
            groups.add(selectedUserRouteGroup);
            new InviteRideGroupRetrofit(groups, rideId, rideType, activity, new InviteRideGroupRetrofit.OnGroupInviteListener() {
                @Override
                public void groupInviteCompleted() {
                    getActivity().onBackPressed();
                }

                @Override
                public void groupInviteFailed(Throwable throwable) {
                    ErrorProcessUtil.processException(activity,throwable,false,null);
                }
            });

        }
    }

    @Override
    public void setAdapter(){
        // The adapter is built from groupMembers and the ride details, and the list's height is
        // set from its children after the adapter is attached.
        membersAdapter = new GroupMembersAdapter(activity,this, groupMembers,isFromRideView,rideId,rideType);
        membersListView.setAdapter(membersAdapter);
        ListViewUtils.setListViewHeightBasedOnChildren(membersListView);
        if(isFromRideView){
            // The period is 3000 ms, but the task cancels its own timer on the first run. It
            // therefore fires once, about three seconds later, selecting all users on the UI
            // thread.
            Timer timer = new Timer();
            TimerTask hourlyTask = new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setAllUsersSelected(true,false);
                        }
                    });
                    if(timer !=null)
                        timer.cancel();
                }
            };
            timer.schedule(hourlyTask,3000 ,3000);
        }
    }
    @Override
    public void setAllUsersSelected(boolean isSelected, boolean fromEdit){
        // Before setAdapter has run there is nothing to select, so even the checkbox is left
        // unchanged.
        if (membersAdapter == null) return;
        // The checkbox always follows isSelected; callers passing fromEdit as true change only the
        // box and leave the adapter's selection alone.
        allUsersCheckBox.setChecked(isSelected);
        if(isSelected){
            if (!fromEdit){
                membersAdapter.selectAllUsers();
            }
        }else {
            if (!fromEdit) {
                membersAdapter.deselectAllUsers();
            }
        }
    }

    @Override
    public void setGroupImage(){
        // The image is fetched only for a non-null, non-empty URI; otherwise the image from the
        // layout stays.
        if(selectedUserRouteGroup.getImageURI() != null && ! selectedUserRouteGroup.getImageURI().isEmpty()){
            ImageCache.getInstance().getUserImage(activity,selectedUserRouteGroup.getImageURI(), 1, null, groupImageView);
        }
    }

    @Override
    public void swapLocations(){
        // The displayed texts are swapped apart from the Location objects, which are swapped
        // below.
        String dummyAddress = fromLocationEditText.getText().toString();;
        fromLocationEditText.setText(toLocationEditText.getText().toString());
        toLocationEditText.setText(dummyAddress);

        // Missing locations are created so both exist after the swap. For example, a from latitude
        // of 12.9 and a to latitude of 13.0 become 13.0 and 12.9; with no from location, the from
        // latitude becomes the to latitude and the to latitude becomes 0.0.
        double dummyLatitude = 0.0;
        if(fromLocation != null){
            dummyLatitude = fromLocation.getLatitude();
        }
        if(fromLocation == null){
            fromLocation = new Location();
        }
        if(toLocation != null){
            fromLocation.setLatitude(toLocation.getLatitude());
        }else{
            fromLocation.setLatitude(0.0);
            toLocation = new Location();
        }
        toLocation.setLatitude(dummyLatitude);

        // By this point both objects exist, so longitude and address are swapped through
        // temporaries without null checks.
        double dummyLongitude = fromLocation.getLongitude();
        fromLocation.setLongitude(toLocation.getLongitude());
        toLocation.setLongitude(dummyLongitude);

        dummyAddress = fromLocation.getAddress();
        fromLocation.setAddress(toLocation.getAddress());
        toLocation.setAddress(dummyAddress);
    }
}
