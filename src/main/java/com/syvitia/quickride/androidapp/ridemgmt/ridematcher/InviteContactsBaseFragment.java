/*
 * Base for screens that invite contacts to a scheduled ride, gathering three sources that each
 * load on their own: registered phone-book contacts, past ride partners and the user's groups,
 * plus suggested route groups. Each source stores its list, sets its loaded flag and calls
 * showNoContactsLayoutIfEmpty, so the empty layout appears only after the last one finishes with
 * nothing. Ids of inactive matches fetched for the ride feed SortingUtils when ride partners are
 * filtered, and applyFilters narrows that list by the user's filter flags. Subclasses supply every
 * view through the abstract hooks, and phone contacts need READ_CONTACTS, requested with code 5.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.notification.SortingUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.GetContactForListOfContacts;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedContactsRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.OnContactsInviteCallBack;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInvitationUpdateListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.SendTaxiInviteToSelectedContactsRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.FindMatchingInactiveRidersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.FindInActiveMatchingPassengerRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.SuggestedUserRouteGroupsGettingRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.util.PhoneContactUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.FilterPredicate;
import unnamed.LastDaysActiveFilter;
import androidx.core.content.ContextCompat;

public abstract class InviteContactsBaseFragment extends QuickRideFragment implements QuickRideBaseFragmentActivity.PermissionCallback, RideInvitationUpdateListener {

    /**
     * Route groups suggested for the ride; they count toward the empty check but have no loaded
     * flag of their own.
     */
    protected List<UserRouteGroup> suggestedGroups = null;
    /**
     * Groups set by loadUserGroups, without pending invitations and single-member groups; null
     * when the cache returns no groups.
     */
    public List<UserGroup> userGroups = null;

    public Location fromLocation;
    public Location toLocation;

    public List<Contact> userContacts;
    protected List<Contact> ridePartners;
    protected List<Contact> filteredRidePartners;

    /**
     * Filter switches read by applyFilters; the SDK gate there means they only take effect on API
     * 24 and above.
     */
    public boolean isAllFilter;
    public boolean isSameCompany ;
    public boolean lastDaysActive;
    public boolean lastInActive;
    /**
     * Each loaded flag is set on success and on failure, so a failed source never blocks the empty
     * layout.
     */
    public boolean ridePartnersLoaded;
    public boolean userGroupsLoaded;
    public boolean phoneBookLoaded;

    /**
     * User ids of inactive matches for the ride, handed to SortingUtils; null until the server
     * answers and left unchanged when the request fails.
     */
    protected List<Long> matchedUserIds;

    /**
     * Read from the "scheduleRide" argument; filterRidePartnersAndRefresh and
     * checkAndSendTaxiInviteToSelectedContacts dereference it, so it must be set before they run.
     */
    protected Ride scheduledRide;
    protected AppCompatActivity activity;
    /**
     * Kept across view recreation so onCreateView can return the same tree without reloading data.
     */
    public View rootView;

    protected boolean syncingContacts = false;
    /**
     * When true, fetchRegisteredPhoneContacts sends at most MINIMUM_CONTACTS_TO_DISPLAY numbers.
     */
    public boolean loadMoreRequiredForPhoneBook = false;
    /**
     * Starts true and is cleared by RidePartnersReceiver when five or fewer partners remain after
     * filtering.
     */
    public boolean loadMoreRequiredForRidePartners = true;
    public boolean loadMoreAutoEnabledForRidePartners = false;
    /**
     * Threshold for the first limited load. At most 5 phone numbers are sent on the first request,
     * and the phone book turns off its load-more flag when fewer than 5 numbers were sent.
     */
    public static final int MINIMUM_CONTACTS_TO_DISPLAY = 5;

    /**
     * View hooks the subclass implements; the base class calls them at each load step and never
     * touches layouts itself.
     */
    public abstract void initializeSearchLayout();
    public abstract void initializeNoContactsLayout();
    public abstract void showGroups();
    public abstract void prepareAdapterDataAndRefresh();
    public abstract void setRidePartnersAdapter();
    public abstract void setUserContactsAdapter();
    public abstract void noPhoneBookContactsAvailable();
    public abstract  void initializeFilters();
    public abstract void initializeAdapter();
    public abstract void initializeActionBar();
    public abstract void viewInitialize();
    public abstract void enableLoadingContactsLayout();
    public abstract void enableNoPermissionLayout();

    /**
     * Handles only request code 5, the code used by askPermission. A grant, confirmed again
     * through checkSelfPermission, shows the loading layout and then loads contacts; a denial or
     * empty result shows the no-permission layout.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 5:{
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                        enableLoadingContactsLayout();
                        // permission was granted, yay! Do the contacts-related task you need to do.
                        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
                        if (userDataCache !=null) {
                            // Cached phone contacts, when non-empty, go straight to the
                            // registration lookup; otherwise LocalContactsGettingAsyncTask reads
                            // the phone book on the shared thread pool and reports to
                            // InviteContactsReceiver.
                            List<Contact> phoneContacts = userDataCache.getPhoneContactsOfUserWithoutAdding(activity);
                            if(phoneContacts!=null && phoneContacts.size()>0)
                                fetchRegisteredPhoneContacts(phoneContacts);
                            else {
                                LocalContactsGettingAsyncTask contactsGettingAsyncTask = new LocalContactsGettingAsyncTask(activity, new InviteContactsReceiver(this), true,false);
                                contactsGettingAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                            }
                        } else {
                            LocalContactsGettingAsyncTask contactsGettingAsyncTask = new LocalContactsGettingAsyncTask(activity, new InviteContactsReceiver(this), true,false);
                            contactsGettingAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                        }
                    }
                } else {
                    enableNoPermissionLayout();
                }
                break;
            }
            default:
        }
    }

 //Shows the no contacts layout once everything is loaded and nothing is available
     public final void showNoContactsLayoutIfEmpty() {
        // Whichever source sets the last of the three flags makes the real decision; earlier calls
        // return without effect.
        if (phoneBookLoaded && ridePartnersLoaded && userGroupsLoaded
                && CollectionUtils.isEmpty(userContacts) && CollectionUtils.isEmpty(ridePartners) && CollectionUtils.isEmpty(userGroups) && CollectionUtils.isEmpty(suggestedGroups)) {
            initializeNoContactsLayout();
        }
    }

    /**
     * Static so callers outside the fragment can fill it. A group is kept unless its status is
     * "PENDING" in any case or its member count is exactly 1; e.g. a group of 3 with status
     * "Joined" is kept. The loaded flag is set before the empty check, and showGroups runs last
     * with the final list.
     */
    public static void loadUserGroups(InviteContactsBaseFragment fragment){
        List<UserGroup> userGroups = UserDataCache.getCacheInstance().getUserGroupOfUser();
        if (userGroups != null) {
            ArrayList<UserGroup> acceptedGroups = new ArrayList<>();
            for (UserGroup userGroup : userGroups) {
                //Pending invitations are not considered
                if (!"PENDING".equalsIgnoreCase(userGroup.getCurrentUserStatus()) &&
                        UserGroupCompleteInfoFragment.getMemberCountInAGroup(userGroup) != 1) {
                    //Groups which have only 1 user won't be added
                    acceptedGroups.add(userGroup);
                }
            }
            fragment.userGroups = acceptedGroups;
        } else {
            fragment.userGroups = null;
        }
        fragment.userGroupsLoaded = true;
        fragment.showNoContactsLayoutIfEmpty();
        fragment.showGroups();
    }

    /**
     * Builds a map from contact number, as text, to name and asks the server which of those
     * numbers are registered. Duplicate numbers collapse to one entry, the last name winning, and
     * blank names are replaced on the caller's Contact objects. Empty input only calls
     * noPhoneBookContactsAvailable and leaves phoneBookLoaded as it was.
     */
    public final void fetchRegisteredPhoneContacts(List<Contact> phoneBookContacts) {
        if (CollectionUtils.isNotEmpty(phoneBookContacts)) {
            String userId = SessionManager.getInstance().getUserId();
            HashMap<String, String> contactMap = new HashMap<>();
            for (Contact contact1 : phoneBookContacts) {
                if (StringUtils.isEmpty(contact1.getContactName())) {
                    contact1.setContactName("User");
                }
                contactMap.put(String.valueOf(ContactUtil.getContactNoFromPhoneContact(contact1)), contact1.getContactName());
                //Restricting the api to load 5 contacts for first time
                if (loadMoreRequiredForPhoneBook && InviteContactsBaseFragment.MINIMUM_CONTACTS_TO_DISPLAY <= contactMap.size()) {
                    break;
                }
            }
            GetContactForListOfContacts getContactForListOfContacts = new GetContactForListOfContacts(userId, contactMap, new GetContactForListOfContacts.GetUserContactRegistrationInfoReceiver() {
                @Override
                public void received(List<Contact> contacts) {
                    // The reply replaces userContacts outright, so an earlier limited result is
                    // not merged with a later one.
                    userContacts = contacts;
                    if (CollectionUtils.isNotEmpty(userContacts)){
                        Collections.sort(userContacts, PhoneContactUtils.ALPHABETICAL_ORDER);
                    }
                    // Fewer than five numbers sent means the whole phone book was sent, so
                    // load-more is switched off before the adapter is built.
                    if (contactMap.size() < InviteContactsBaseFragment.MINIMUM_CONTACTS_TO_DISPLAY) {
                        loadMoreRequiredForPhoneBook = false;
                    }
                    // The adapter is built before phoneBookLoaded is set, so the empty check sees
                    // the new list.
                    setUserContactsAdapter();
                    phoneBookLoaded = true;
                    showNoContactsLayoutIfEmpty();
                }

                @Override
                public void failed(Throwable t) {
                    // Failure still marks the phone book as loaded so the empty check can finish.
                    phoneBookLoaded = true;
                    showNoContactsLayoutIfEmpty();
                    noPhoneBookContactsAvailable();
                }
            });
        }else {
            noPhoneBookContactsAvailable();
        }
    }


    /**
     * The result arrives through RidePartnersReceiver, which moves back to the UI thread before
     * touching this fragment.
     */
    public void getAllRidepartners() {

        RidePartnersCache.getSingleInstance().getAllRidePartners(new RidePartnersReceiver(this));
    }

    public void askPermission(){

        // The callback is registered before the request so the result reaches
        // onRequestPermissionsResult.
        QuickRideBaseFragmentActivity.setPermissionCallback(this);

        PermissionSeekUtil.requestPermissionFromUser(5, new String[]{Manifest.permission.READ_CONTACTS}, activity);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.InviteContactsBaseFragment", "on create view for InviteContactsBaseFragment");

        // A retained rootView means the view is being recreated: only the action bar, adapter and
        // data are rebuilt, and no request is repeated.
        if(rootView!=null){
            initializeActionBar();
            initializeAdapter();
            prepareAdapterDataAndRefresh();
            return rootView;
        }
        rootView = inflater.inflate(R.layout.activity_contacts_list_invite, container, false);
        activity = (AppCompatActivity) getActivity();

        if(getArguments()!=null) {
            scheduledRide = (Ride) getArguments().getSerializable("scheduleRide");
            // Arguments without a ride close the screen; with no arguments at all, scheduledRide
            // stays null and setup continues.
            if(scheduledRide==null){
                activity.onBackPressed();
                return rootView;
            }
        }

        initializeActionBar();
        viewInitialize();
        initializeSearchLayout();
        // Match ids are requested before the partners. If they arrive after the partners,
        // filterRidePartnersAndRefresh filters the partners already loaded again, so either order
        // ends with filtered data.
        getInactiveMatchesFromServerForRide();
        initializeAdapter();

        // Paired with the removal in onDetach.
        RideInviteCache.getInstance(activity).addRideInviteStatusListener(this);

        getAllRidepartners();
        initializeFilters();

        // Without permission only the no-permission layout is shown here; contacts load after
        // askPermission succeeds.
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            enableNoPermissionLayout();
        }

        //Suggested groups
        if(scheduledRide != null && !isTaxiPoolRide()) {
            Location startLocation = new Location(scheduledRide.getStartLatitude(), scheduledRide.getStartLongitude(), scheduledRide.getStartAddress());
            Location endLocation = new Location(scheduledRide.getEndLatitude(), scheduledRide.getEndLongitude(), scheduledRide.getEndAddress());

            SuggestedUserRouteGroupsGettingRetrofit retrofit = new SuggestedUserRouteGroupsGettingRetrofit(new SuggestedGroupsHandler(this), activity, startLocation, endLocation, false);
        }

        TextView info=(TextView) rootView.findViewById(R.id.referral_info);
        int one_user_verification_bonus = SharedPreferencesHelper.getReferredUserVerificationBonus(activity);
        int one_user_completes_first_ride_bonus = SharedPreferencesHelper.getReferredUserFirstRideBonus(activity);
        // The shown amount is the sum of both referral bonuses, e.g. 30 for verification plus 70
        // for the first ride gives "100".
        int sum = one_user_completes_first_ride_bonus + one_user_verification_bonus;
        info.setText(activity.getResources().getString(R.string.earn_upto_100_rs_for_every_new_user_joined, String.valueOf(sum)));

        return rootView;
    }

    /**
     * A passenger ride that already has a non-zero ride id cannot invite and gets an error dialog;
     * rider rides and a null ride go on to send one invite for the single contact.
     */
    public void inviteSelectedContacts(Contact contact, OnContactsInviteCallBack callBack) {

        if(scheduledRide!=null && scheduledRide instanceof PassengerRide && ((PassengerRide) scheduledRide).getRideId() !=0) {

            QuickRideModalDialog.displayErrorDialog(activity, activity.getResources().getString(R.string.already_ride_join_error), Boolean.TRUE, null);
            return;
        }
        List<Contact> contacts = new ArrayList<>();
        contacts.add(contact);

        new InviteSelectedContactsRetrofit(scheduledRide, contacts, activity, callBack, true);
    }

    /**
     * A "Passenger" ride asks for inactive riders with its seat count; a "Rider" ride asks for
     * inactive passengers with available seats, fare per km and vehicle type. The casts depend on
     * the ride type matching the subclass. Any other type, such as "Taxi", or a null ride makes no
     * request.
     */
    public void getInactiveMatchesFromServerForRide() {

        if ( scheduledRide != null && "Passenger".equalsIgnoreCase(scheduledRide.getRideType()) ) {

            new FindMatchingInactiveRidersRetrofit(scheduledRide,
                    null,
                    false,
                    activity,
                    ((PassengerRide) scheduledRide).getNoOfSeats(),
                    new FindMatchingInactiveRidersRetrofit.InactiveMatchingRidersDataReceiver() {
                        @Override
                        public void receiveInactiveMatchingRidersList(long requestId, List<MatchedRider> inactiveMatchedRiders) {

                            // A null or empty reply yields an empty list rather than null, and the
                            // partners are still refreshed.
                            List<Long> matchedRidersUserIds = new ArrayList<>();
                            if (!CollectionUtils.isEmpty(inactiveMatchedRiders)) {
                                for (MatchedUser matchedUser : inactiveMatchedRiders) {
                                    matchedRidersUserIds.add(matchedUser.getUserid());
                                }
                            }
                            matchedUserIds = matchedRidersUserIds;
                            filterRidePartnersAndRefresh(InviteContactsBaseFragment.this);
                        }

                        // Failures are ignored, leaving matchedUserIds at its previous value.
                        @Override
                        public void inactiveMatchedRidersRetrievalFailed(long requestId, Throwable t) {

                        }

                        @Override
                        public void notifyReceivers() {
                        }

                    }, true);

        } else if ( scheduledRide != null && "Rider".equalsIgnoreCase(scheduledRide.getRideType())) {

            new FindInActiveMatchingPassengerRetrofit(scheduledRide,
                    null,
                    false,
                    activity,
                    ((RiderRide) scheduledRide).getAvailableSeats(),
                    ((RiderRide) scheduledRide).getFarePerKm(),
                    new FindInActiveMatchingPassengerRetrofit.InActiveMatchingPassengersDataReceiver() {

                        @Override
                        public void receiveInActiveMatchingPassengersList(long requestId, List<MatchedPassenger> inactiveMatchedPassengers) {

                            List<Long> matchedPassengerUserIds = new ArrayList<>();
                            if (!CollectionUtils.isEmpty(inactiveMatchedPassengers)) {
                                for (MatchedUser matchedUser : inactiveMatchedPassengers) {
                                    matchedPassengerUserIds.add(matchedUser.getUserid());
                                }
                            }
                            matchedUserIds = matchedPassengerUserIds;
                            filterRidePartnersAndRefresh(InviteContactsBaseFragment.this);
                        }

                        @Override
                        public void notifyReceivers() {
                        }

                        @Override
                        public void matchedInActivePassengersRetrievalFailed(long requestId, Throwable t) {

                        }
                    }, ((RiderRide) scheduledRide).getVehicleType(), true);
        }
    }
    /**
     * Static helper. When partners exist, filteredRidePartners becomes the SortingUtils result for
     * the ride type and match ids, which discards anything applyFilters had narrowed. The refresh
     * runs even when there are no partners.
     */
    public static void filterRidePartnersAndRefresh(InviteContactsBaseFragment inviteContactsFragment) {

        if (CollectionUtils.isNotEmpty(inviteContactsFragment.ridePartners)) {

            inviteContactsFragment.filteredRidePartners = new ArrayList<>();
            inviteContactsFragment.filteredRidePartners.addAll(inviteContactsFragment.ridePartners);

            inviteContactsFragment.filteredRidePartners = SortingUtils.filterAndSortRidePartnersBasedOnRideTypeRidesCompleted(inviteContactsFragment.ridePartners,
                    inviteContactsFragment.scheduledRide.getRideType(), inviteContactsFragment.matchedUserIds);
        }
        inviteContactsFragment.prepareAdapterDataAndRefresh();
    }

    public boolean isTaxiPoolRide(){

        // True only for a non-null ride whose type is "Taxi" in any case.
        return scheduledRide!= null && "Taxi".equalsIgnoreCase(scheduledRide.getRideType());
    }

    /**
     * Each call starts again from the full ridePartners, so switching a flag off takes effect on
     * the next call. Active filters narrow the list in turn, and the last-days and inactive
     * filters re-sort it by last response time. An empty partner list returns early and leaves
     * filteredRidePartners unchanged, and no adapter refresh happens here.
     */
    public void applyFilters(){

        if(CollectionUtils.isEmpty(ridePartners))
            return ;
        filteredRidePartners = new ArrayList<>(ridePartners);
        if (isSameCompany && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                filteredRidePartners = filteredRidePartners.stream().filter(new SameCompanyContactFilter(this)).collect(Collectors.toList());
        }
        if (lastDaysActive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filteredRidePartners = filteredRidePartners.stream().filter(new LastDaysActiveFilter(this)).collect(Collectors.toList());
            SortingUtils.sortContactBasedOnLastResponseTime(filteredRidePartners);
        }

        if (lastInActive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filteredRidePartners = filteredRidePartners.stream().filter(new FilterPredicate(this, 0)).collect(Collectors.toList());
            SortingUtils.sortContactBasedOnLastResponseTime(filteredRidePartners);
        }
    }

    @Override
    public void onDestroy() {
        // The list is emptied in place before the superclass teardown.
        if(userContacts !=null) {
            userContacts.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters the listener added in onCreateView, looked up through the same activity.
        RideInviteCache.getInstance(activity).removeRideInviteStatusListener(this);
    }

    /**
     * Looks up the taxi group for the ride and sends the invite only when the group exists and has
     * available seats; zero seats or no group shows the already-confirmed dialog, and lookup
     * failures go to ErrorProcessUtil.
     */
    public void checkAndSendTaxiInviteToSelectedContacts(Contact contact, OnContactsInviteCallBack callBack) {

        TaxiTripCache.getInstance().getTaxiRidePassengerDetails(scheduledRide.getId(), new TaxiTripListener() {
            @Override
            public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
                if(taxiRidePassengerDetails!=null && taxiRidePassengerDetails.getTaxiRideGroup() !=null &&  taxiRidePassengerDetails.getTaxiRideGroup().getAvailableSeats() !=0) {
                    List<Contact> contacts = new ArrayList<>();
                    contacts.add(contact);
                    new SendTaxiInviteToSelectedContactsRetrofit(activity, scheduledRide.getId(), taxiRidePassengerDetails.getTaxiRideGroup().getId(), contacts, callBack);
                }else {
                    QuickRideModalDialog.displayErrorDialog(activity, activity.getResources().getString(R.string.taxipool_ride_already_confirmed_try_for_another_ride), Boolean.TRUE, null);
                }
            }

            @Override
            public void failed(Throwable t) {
                ErrorProcessUtil.processException(activity, t, false, null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
