/*
 * Base fragment for the favourite-partner tab inside an InviteUsersAndGroupsFragment, shared by
 * the passenger and rider variants. onCreateView inflates the layout and reads the parent fragment
 * and its scheduled ride. Subclasses then fill matchedUsers and call one of two methods:
 * matchesAvailable, which shows the list and a dismissible tip, or showNoDataView, which shows an
 * empty-state panel with links to groups and contacts. Clicks on those links are forwarded to a
 * ContactsAndGroupsSelectionListener set through setActionListener.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment;
import com.syvitia.quickride.domain.model.Ride;

import java.util.ArrayList;

import unnamed.ImageLoader;
import unnamed.ViewUtils;

public abstract class InviteFavouritePartnersFragment extends QuickRideFragment  {

    public static final String LOG_TAG = com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.InviteFavouritePartnersFragment.class.getName();
    public static final int DISPLAY_MATCHED_USER_ROUTE_REQUESTCODE = 209;
    public ListView matchedUsersListView;
    /**
     * May be null; the link click handlers check it before calling.
     */
    public ContactsAndGroupsSelectionListener selectionListener;
    protected InviteUsersAndGroupsFragment inviteUsersAndGroupsFragment;
    protected Ride ride;
    public AppCompatActivity activity;
    /**
     * Shared with subclasses, which replace its contents with fetched matches and pass it to their
     * list adapters.
     */
    public final ArrayList matchedUsers = new ArrayList();
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        // The parent must be an InviteUsersAndGroupsFragment; any other parent makes this cast
        // throw ClassCastException.
        inviteUsersAndGroupsFragment = (InviteUsersAndGroupsFragment) getParentFragment();
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.activity_matched_fav_partners, null);
        ride = inviteUsersAndGroupsFragment.getScheduleRide();
        matchedUsersListView = rootView.findViewById(R.id.listView_activity_list);
        // With no scheduled ride, the parent shows its ride-closed dialogue. The root view is
        // returned either way, so later lookups on it still work.
        if (ride == null) {
            inviteUsersAndGroupsFragment.displayRideClosedDialogue();
            return rootView;
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //function call when data is available
    public void matchesAvailable(){

        // Looks the list view up again if the field is still null. rootView must already be
        // inflated when this runs.
        if(matchedUsersListView == null){
            matchedUsersListView = rootView.findViewById(R.id.listView_activity_list);
        }
        matchedUsersListView.setVisibility(View.VISIBLE);
        if(matchedUsers.size() <= 0){
            showNoDataView();
        }
        // Hides the empty-state panel and shows the tip panel, whose dismiss button is wired to
        // collapse the tip.
        RelativeLayout noDataLayout = rootView.findViewById(R.id.noDataLayout);
        noDataLayout.setVisibility(View.GONE);

        LinearLayout tipLayout = rootView.findViewById(R.id.tip_layout);
        tipLayout.setVisibility(View.VISIBLE);
        Button dismissButton = rootView.findViewById(R.id.dismiss_button);
        dismissButton.setOnClickListener(new DismissClickListener(tipLayout));
    }
    //function to display  no data available view
    public final void showNoDataView(){
        // Returning early when the view has not been inflated yet avoids a NullPointerException on
        // the lookups below.
        if (rootView == null) {
            return;
        }
        if(matchedUsersListView == null){
            matchedUsersListView = rootView.findViewById(R.id.listView_activity_list);
        }
        matchedUsersListView.setVisibility(View.GONE);
        RelativeLayout noDataLayout = rootView.findViewById(R.id.noDataLayout);
        noDataLayout.setVisibility(View.VISIBLE);
        LinearLayout noDataTipsLayout = rootView.findViewById(R.id.tip_layout);
        noDataTipsLayout.setVisibility(View.GONE);

        ImageView noDataImage = rootView.findViewById(R.id.no_data_image);
        ImageLoader.loadDrawable(activity, R.drawable.no_rides, noDataImage);

        TextView noDataTextview1 = rootView.findViewById(R.id.noDataTextview1);
        // A Passenger ride shows that no favourite rides are available, and a Rider ride that no
        // favourite passengers are. Any other type, or a null ride, leaves the text unchanged.
        if(ride != null && "Passenger".equalsIgnoreCase(ride.getRideType())) {
            ViewUtils.setText(activity, R.string.fav_rides_not_available, noDataTextview1);
        } else if(ride != null && "Rider".equalsIgnoreCase(ride.getRideType())) {
            ViewUtils.setText(activity, R.string.fav_psngr_not_available, noDataTextview1);
        }

        TextView noDataTextview2 = rootView.findViewById(R.id.noDataTextview2);
        noDataTextview2.setVisibility(View.GONE);

        TextView actionLink = rootView.findViewById(R.id.noDataActionLink);
        actionLink.setVisibility(View.GONE);

        LinearLayout actionLinksLayout = rootView.findViewById(R.id.addnlActionLayout);
        actionLinksLayout.setVisibility(View.VISIBLE);

        TextView groupsLink = rootView.findViewById(R.id.groups_link);
        // Both links only forward to the selection listener; if none is set, a click does nothing.
        groupsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionListener != null) {
                    selectionListener.groupsSelected();
                }
            }
        });

        TextView contactsLink = rootView.findViewById(R.id.contacts_link);
        contactsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionListener != null) {
                    selectionListener.contactsSelected();
                }
            }
        });

        // Hides the parent's schedule image while the empty state is shown.
        inviteUsersAndGroupsFragment.setVisibilityToScheduleImage(View.INVISIBLE);
    }

    /**
     * Can be set before or after the view exists, because the click handlers read the field at
     * click time.
     */
    public void setActionListener(ContactsAndGroupsSelectionListener actionListener) {
        this.selectionListener = actionListener;
    }

}
