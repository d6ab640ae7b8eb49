package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.Manifest.permission;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.SortingUtils;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;
import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.InviteContactsBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.InviteContactsAndGroupRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.pojo.InviteContactAndGroupInfo;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.pojo.InviteContactInfo;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxipool.TaxiRideShareUtils;
import com.syvitia.quickride.androidapp.taxipool.invite.CancelMatchedTaxiPassengerInviteRetrofit;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import static org.apache.commons.collections4.CollectionUtils.isEmpty;
import static org.apache.commons.collections4.CollectionUtils.isNotEmpty;

import unnamed.ViewUtils;
import unnamed.MiscHelpers;
import unnamed.MultiActionListener2;
import unnamed.BackClickListener3;
import unnamed.ClickActionHandler;
import androidx.core.content.ContextCompat;
import unnamed.SameCompanyFilterListener;
import unnamed.TaskRunnable7;
import unnamed.InviteFilterClickListener;
import unnamed.InactiveFilterListener;
import unnamed.ErrorLogger;
import unnamed.FilterClickListener;
import unnamed.InviteCancelListener;
import unnamed.HideViewAnimatorListener;

/**
 * Fragment that displays a list of contacts along with their invite status,
 * and supports inviting, filtering, and sharing ride-related invitations.
 */
public class InviteContactsFragment extends InviteContactsBaseFragment implements TextWatcher {

    /**
     * View that displays ride partners, groups and phone contacts
     */
    public RecyclerView contactsRecyclerView;

    /**
     * Adapter used in contact view
     */
    public InviteContactsAndGroupRecyclerAdapter adapter;

    /**
     * Search bar in the Invite Contacts screen
     */
    public EditText searchEditText;

    public ImageView clearSearchButton;

    /**
     * View that displays a message when user has no contacts
     */
    public LinearLayout noContactsLayout;

    /**
     * List of ride partners and contacts at the invitation screen
     */
    public ArrayList inviteItems = new ArrayList<>();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunnable7 scrollHideRunnable =  new TaskRunnable7(this,19);

    /**
     * Rebuilds the list so the new invite status shows, then names only the first contact in the
     * message, so contacts must hold at least one entry.
     */
    public final OnContactsInviteCallBack inviteCallback = new OnContactsInviteCallBack() {
        @Override
        public void invitePassengersSuccess(List<Contact> contacts) {
            prepareAdapterDataAndRefresh();
            // Rider and Taxi rides use the "request sent" wording; every other ride type uses the
            // "invite sent" wording.
            if ("Rider".equalsIgnoreCase(scheduledRide.getRideType())
                    || "Taxi".equalsIgnoreCase(scheduledRide.getRideType())) {
                showInviteSentMessage(InviteContactsFragment.this, String.format(activity.getString(R.string.ride_request_sent_new), contacts.get(0).getContactName()));
            } else {
                showInviteSentMessage(InviteContactsFragment.this, String.format(activity.getString(R.string.ride_invite_sent), contacts.get(0).getContactName()));
            }
        }

        @Override
        public void inviteFailedPassengers(Throwable throwable) {
            ErrorProcessUtil.processException(activity, throwable, false, null);
        }
    };

    /**
     * Shows the message in the invite-sent banner of the fragment's root view and schedules the
     * banner's removal.
     */
    public static void showInviteSentMessage(InviteContactsFragment fragment, String message) {

        RelativeLayout inviteSentDesc = fragment.rootView.findViewById(R.id.invite_sent_layout);
        inviteSentDesc.setVisibility(View.VISIBLE);
        inviteSentDesc.animate()
                .translationY(0)
                .alpha(1.0f)
                .setDuration(100L)
                .setListener(null);
        TextView inviteOrRequestSentTv = fragment.rootView.findViewById(R.id.invite_or_request_sent_tv);
        inviteOrRequestSentTv.setText(message);
        if(StringUtils.equals(fragment.scheduledRide.getRideType(),"Rider")){
            fragment.rootView.findViewById(R.id.desc).setVisibility(View.GONE);
        }
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread. The banner is faded out and hidden 5000 ms
        // later.
        new Handler().postDelayed((new FadeOutAndHideRunnable(inviteSentDesc)), 5000);

    }


    /**
     * Adds a new section to the invite contact list along with its associated contact items.
     *
     * <p>This method inserts a section header such as "RIDE PARTNERS" or "CONTACTS"
     * into the invite list. It also processes the provided {@code contacts} list and may
     * add:
     * <ul>
     *     <li>Individual {@link InviteContactInfo} entries for each contact</li>
     *     <li>A "View All" button item when {@code isViewAllButtonRequired} is true</li>
     *     <li>A divider after the section, except for the phone book contacts section</li>
     * </ul>
     *
     * @param sectionTitle
     *         Title of the section (e.g., "RIDE PARTNERS", "CONTACTS").
     *
     * @param contacts
     *         List of contacts to be displayed under this section. Can be empty.
     *
     * @param contactItemType
     *         Item type used for each contact card of this section.
     *
     * @param viewAllButtonName
     *         Label for the "View All" button when applicable (e.g., "All Contacts").
     *
     * @param buttonItemType
     *         Item type for the "View All" button.
     *
     * @param isViewAllButtonRequired
     *         {@code true} to add a "View All" button after the contact list.
     *         {@code false} to display only the contacts without the View All option.
     */
    public final void addSection(String sectionTitle, ArrayList contacts,
                            int contactItemType, String viewAllButtonName,
                            int buttonItemType, boolean isViewAllButtonRequired) {
        List sectionContacts = contacts;

        // The header item of type 1 is added even when the section ends up with no contacts.
        inviteItems.add(new InviteContactAndGroupInfo(sectionTitle, 1));

        ArrayList displayList = new ArrayList();
        if (isNotEmpty(contacts)) {
            // Only the ride partner section is filtered and sorted by ride type and
            // matchedUserIds. rideType is null when there is no scheduled ride or the ride has no
            // type.
            if (org.apache.commons.lang3.StringUtils.equalsIgnoreCase(sectionTitle, "RIDE PARTNERS")) {
                String rideType = (scheduledRide != null && org.apache.commons.lang3.StringUtils.isNotEmpty(scheduledRide.getRideType())) ? scheduledRide.getRideType() : null;
                sectionContacts = SortingUtils.filterAndSortRidePartnersBasedOnRideTypeRidesCompleted(contacts, rideType, matchedUserIds);
            }
            if (isNotEmpty(sectionContacts)) {
                for (Contact contact : (List<Contact>) sectionContacts) {
                    // A contact without a contact id falls back to its user id, because the
                    // lookups below parse the id as a long. A non-numeric id makes Long.parseLong
                    // throw NumberFormatException.
                    if (contact.getContactId() == null) {
                        contact.setContactId(String.valueOf(contact.getUserId()));
                    }
                    // For taxi pool rides, a contact's invite is the first active taxi invitation
                    // whose invited user id equals the contact id; with no match it stays null.
                    if (isTaxiPoolRide()) {
                        long contactUserId = Long.parseLong(contact.getContactId());
                        TaxiRideInvite invite = null;
                        List<TaxiRideInvite> rideInvites = TaxiInviteCache.getInstance(activity).getActiveTaxiInvitationsForRide(scheduledRide.getId());
                        if (isNotEmpty(rideInvites)) {
                            for (TaxiRideInvite req : rideInvites) {
                                if (req.getInvitedUserId() == contactUserId) {
                                    invite = req;
                                    break;
                                }
                            }
                        }
                        displayList.add(new InviteContactInfo(contact, null, scheduledRide.getRideType(), contact.getContactStatus(), invite));
                    } else {
                        long contactUserId = Long.parseLong(contact.getContactId());
                        RideInvite invite = null;
                        RideInviteCache rideInviteCache = RideInviteCache.getInstance(activity);
                        List<RideInvite> rideInvites = rideInviteCache == null ? null : rideInviteCache.getInvitationsSentForRide(scheduledRide.getRideType(), scheduledRide.getId());
                        if (isNotEmpty(rideInvites)) {
                            for (RideInvite req : rideInvites) {
                                // A rider's sent invites are matched on the passenger id and a
                                // passenger's on the rider id. For any other ride type no invite
                                // is attached.
                                if (("Rider".equalsIgnoreCase(scheduledRide.getRideType())
                                        && req.getPassengerId() == contactUserId)
                                        || ("Passenger".equalsIgnoreCase(scheduledRide.getRideType())
                                        && req.getRiderId() == contactUserId)) {
                                    invite = req;
                                    break;
                                }
                            }
                        }
                        displayList.add(new InviteContactInfo(contact, invite, scheduledRide.getRideType(), contact.getContactStatus(), null));
                    }
                }
            }
        }
        for (InviteContactInfo contactInfo : (ArrayList<InviteContactInfo>) displayList) {
            inviteItems.add(new InviteContactAndGroupInfo(contactInfo, contactItemType));
        }

        if (isViewAllButtonRequired) {
            inviteItems.add(new InviteContactAndGroupInfo(viewAllButtonName, buttonItemType));
        }
        // Every section except phone contacts (item type 3) ends with a divider item of type 8.
        if (3 != contactItemType)
            inviteItems.add(new InviteContactAndGroupInfo("", 8));
    }






    @Override
    public void permissionReceived(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    /**
     * Binds the contacts list views, sets the ride's start and end locations
     * and configures the share-ride link option.
     */
    @Override
    public void viewInitialize() {
        contactsRecyclerView = rootView.findViewById(R.id.rv_phone_contacts);
        this.noContactsLayout = rootView.findViewById(R.id.no_contacts_layout);
        // scheduledRide must be set before this runs; its start and end become the from and to
        // locations.
        fromLocation = new com.syvitia.quickride.domain.model.Location(scheduledRide.getStartLatitude(), scheduledRide.getStartLongitude(), scheduledRide.getStartAddress());
        toLocation = new com.syvitia.quickride.domain.model.Location(scheduledRide.getEndLatitude(), scheduledRide.getEndLongitude(), scheduledRide.getEndAddress());
        CardView shareLayout = rootView.findViewById(R.id.join_my_ride_lyt);
        // Taxi rides get the share option even when RideShareUtils reports the ride as not
        // displayable.
        if (RideShareUtils.isRideShareDisplayable(this.scheduledRide) || "Taxi".equalsIgnoreCase(scheduledRide.getRideType())) {
            shareLayout.setVisibility(View.VISIBLE);
        }else{
            shareLayout.setVisibility(View.GONE);
        }
        shareLayout.setOnClickListener(new ClickActionHandler(this, 27));
    }




    /**
     * Sets up the action bar title and styling for the Invite Contacts screen.
     */
    @Override
    public void initializeActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        ActionBarUtils.setCustomActionBar(actionBar, activity, "Invite Contacts");
    }

    /**
     * Initializes the adapter responsible for displaying both ride partners
     * and contacts inside the invitation RecyclerView.
     */
    @Override
    public void initializeAdapter() {
        // A fresh list is given to the new adapter; prepareAdapterDataAndRefresh later clears and
        // refills this same list.
        inviteItems = new ArrayList();
        adapter = new InviteContactsAndGroupRecyclerAdapter(activity, this, inviteItems,scheduledRide, new InviteContactsAndGroupRecyclerAdapter.OnClickListener() {

            @Override
            public void onLoadClicked(String type) {
                if("RIDE_PARTNER".equalsIgnoreCase(type)){
                    // Tapping "All Ride Partners" turns truncation off. Clearing the auto flag as
                    // well keeps a later empty search from collapsing the list again.
                    loadMoreRequiredForRidePartners = false;
                    loadMoreAutoEnabledForRidePartners = false;
                }else if("CONTACT".equalsIgnoreCase(type)){
                    loadMoreRequiredForPhoneBook = false;
                }
                attachScrollListener();
                prepareAdapterDataAndRefresh();
            }

            @Override
            public void onRequestClicked(Contact contact, int position) {
                if (User.UserStatus.NEW.getValue().equalsIgnoreCase(contact.getContactStatus())) {
                    // For contacts whose status is NEW, promotion details are prepared first, and
                    // the invite is sent only from that callback.
                    ReferAndEarnUtil.preparePromotionDetails(activity, promotions -> sendInvite(InviteContactsFragment.this, contact));
                } else {
                    sendInvite(InviteContactsFragment.this, contact);
                }


            }

            @Override
            public void onRequestCancelClicked(InviteContactInfo contact, int position) {
                cancelInvite(InviteContactsFragment.this, contact);
            }

            @Override
            public void onPermissionRequested() {
                askPermission();
            }

            @Override
            public void onItemClicked(InviteContactAndGroupInfo contactAndGroupInfo) {
                if (contactAndGroupInfo.getInviteInfo() instanceof UserGroup) {
                    findAndOpenUserGroupInfo(InviteContactsFragment.this, (UserGroup) contactAndGroupInfo.getInviteInfo());
                } else if (contactAndGroupInfo.getInviteInfo() instanceof UserRouteGroup) {
                    findAndOpenRouteGroupCreation(InviteContactsFragment.this, (UserRouteGroup) contactAndGroupInfo.getInviteInfo());
                }
            }

            @Override
            public void onGroupInviteSent(String resourceString) {
                showInviteSentMessage(InviteContactsFragment.this, activity.getResources().getString(R.string.invite_group) + " " + resourceString);
            }
        }
        );
        contactsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        contactsRecyclerView.setAdapter(adapter);
        attachScrollListener();
    }

    /**
     * Selects the Active filter only when no other filter (inactive, same company, active or all)
     * is already chosen.
     */
    public final void activateDaysActiveFilter(LinearLayout ll_active, TextView dayActiveClose, ImageView tvActiveBtn) {
        if (!lastInActive && !isSameCompany && !lastDaysActive && !isAllFilter) {
            lastDaysActive = true;
            setFilterSelected(true, ll_active, dayActiveClose, tvActiveBtn);
        }
    }

    /**
     * Initializes the filter section (All, Same Company, Active, Inactive) and
     * selects the Active filter by default.
     */
    @Override
    public void initializeFilters() {
        LinearLayout ll_all = rootView.findViewById(R.id.filter_all);
        TextView tvAllBtn = rootView.findViewById(R.id.filter_all_text);
        LinearLayout ll_same_company = rootView.findViewById(R.id.ll_same_company);
        TextView companyNameText = rootView.findViewById(R.id.tv_same_company);
        ImageView close_filter_same_company = rootView.findViewById(R.id.close_filter_same_company);
        LinearLayout ll_active = rootView.findViewById(R.id.ll_activeness);
        LinearLayout ll_inactive = rootView.findViewById(R.id.ll_inactiveness);
        TextView dayActiveText = rootView.findViewById(R.id.tv_active_btn);
        TextView dayInActiveText = rootView.findViewById(R.id.tv_inactive_btn);
        ImageView dayActiveClose = rootView.findViewById(R.id.close_filter_active);
        ImageView dayInActiveClose = rootView.findViewById(R.id.close_filter_inactive);
        // The same-company chip is hidden when the logged-in user has no company name.
        if (org.apache.commons.lang3.StringUtils.isEmpty(UserDataCache.getCacheInstance(activity).getLoggedInUserCompanyName()))
            ll_same_company.setVisibility(View.GONE);
        // Active is the default filter. setFilterSelected applies the filters before the list is
        // rebuilt below.
        lastDaysActive = true;
        setFilterSelected(true, ll_active, dayActiveText, dayActiveClose);
        prepareAdapterDataAndRefresh();


        ll_same_company.setOnClickListener(new SameCompanyFilterListener(close_filter_same_company, dayActiveClose, ll_same_company, ll_all, ll_active, companyNameText,tvAllBtn, dayActiveText, this));

        ll_active.setOnClickListener(new InviteFilterClickListener(dayActiveClose, dayInActiveClose, ll_active, ll_inactive, ll_all, dayActiveText, dayInActiveText, tvAllBtn, this));

        ll_inactive.setOnClickListener(new InactiveFilterListener(dayInActiveClose, dayActiveClose, ll_inactive, ll_active, ll_all, dayInActiveText, dayActiveText,tvAllBtn, this));

        ll_all.setOnClickListener(new FilterClickListener(this,ll_same_company,companyNameText,close_filter_same_company,ll_active,dayActiveText,dayActiveClose,ll_inactive,dayInActiveText,dayInActiveClose,ll_all,tvAllBtn));


    }

    public final void setFilterSelected(boolean selected, LinearLayout button, TextView selectedText, ImageView selectedImage) {
        if (!selected) {
            button.setBackgroundResource(R.drawable.sort_filter_button_black_outline);
            ViewUtils.setTextColor( activity, R.color.filters_text_color_black, selectedText);
            // selectedImage may be null, in which case only the background and text colour change.
            if (selectedImage != null) {
                selectedImage.setVisibility(View.GONE);
            }
        } else {
            button.setBackgroundResource(R.drawable.invite_button_pressed);
            ViewUtils.setTextColor( activity, R.color.white, selectedText);
            if (selectedImage != null) {
                selectedImage.setVisibility(View.VISIBLE);
            }
        }
        // Filters are re-applied on every change, whether a chip is being selected or cleared.
        applyFilters();

    }
    /**
     * Configures the text search bar and its clear button to filter
     * items in the contact list.
     */
    @Override
    public void initializeSearchLayout() {
        rootView.findViewById(R.id.searchLayoutInvite).setVisibility(View.VISIBLE);
        searchEditText = rootView.findViewById(R.id.searchForNameInvite);
        searchEditText.addTextChangedListener(this);
        clearSearchButton = rootView.findViewById(R.id.removeTextForSearchNameInvite);
        clearSearchButton.setOnClickListener(new BackClickListener3(this,3));
        // The clear button stays hidden until onTextChanged sees text.
        clearSearchButton.setVisibility(View.GONE);
    }

    /**
     * Initializes UI elements that are shown when the user has no contacts
     * associated with the ride.
     */
    @Override
    public void initializeNoContactsLayout() {
        rootView.findViewById(R.id.searchLayoutInvite).setVisibility(View.GONE);
        View noContactAvailableLayout = noContactsLayout;
        noContactAvailableLayout.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.contacts_available_lyt).setVisibility(View.GONE);
    }


    /**
     * Replaces the list's scroll listeners with one that re-posts the scroll task
     * 250 ms after the latest scroll.
     */
    public final void attachScrollListener() {
        // Clearing first means repeated calls never stack listeners, but it also drops any scroll
        // listener added elsewhere.
        contactsRecyclerView.clearOnScrollListeners();
        contactsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll event cancels the pending task and re-posts it, so the task runs
                // once, 250 ms after the last scroll event.
                handler.removeCallbacks(scrollHideRunnable);
                handler.postDelayed(scrollHideRunnable,250L);
            }
        });
    }



    /**
     * Updates the UI to indicate that contacts are currently being synced.
     */
    @Override
    public void enableLoadingContactsLayout() {
        syncingContacts = true;
        prepareAdapterDataAndRefresh();

    }



    /**
     * Updates UI to inform the user that no phone book contacts are available
     * for the current ride.
     */
    @Override
    public void noPhoneBookContactsAvailable() {
        syncingContacts = false;
        prepareAdapterDataAndRefresh();
    }

    /**
     * Rebuilds the list items for ride partners, groups and contacts and
     * re-applies the current search text before refreshing the RecyclerView.
     *
     * <p>This method is invoked whenever the underlying data model changes such as when
     * ride partner data is updated, contacts are synced, filters are applied,
     * or the search text is modified.</p>
     */
    @Override
    public void prepareAdapterDataAndRefresh() {
        inviteItems.clear();


        if (isNotEmpty(filteredRidePartners)) {
            ArrayList list = new ArrayList();
            if (loadMoreRequiredForRidePartners) {
                // While truncation is on, a list of five or more partners is cut to its first
                // four, and the "All Ride Partners" item takes the fifth row. For example, 7
                // partners show 4 plus the button, while 3 partners are shown in full.
                if (filteredRidePartners.size() >= 5) {
                    list = new ArrayList(filteredRidePartners.subList(0, 4));
                } else {
                    list = new ArrayList(filteredRidePartners);
                }
            } else {
                list = new ArrayList(filteredRidePartners);
            }
            // When nothing was cut off, the flag is cleared so addSection adds no "View All" item.
            // The check compares elements and their counts, so a list of four or fewer always
            // matches.
            if (CollectionUtils.isEqualCollection(filteredRidePartners, list)) {
                loadMoreRequiredForRidePartners = false;
            }
            addSection("RIDE PARTNERS",  list, 2,
                    "All Ride Partners", 6, loadMoreRequiredForRidePartners);

        } else if (isNotEmpty(userContacts) || isEmpty(filteredRidePartners)) {
            inviteItems.add(new InviteContactAndGroupInfo("RIDE PARTNERS", 1));
            inviteItems.add(new InviteContactAndGroupInfo(null, 11));
            inviteItems.add(new InviteContactAndGroupInfo("", 8));

        }

        // Taxi pool rides never show groups. The header and closing divider appear only when
        // suggested or user groups exist, and suggested groups (type 9) come before the user's own
        // groups (type 10).
        if (!isTaxiPoolRide() && (isNotEmpty(suggestedGroups) || isNotEmpty(userGroups))) {
            inviteItems.add(new InviteContactAndGroupInfo("GROUPS", 1));
        }
        if (!isTaxiPoolRide() && isNotEmpty(suggestedGroups)) {
            for (UserRouteGroup userGroup : suggestedGroups) {
                inviteItems.add(new InviteContactAndGroupInfo(userGroup, 9));
            }
        }

        if (!isTaxiPoolRide() && isNotEmpty(userGroups)) {
            for (UserGroup userGroup : userGroups) {
                inviteItems.add(new InviteContactAndGroupInfo(userGroup, 10));
            }
        }
        if (!isTaxiPoolRide() && (isNotEmpty(suggestedGroups) || isNotEmpty(userGroups))) {
            inviteItems.add(new InviteContactAndGroupInfo("", 8));
        }

        // Branch order matters. A granted permission with no contacts yet gives the item of type
        // 12, loaded contacts give the section, and a missing permission gives the item of type 4.
        if (ContextCompat.checkSelfPermission(activity, permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && isEmpty(userContacts)) {
            inviteItems.add(new InviteContactAndGroupInfo("CONTACTS", 1));
            inviteItems.add(new InviteContactAndGroupInfo("", 12));
        } else if (isNotEmpty(userContacts)) {
            ArrayList filterPhoneBookContacts = new ArrayList();
            if (loadMoreRequiredForPhoneBook) {
                // While loadMoreRequiredForPhoneBook is set, five or more phone contacts are cut
                // to the first four (12 contacts show 4). The flag is passed on unchanged, so the
                // "All Contacts" item follows whenever it is set, even for short lists.
                if (userContacts.size() >= 5) {
                    filterPhoneBookContacts = new ArrayList(userContacts.subList(0, 4));
                } else {
                    filterPhoneBookContacts = new ArrayList(userContacts);
                }
            } else {
                filterPhoneBookContacts = new ArrayList(userContacts);
            }
            addSection("CONTACTS", filterPhoneBookContacts, 3,
                    "All Contacts", 7, loadMoreRequiredForPhoneBook);

        } else if (ContextCompat.checkSelfPermission(activity, permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            inviteItems.add(new InviteContactAndGroupInfo("CONTACTS", 1));
            inviteItems.add(new InviteContactAndGroupInfo("", 4));
        } else if (syncingContacts) {
            inviteItems.add(new InviteContactAndGroupInfo("CONTACTS", 1));
            inviteItems.add(new InviteContactAndGroupInfo("", 5));
        }

        // The adapter receives a copy, so clearing inviteItems on the next rebuild does not empty
        // the list it is showing.
        ArrayList itemsToDisplay = new ArrayList(inviteItems);
        adapter.updateDataItems(itemsToDisplay);
        if (adapter != null) {
            // Re-applies the current search text, so a rebuild caused by a sync, filter or invite
            // change keeps the user's query.
            adapter.getFilter().filter(searchEditText.getText().toString());
        }
    }

    /**
     * Sends an invite to the contact selected by the user in the invite screen.
     *
     * @param contact
     *         The contact selected by the user for invitation.
     */
    public static void sendInvite(InviteContactsFragment fragment, Contact contact) {
        // Taxi rides go through the taxi invite check and the others through the regular invite;
        // both report to inviteCallback.
        if ("Taxi".equalsIgnoreCase(fragment.scheduledRide.getRideType())) {
            fragment.checkAndSendTaxiInviteToSelectedContacts(contact, fragment.inviteCallback);
        } else {
            fragment.inviteSelectedContacts(contact, fragment.inviteCallback);
        }
    }

    /**
     * Cancels a previously sent ride invite and updates the UI accordingly.
     *
     * @param contactInfo
     *         The contact whose invite needs to be cancelled.
     */
    public static void cancelInvite(InviteContactsFragment fragment, InviteContactInfo contactInfo) {
        // A contact can carry a regular invite, a taxi invite or both. Each one present is
        // cancelled separately, and with neither nothing happens.
        if (contactInfo.getRideInvite() != null) {
            com.syvitia.quickride.domain.model.RideInviteOld rideInvite = contactInfo.getRideInvite();
            UpdateRideInvitationStatusAsyncTask statusAsyncTask = new UpdateRideInvitationStatusAsyncTask(rideInvite.getId(), "Cancelled", fragment.activity, new MultiActionListener2(fragment, rideInvite, 5));
            // The status change to "Cancelled" runs on the shared thread pool, not on the caller's
            // thread.
            statusAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
        if (contactInfo.getTaxiRideInvite() != null) {
            new CancelMatchedTaxiPassengerInviteRetrofit(contactInfo.getTaxiRideInvite().getId(), fragment.activity, new InviteCancelListener(fragment));
        }
    }

    /**
     * Handles cleanup operations when the user cancels a ride invite,
     * including updating caches and UI visibility.
     *
     * @param invite
     *         The ride invite that has been cancelled.
     */
    public static void onInviteCancelled(InviteContactsFragment fragment, RideInvite invite) {
        // The toast is skipped when the activity is missing or finishing, but the cache and the
        // list are still updated.
        if(fragment.activity!=null && !fragment.activity.isFinishing()) {
            ErrorLogger.showToast(fragment.activity, R.string.invite_cancelled_toast, fragment.activity, 0, 17, 0, 0);
        }
        RideInviteStatus inviteStatus = new RideInviteStatus(invite.getId(), "Cancelled", invite.getRideId(), invite.getPassengerRideId(), invite.getRiderId(), invite.getPassengerId(), invite.getRideType());
        // The cache is updated before the rebuild at the end, so the rebuilt list reads the new
        // status.
        RideInviteCache.getInstance(fragment.activity).updateRideInviteStatus(inviteStatus);
        Fragment currentFragment = fragment.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (currentFragment instanceof NavHostFragment) {
            // Assumes the nav host holds at least one child fragment; only the first one is
            // checked for a RideViewFragment.
            Fragment curFragment = currentFragment.getChildFragmentManager().getFragments().get(0);
            if (curFragment instanceof RideViewFragment) {
                ((RideViewFragment) curFragment).removeInviteView();
            }
        }
        fragment.prepareAdapterDataAndRefresh();
    }


    @Override
    public void setUserContactsAdapter() {
        // Syncing ends here even when no contacts arrived, but the list is rebuilt only when
        // contacts exist.
        syncingContacts = false;
        if (userContacts != null && !userContacts.isEmpty()) {
            prepareAdapterDataAndRefresh();
            if (UserDataCache.getCacheInstance().isContactRestrictionToastDisplayable()) {
                if(activity!=null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.contact_invite_restriction, activity, 0);
                }
                UserDataCache.getCacheInstance().setContactRestrictionToastDisplayable(false);
            }
        }
    }
    /**
     * Updates the ride partners RecyclerView when new ride partner data is available.
     *
     */
    @Override
    public void setRidePartnersAdapter() {
        if (isNotEmpty(ridePartners)) {
            // Nothing happens for an empty partner list; otherwise the scroll listener is
            // re-attached before the rebuild.
            attachScrollListener();
            prepareAdapterDataAndRefresh();
            if (UserDataCache.getCacheInstance().isContactRestrictionToastDisplayable()) {
                if(activity!=null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.contact_invite_restriction, activity, 0);
                }
                UserDataCache.getCacheInstance().setContactRestrictionToastDisplayable(false);
            }
        }
    }

    /**
     * Not used but added due to {@link TextWatcher} requirements.
     *
     * @param charSequence
     *         The text before the change.
     * @param start
     *         Start index.
     * @param count
     *         Count of characters replaced.
     * @param after
     *         New count.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Called whenever the user modifies the search text to filter contacts.
     *
     * @param charSequence
     *         The current text.
     * @param start
     *         Start index.
     * @param before
     *         Previous length.
     * @param count
     *         Length after the change.
     */

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any exception while handling the text change is logged and not rethrown.
        try {
            if (charSequence.length() <= 0) {
                clearSearchButton.setVisibility(View.GONE);
                // Clearing the query collapses the ride partner list again only if the search
                // expanded it, not if the user tapped the "View All" item.
                if(loadMoreAutoEnabledForRidePartners) {
                    loadMoreAutoEnabledForRidePartners = false;
                    loadMoreRequiredForRidePartners = true;
                    prepareAdapterDataAndRefresh();
                }
            }
            else{
                clearSearchButton.setVisibility(View.VISIBLE);
                // Typing a query expands a truncated ride partner list so the search covers every
                // partner. loadMoreAutoEnabledForRidePartners records that the expansion came from
                // the search.
                if(loadMoreRequiredForRidePartners) {
                    loadMoreRequiredForRidePartners = false;
                    loadMoreAutoEnabledForRidePartners = true;
                    prepareAdapterDataAndRefresh();
                }
            }

            if (adapter != null) {
                // Filtering runs after any rebuild above, so it applies to the list as just
                // expanded or collapsed.
                adapter.getFilter().filter(charSequence);
            }
        } catch (Throwable t) {
            Log.e(InviteContactsFragment.class.getName(), t.toString());
        }
    }

    /**
     * Not used but added due to {@link TextWatcher} requirements.
     *
     * @param editable
     *         The edited text.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void showGroups() {
        prepareAdapterDataAndRefresh();
    }

    /**
     * Not used.
     *
     * Kept because the base contract requires its implementation.
     */
    @Override
    public void newInvitationReceived(RideInvite invite) {
    }

    @Override
    public void rideInvitationStatusUpdated(List<RideInviteStatus> inviteStatuses) {
        prepareAdapterDataAndRefresh();
    }

    @Override
    public void enableNoPermissionLayout() {
        prepareAdapterDataAndRefresh();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }




    /**
     * Shares the scheduled ride using invite link.
     */
    public static void shareJoinRideLink(InviteContactsFragment fragment) {
        if ("Taxi".equalsIgnoreCase(fragment.scheduledRide.getRideType())) {
            TaxiRideShareUtils.shareJoinMyTaxiPoolRideUrl(fragment.activity, fragment.scheduledRide);
        } else {
            RideShareUtils.shareJoinRideUrl(fragment.activity, fragment.scheduledRide);
        }
    }


    /**
     * Opens the detailed view of a specific {@link UserGroup}.
     *
     * @param userGroup
     *         Group whose details should be displayed.
     */
    public static void findAndOpenUserGroupInfo(InviteContactsFragment fragment, UserGroup userGroup) {
            Ride scheduledRide = fragment.scheduledRide;
            Bundle bundle = new Bundle();
            bundle.putLong("id", scheduledRide.getId());
            bundle.putString("rideType", scheduledRide.getRideType());
            bundle.putSerializable("USER_GROUP_OBJECT", userGroup);
            fragment.navigate(R.id.action_global_userGroupCompleteInfoFragment, bundle, 0);
    }

    /**
     * Opens the route group creation or editing screen for a suggested group.
     *
     * @param suggestedGroup
     *         The route group to be edited or added.
     */
    public static void findAndOpenRouteGroupCreation(InviteContactsFragment fragment, UserRouteGroup suggestedGroup) {
        Ride scheduledRide = fragment.scheduledRide;

            Bundle bundle = new Bundle();
            bundle.putBoolean("dispMode", true);
            bundle.putBoolean("fromRideView", true);
            bundle.putLong("id", scheduledRide.getId());
            bundle.putString("rideType", scheduledRide.getRideType());
            bundle.putSerializable("userRouteGroup", suggestedGroup);
            fragment.navigate(R.id.action_global_userRouteGroupCreationActivity, bundle, 0);
    }


}
