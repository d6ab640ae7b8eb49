/*
 * Adapts the inherited route-group list for inviting groups to the current ride. A tap on a row
 * reads the row's position from its view id and sends an invite for that single group.
 * getSelectedGroups collects the groups whose positions are marked in selectedPositions.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.RidePathGroupsAdapter;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.ArrayList;
import java.util.List;

public class InviteGroupsAdapter extends RidePathGroupsAdapter {

    public final Ride ride;

    /**
     * Keyed by list position; a position with no entry reads as false, so it counts as unselected.
     */
    public final SparseBooleanArray selectedPositions = new SparseBooleanArray();

    public InviteGroupsAdapter(AppCompatActivity activity, InviteUsersAndGroupsFragment fragment, List<UserRouteGroup> suggestedGroups , Ride ride){
        super(activity,suggestedGroups );
        ImageUtils.decodeBitmapFromResource(R.drawable.rider_select, activity, 64, 64);
        ImageUtils.decodeBitmapFromResource(R.drawable.group_new_image, activity, 64, 64);
        this.ride = ride;
        selectedPositions.clear();
    }

    /**
     * The activity that hosts the list, for callbacks that outlive a row click.
     */
    public static AppCompatActivity getHostActivity(InviteGroupsAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public void addActionForInviteLayout(LinearLayout inviteLayout,int position){
        // Each row shares one listener, and the row's view id is replaced by its position. For
        // example, the third row gets id 2, and a tap on it looks up groupDetails.get(2).
        inviteLayout.setOnClickListener(rowClickListener );
        inviteLayout.setId(position);
    }

    @Override
    public void addAction(ImageView requiredActionImageview, TextView distanceTextView,int position){

        // In this list the distance label is always hidden and the action image is left unchanged.
        distanceTextView.setVisibility(View.GONE);
    }

    public final View.OnClickListener rowClickListener = this::onRowClick ;

    // The row view's id holds its position in the group list
    private void onRowClick(View view ){
        ArrayList<UserRouteGroup> selectedUserRouteGroups = new ArrayList<>();
        int position = view.getId();
        UserRouteGroup userRouteGroup = groupDetails.get(position);
        selectedUserRouteGroups.add(userRouteGroup);
        // Each tap invites only the tapped group, wrapped in a one-element list, and the callback
        // is handed that same group.
        new InviteRideGroupRetrofit(selectedUserRouteGroups,ride.getId(),ride.getRideType(),activity,new GroupInviteCallback(this,userRouteGroup) );
    }

    /**
     * Walks the group list in order, so the result keeps list order; it is empty when no position
     * is marked true.
     */
    public ArrayList<UserRouteGroup> getSelectedGroups(){
        ArrayList<UserRouteGroup> selectedGroups = new ArrayList<>() ;
        for(int i=0;i<groupDetails.size();i++){
            if(selectedPositions.get(i)){
                UserRouteGroup group = groupDetails.get(i);
                selectedGroups.add(group);
            }
        }
        return selectedGroups;
    }

}
