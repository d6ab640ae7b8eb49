/*
 * Shows a list of regular-ride matches in one RecyclerView section. The fragment arguments choose
 * the adapter: the title ("RECOMMENDED MATCHES" or "CONNECTED MATCHES") and the adapter name
 * ("PassengerAdapter" or "RiderAdapter") pick one of four. onCreateView sets activity and rootView
 * before calling initializeView, which needs both. Each list is first reordered with favourites on
 * top, and the reordered list replaces the field, so click positions index the order the adapter
 * shows. Taps on recommended passengers open the detail screen, whose result returns through
 * onFragmentResult; taps on connected users open a profile.
 */
package com.syvitia.quickride.androidapp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.regularride.MatchedRegularPassengersAdapter;
import com.syvitia.quickride.androidapp.regularride.MatchedRegularRidersAdapter;
import com.syvitia.quickride.androidapp.regularride.MatchedRegularUsersBaseSection;
import com.syvitia.quickride.androidapp.regularride.rider.RegularRideSectionAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

import unnamed.MatchedUserListener;

public class MatchedUserShowFragment extends QuickRideFragment {
    public AppCompatActivity activity;
    public View rootView;
    /**
     * Connected list read from the arguments. The connected setters replace it with the
     * favourites-first order, and navigateToNextActivity indexes into it.
     */
    public List<MatchedRegularUser> matchedUsers = new ArrayList<>();
    public Ride ride;
    /**
     * Request code for the detail screen opened from recommended passengers; onFragmentResult acts
     * only on results that carry it.
     */
    public static final int DISPLAY_MATCHED_USER_ROUTE_REQUESTCODE = 207;
    public MatchedRegularPassengersAdapter recommendedPassengersAdapter;
    public MatchedRegularRidersAdapter recommendedRidersAdapter;
    public  MatchedRegularPassengersAdapter connectedPassengersAdapter;
    public MatchedRegularRidersAdapter connectedRidersAdapter;
    public RegularRideSectionAdapter sectionAdapter;
    /**
     * Recommended list, read from the same argument key as matchedUsers and likewise replaced by
     * its reordered copy.
     */
    public List<MatchedRegularUser> recommendedUsers;
    public String adapterName,rideTitle;



    public void initializeView() {
        RecyclerView matchedUsersRV = rootView.findViewById(R.id.rv_matched_user_list);
        // The ride, both lists, the title and the adapter name are read, and the section adapter
        // attached, only when both serializable arguments are present; otherwise those fields keep
        // their initial values.
        if(getArguments().getSerializable("matchedUserList") != null && getArguments().getSerializable("rideData")!=null){
            matchedUsers = (List<MatchedRegularUser>) getArguments().getSerializable("matchedUserList");
            ride = (Ride) getArguments().getSerializable("rideData");
            recommendedUsers=(List<MatchedRegularUser>)getArguments().getSerializable("matchedUserList");
            rideTitle=getArguments().getString("nameOfRide");
            adapterName=getArguments().getString("adapterName");
            ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, rideTitle);
            // Orientation 1 is vertical, and the layout is not reversed.
            matchedUsersRV.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            sectionAdapter = new RegularRideSectionAdapter(activity);
            matchedUsersRV.setAdapter(sectionAdapter);
            if (rideTitle.equals("RECOMMENDED MATCHES")){
                if(adapterName.equals("PassengerAdapter")){
                    setRecommendedPassengerList();
                    if (recommendedPassengersAdapter != null) {
                        sectionAdapter.addSection(recommendedPassengersAdapter);
                    }
                }
                if(adapterName.equals("RiderAdapter")){
                    // An empty list leaves recommendedRidersAdapter null, so no section is added
                    // for it.
                    if(recommendedUsers.size()>0){
                        recommendedUsers=putFavouritePartnersOnTop(recommendedUsers);
                        recommendedRidersAdapter = new MatchedRegularRidersAdapter(activity, recommendedUsers, ride,false,new MatchedUserListener(this));
                    }else{
                        recommendedUsers = new ArrayList<>();
                    }
                    if ( recommendedRidersAdapter != null) {
                        sectionAdapter.addSection(recommendedRidersAdapter);
                    }
                }
            }
        }
        if (rideTitle.equals("CONNECTED MATCHES")) {
            if(adapterName.equals("PassengerAdapter")){
                setMatchedRegularPassengerAdapter();
                if (connectedPassengersAdapter != null) {
                    sectionAdapter.addSection(connectedPassengersAdapter);
                }
            }
            if(adapterName.equals("RiderAdapter")){
                setMatchedRegularRidesAdapter();
                if ( connectedRidersAdapter != null) {
                    sectionAdapter.addSection(connectedRidersAdapter);
                }
            }


        }
    }
    /**
     * Builds the recommended passenger adapter only for a non-empty list. Its click callback reads
     * recommendedUsers at the tapped position; this is valid because the field already holds the
     * reordered list given to the adapter. Its change callback asks sectionAdapter to redraw this
     * section.
     */
    public void setRecommendedPassengerList(){

        if(recommendedUsers.size()>0){
            recommendedUsers=putFavouritePartnersOnTop(recommendedUsers);
            recommendedPassengersAdapter = new MatchedRegularPassengersAdapter(activity, recommendedUsers, ride,false, new MatchedRegularUsersBaseSection.MatchedRegularUsersAdapterListener() {
                @Override
                public void onClickListener(int pos) {
                    onMatchedUserSelection(recommendedUsers.get(pos),recommendedUsers,pos);
                }

                @Override
                public void onChangeListener(int pos) {
                    sectionAdapter.notifySectionChanged(recommendedPassengersAdapter);
                }
            });
        }else{
            recommendedUsers = new ArrayList<>();
        }

    }
    /**
     * Opens the profile screen for the connected user at position, using request code 321, and
     * returns without navigating when that entry is null. Rider roles ("Rider" or "RegularRider",
     * in any case) are cast to MatchedRegularRider, and their vehicle details are packed as a
     * Vehicle. The on-time compliance rating is added under the same role test.
     */
    public void navigateToNextActivity( int position){
        MatchedUser user = matchedUsers.get(position);
        if(user == null){
            return;
        }
        Bundle passingBundle = new Bundle();
        passingBundle.putString("USER_ID", String.valueOf(user.getUserid()));
        passingBundle.putString("USER_TYPE", user.getUserRole());
        boolean isRider=(user.getUserRole().equalsIgnoreCase("Rider")||user .getUserRole().equalsIgnoreCase("RegularRider"));

        passingBundle.putBoolean("ISRIDER",isRider);
        if(passingBundle.getBoolean("ISRIDER",false)){
            MatchedRegularRider rider = (MatchedRegularRider)user;
            passingBundle.putSerializable("USER_VEHICLE", new Vehicle(0,
                    rider.getUserid(),
                    rider.getModel(),
                    rider.getVehicleNumber(),
                    (short) rider.getCapacity(),
                    rider.getFare(),
                    rider.getVehicleImageURI(),
                    rider.getVehicleMakeAndCategory(),
                    rider.getAdditionalFacilities(),
                    rider.getVehicleType()));
        }

        passingBundle.putBoolean("isJoinActionRequired",false);
        if("Rider".equalsIgnoreCase(user.getUserRole()) || "RegularRider".equalsIgnoreCase(user.getUserRole())){
            passingBundle.putString("ON_TIME_COMPLIANCE",user.getUserOnTimeComplianceRating());
        }
        navigate(R.id.action_global_profileDisplayFragment,passingBundle,321);
        if(!user.getShownAlready()) {
            user.setShownAlready(true);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
        Log.i("com.syvitia.quickride.androidapp.MatchedUserShowFragment", "on create view for MyRidesFragmentNew");
        // activity must be set before initializeView, which uses it for the action bar and the
        // adapters.
        activity=(AppCompatActivity) getActivity();
        rootView = inflater.inflate(R.layout.matched_user_list, container, false);
        initializeView();
        return rootView;
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle resultBundle) {
        super.onFragmentResult(requestCode, resultBundle);
        // The returned user's runtime type chooses the adapter: a passenger goes to the
        // recommended passenger adapter and a rider to the recommended rider adapter, each only if
        // that adapter was built. Any other request code or type is ignored.
        if (requestCode == DISPLAY_MATCHED_USER_ROUTE_REQUESTCODE) {
            MatchedRegularUser matchedRegularUser = (MatchedRegularUser) resultBundle.getSerializable("MATCHED USER");
            if (matchedRegularUser instanceof MatchedRegularPassenger && recommendedPassengersAdapter != null) {
                recommendedPassengersAdapter.onInviteClick(matchedRegularUser);
            }
            else if (matchedRegularUser instanceof MatchedRegularRider && recommendedRidersAdapter != null) {
                recommendedRidersAdapter.onInviteClick(matchedRegularUser);
            }

        }

    }
    /**
     * Stores a copy of the whole list in MatchedUsersCache as the active filtered list. The bundle
     * carries the chosen user, its position, the current ride and a flag marking where the request
     * came from. Navigation uses DISPLAY_MATCHED_USER_ROUTE_REQUESTCODE so that the result comes
     * back to onFragmentResult. A null user does nothing.
     */
    public void onMatchedUserSelection(MatchedUser matchedUser, List<MatchedRegularUser> matchedUserList, int position) {
        Log.d("com.syvitia.quickride.androidapp.MatchedUserShowFragment", "onMatchedUserSelection()");
        if (matchedUser == null) {
            return;
        }
        ArrayList<MatchedUser> filteredMatchedUserList = new ArrayList<>();
        filteredMatchedUserList.addAll(matchedUserList);
        MatchedUsersCache matchedUsersCache = MatchedUsersCache.getInstance();
        if (matchedUsersCache != null) {
            matchedUsersCache.addActiveFilteredMatchedUser(filteredMatchedUserList);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("MATCHED USER", matchedUser);
        bundle.putInt("SELECTED_MATCHED_USER_POSITION", position);
        bundle.putBoolean("IS_FROM_MATCHED_USER", true);
        bundle.putSerializable("CURRENT_USER_RIDE", ride);
        navigate(R.id.action_global_matchedUserRideDetailViewFragment,bundle,DISPLAY_MATCHED_USER_ROUTE_REQUESTCODE);
        if (!matchedUser.getShownAlready()) {
            matchedUser.setShownAlready(true);
        }
    }
    /**
     * Stable partition: favourite partners come first, then the rest, with each group kept in
     * input order. Null entries are dropped, so the result can be shorter than the input. Example:
     * [A, B, null, C] with only B a favourite gives [B, A, C]. A new list is returned, and the
     * input list is only read.
     */
    public List<MatchedRegularUser> putFavouritePartnersOnTop(List<MatchedRegularUser> matchedUsers){

        List<MatchedRegularUser> favouritePartsList = new ArrayList<>();
        List<MatchedRegularUser> nonFavouritePartsList = new ArrayList<>();
        List<MatchedRegularUser> partsList = new ArrayList<>();

        for (MatchedRegularUser user : matchedUsers) {
            if (user == null) {
                continue;
            }
            if (UserDataCache.getCacheInstance().isFavouritePartner(user.getUserid())) {
                favouritePartsList.add(user);
            }else{
                nonFavouritePartsList.add(user);

            }
        }
        partsList.addAll(favouritePartsList);
        partsList.addAll(nonFavouritePartsList);
        return partsList;
    }
    /**
     * Same steps as setRecommendedPassengerList, but on matchedUsers with the connected flag set
     * to true, and taps go to the profile screen instead of the detail screen.
     */
    public void setMatchedRegularPassengerAdapter(){
        if(matchedUsers.size()>0){
            matchedUsers=putFavouritePartnersOnTop(matchedUsers);
            connectedPassengersAdapter = new MatchedRegularPassengersAdapter(activity, matchedUsers, ride,true,new MatchedRegularUsersBaseSection.MatchedRegularUsersAdapterListener() {
                @Override
                public void onClickListener(int pos) {
                    navigateToNextActivity(pos);
                }

                @Override
                public void onChangeListener(int pos) {
                    sectionAdapter.notifySectionChanged(connectedPassengersAdapter);
                }
            });
        }else{
            matchedUsers = new ArrayList<>();
        }

    }
    /**
     * Rider version of setMatchedRegularPassengerAdapter: on an empty list, connectedRidersAdapter
     * stays null and no section is added.
     */
    public void setMatchedRegularRidesAdapter() {
        if(matchedUsers.size() > 0){
            matchedUsers = putFavouritePartnersOnTop(matchedUsers);
            connectedRidersAdapter = new MatchedRegularRidersAdapter(activity, matchedUsers, ride,true,new MatchedRegularUsersBaseSection.MatchedRegularUsersAdapterListener() {
                @Override
                public void onClickListener( int pos) {
                    navigateToNextActivity(pos);
                }

                @Override
                public void onChangeListener( int pos) {
                    sectionAdapter.notifySectionChanged(connectedRidersAdapter);
                }
            });
        }else{
            matchedUsers = new ArrayList<>();
        }

    }


}
