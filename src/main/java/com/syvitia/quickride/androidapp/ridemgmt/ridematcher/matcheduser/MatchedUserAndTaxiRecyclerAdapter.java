/*
 * Adapter for a mixed list of matched-user rows, taxi and taxi-pool cards, relay matches, invite,
 * refer and load-more prompts, and nested horizontal lists. Each item's getViewType picks both the
 * layout in onCreateViewHolder and the binding branch in onBindViewHolder. Two lists share the
 * state: allItems is the full source, and visibleItems is what is shown. The Filter rebuilds
 * visibleItems from allItems, and updateAdapterData replaces both. User and relay rows are bound
 * through helper adapters created on their first bind and reused afterwards. Type 13 rows host a
 * further instance of this adapter, fed with that row's list.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.SortingUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.pojo.MatchedUserAndTaxiInfo;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.MatchedRidersAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayMatchAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.MatchedPassengersAdapter;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ImageUtils2;
import unnamed.MainThreadTask;
import unnamed.SwitchClickListener;
import unnamed.ViewUtils;
import androidx.core.content.ContextCompat;

/**
 * Implementing PermissionCallback lets inviteContacts register this adapter to receive the
 * contacts-permission result in permissionReceived.
 */
public class MatchedUserAndTaxiRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, QuickRideBaseFragmentActivity.PermissionCallback {
    public final AppCompatActivity activity;
    public final QuickRideFragment fragment;
    public final Ride ride;
    public final boolean rideActive;
    public final ItemClickListener itemClickListener;
    public final boolean showRideOffers;
    /**
     * When true, user rows are widened to a fraction of the screen width in onCreateViewHolder;
     * nested instances built for type 13 rows always pass true.
     */
    public boolean fullWidth = false;
    /**
     * Set on every nested horizontal list bound by a type 13 row, so those lists draw from one
     * pool owned by this adapter.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Held by reference, not copied; it is the source the filter searches and the count that
     * drives row widths.
     */
    public List<MatchedUserAndTaxiInfo> allItems;
    /**
     * Starts as a copy of the constructor list; getItemCount, getItemViewType and onBindViewHolder
     * all read this list, so positions refer to it.
     */
    public List<MatchedUserAndTaxiInfo> visibleItems = new ArrayList<>();
    /**
     * Created on the first bind of a type 1 row and reused by every later type 1 bind;
     * refreshAdapterData skips it while it is still null.
     */
    public MatchedPassengersAdapter matchedPassengersAdapter;
    /**
     * Same lifecycle as matchedPassengersAdapter, but for type 2 rows.
     */
    public MatchedRidersAdapter matchedRidersAdapter;
    /**
     * One shared instance, so the remove-then-add in the type 13 branch leaves exactly one
     * registration per nested list.
     */
    public final DisallowInterceptTouchListener touchListener = new DisallowInterceptTouchListener();
    /**
     * Replaced on every bind of a type 13 row, so it refers only to the most recently bound nested
     * adapter.
     */
    public MatchedUserAndTaxiRecyclerAdapter nestedAdapter;
    /**
     * Created on the first bind of a type 4 row; later binds reuse it with that row's
     * RelayRideMatch.
     */
    public RelayMatchAdapter relayMatchAdapter;

    /**
     * The fragment must already be attached to an AppCompatActivity, because the activity is cast
     * from fragment.getActivity() here and used by every later bind. The caller's list becomes
     * allItems as is, while visibleItems gets its own copy.
     */
    public MatchedUserAndTaxiRecyclerAdapter(QuickRideFragment fragment, boolean rideActive, List<MatchedUserAndTaxiInfo> matchedUserAndTaxiInfoList, Ride ride, boolean showRideOffers,boolean fullWidth, ItemClickListener itemClickListener) {
        this.fragment = fragment;
        this.activity = (AppCompatActivity) fragment.getActivity();
        this.allItems = matchedUserAndTaxiInfoList;
        this.visibleItems.addAll(matchedUserAndTaxiInfoList);
        this.rideActive = rideActive;
        this.ride = ride;
        this.itemClickListener = itemClickListener;
        this.showRideOffers = showRideOffers;
        this.fullWidth = fullWidth;
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1, 2 -> {
                View customView = inflater.inflate(R.layout.row_user_new_design, parent, false);
                // Width is derived from allItems, not visibleItems, so filtering does not change
                // it. With a 1080 px screen: fullWidth with 3 items gives 918 px, fullWidth with 1
                // item gives 1026 px, and a non-fullWidth "Taxi" ride with 2 items gives 972 px.
                int widthOfTheScreen = DisplayUtils.getWidthOfTheScreen(activity);
                ViewGroup.LayoutParams layoutParams = customView.getLayoutParams();
                if (fullWidth && allItems.size()>1) {
                        layoutParams.width = (int) (widthOfTheScreen * 0.85);
                        customView.setLayoutParams(layoutParams);
                    }else if (fullWidth) {
                        layoutParams.width = (int) (widthOfTheScreen * 0.95);
                        customView.setLayoutParams(layoutParams);
                }else if("Taxi".equalsIgnoreCase(ride.getRideType()) && allItems.size()>1){
                    layoutParams.width = (int) (widthOfTheScreen * 0.9);
                    customView.setLayoutParams(layoutParams);
                }else {
                    // Keeps the layout's own width; the params are set back unchanged.
                    customView.setLayoutParams(layoutParams);
                }
                    return new MatchedUsersViewHolders.MatchedUserViewHolder(customView);
            }
            case 5 -> {
                View taxiCardView = inflater.inflate(R.layout.taxi_card_home_page_view, parent, false);
                return new MatchedUsersViewHolders.TaxiPromotionHolder(taxiCardView);
            }
            case 11 -> {
                View noMatchesLayout = inflater.inflate(R.layout.notify_me_info_view, parent, false);
                return new MatchedUsersViewHolders.NoSuitableMatchesViewHolder(noMatchesLayout);
            }
            case 10 -> {
                View loadMoreMatches = inflater.inflate(R.layout.load_more_matches, parent, false);
                return new MatchedUsersViewHolders.LoadMoreMatchesHolder(loadMoreMatches);
            }

            case 14 -> {
                View refer_view = inflater.inflate(R.layout.no_matches_refer, parent, false);
                return new MatchedUsersViewHolders.ReferViewHolder(refer_view);
            }
            case 9 -> {
                View notifyAndInvite = inflater.inflate(R.layout.invite_contacts_getbestmatch, parent, false);
                return new MatchedUsersViewHolders.NotifyMeAndInviteContactHolder(notifyAndInvite);
            }
            case 15 -> {
                View animationView = inflater.inflate(R.layout.divider, parent, false);
                return new MatchedUsersViewHolders.DividerViewHolder(animationView);
            }
            case 8 -> {
                View noMatches = inflater.inflate(R.layout.no_matches_layout, parent, false);
                return new MatchedUsersViewHolders.RelayRideTitleViewHolder(noMatches);
            }
            case 3 -> {
                View relayTitle = inflater.inflate(R.layout.relay_ride_matches_title, parent, false);
                return new MatchedUsersViewHolders.RelayRideTitleViewHolder(relayTitle);
            }
            case 6, 7 -> {
                View singleItem = inflater.inflate(R.layout.view_all_text, parent, false);
                return new MatchedUsersViewHolders.SingleItemHolder(singleItem);
            }
            case 4 -> {
                View singleItem = inflater.inflate(R.layout.row_relay_match, parent, false);
                return new MatchedUsersViewHolders.RelayRideViewHolder(singleItem);
            }
            case 13 -> {
                View inActiveItems = inflater.inflate(R.layout.inactive_matches_view, parent, false);
                return new MatchedUsersViewHolders.InActiveMatchedUsersViewHolder(inActiveItems);
            }
            case 16 -> {
                View taxiPoolLayout = inflater.inflate(R.layout.taxipool_best_match_design, parent, false);
                return new MatchedUsersViewHolders.TaxiPoolMatchHolder(taxiPoolLayout);
            }
        }
        // Reached for any view type not listed above, including types that onBindViewHolder would
        // accept.
        throw new RuntimeException("Invalid View Type");
    }

    /**
     * For placeholder contacts it shows a local person icon with 15 dp padding on every side.
     * Otherwise it fetches the contact's tiny image asynchronously, then rounds it and adds a 3 px
     * white border before setting it. On a failed fetch the view keeps whatever image it already
     * had.
     */
    public final void loadContactImage(boolean isFromDummyContact, ImageView contactProfileImage, Contact contact){
        contactProfileImage.setVisibility(View.VISIBLE);
        if (isFromDummyContact){
            contactProfileImage.setImageResource(R.drawable.ic_person_white);
            contactProfileImage.setPadding(DisplayUtils.dpToPx(15),
                    DisplayUtils.dpToPx(15),DisplayUtils.dpToPx(15),DisplayUtils.dpToPx(15));
        }else {
            ImageCache.getInstance().getUserTinyImage(activity, contact.getContactImageURI(), contact.getContactGender(), 1, null, new ImageReceiver() {
               @Override
               public void imageRetrievalSuccess(String imageUri, Bitmap decodedImage, int reqHeight) {
                   Bitmap profileImage = ImageUtils.getRoundedShape(decodedImage);
                   profileImage = ImageUtils.addBorderToBitmap(profileImage, 3, activity.getResources().getColor(R.color.white));
                   contactProfileImage.setImageBitmap(profileImage);
               }

               @Override
               public void imageRetrievalFailed(String imageUri, String failureMsg, int reqHeight) {
               }
            }, String.valueOf(contact.getContactId()),true);
        }
    }

    /**
     * Without READ_CONTACTS, it registers this adapter as the callback and requests the permission
     * with code 5; permissionReceived handles code 5 by caching contacts and refreshing, not by
     * navigating. With the permission, it navigates to the invite screen only when a data
     * connection exists, and otherwise shows the low-network dialog.
     */
    public final void inviteContacts() {
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            QuickRideBaseFragmentActivity.PermissionCallback permissionCallback = this;
            QuickRideBaseFragmentActivity.setPermissionCallback(permissionCallback);
            PermissionSeekUtil.requestPermissionFromUser(5, new String[]{android.Manifest.permission.READ_CONTACTS}, activity);
        } else {
            if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(fragment.getContext())) {
                QuickRideModalDialog.displayLowNetworkErrorDialog(activity, false, null);
            } else {
                fragment.navigate(R.id.inviteContactsActivityReferral, 0);
            }
        }
    }

    /**
     * Fills up to three avatar slots in order, joins their names with " , " and appends " and N
     * more" for the rest. For five contacts A to E the text is " A , B , C and 2 more". In
     * placeholder mode each slot picks a random index, so slots may repeat, and the text becomes a
     * fixed line instead. An empty list touches no slot.
     */
    public final void bindContactAvatars(List<Contact> contactsList, MatchedUsersViewHolders.NotifyMeAndInviteContactHolder holder, boolean isFromDummyContact) {
        String contactName = " ";
        String finalTxt = " ";
        String suffixTxt = " ";
        // Only consulted in placeholder mode.
        Random random = new SecureRandom();
        if (contactsList.size()>0) {
            Contact contact = contactsList.get(0);
            if (isFromDummyContact){
                int randomIndex = random.nextInt(contactsList.size());
                contact = contactsList.get(randomIndex);
            }
            loadContactImage(isFromDummyContact, holder.contactImage, contact);
            // The text view is made visible only when at least one contact exists.
            holder.contactTextView.setVisibility(View.VISIBLE);
            contactName = " " + contact.getContactName();
            finalTxt = contactName;
        }
        if (contactsList.size()>1) {
            Contact contact = contactsList.get(1);
            if (isFromDummyContact){
                int randomIndex = random.nextInt(contactsList.size());
                contact = contactsList.get(randomIndex);
            }
            loadContactImage(isFromDummyContact, holder.contactImage1, contact);
            contactName = " , " + contact.getContactName();
            finalTxt = finalTxt + contactName;
        }
        if (contactsList.size()>2) {
            Contact contact = contactsList.get(2);
            if (isFromDummyContact){
                int randomIndex = random.nextInt(contactsList.size());
                contact = contactsList.get(randomIndex);
            }
            loadContactImage(isFromDummyContact, holder.contactImage2, contact);
            contactName = " , " + contact.getContactName();
            finalTxt = finalTxt + contactName;
        }
        if (contactsList.size()>3) {
            // Three contacts are named in full, so 7 contacts give " and 4 more".
            int pendingNo = contactsList.size() - 3;
            suffixTxt = " and " + pendingNo + " more";
        }
        if (!isFromDummyContact) {
            // The names go through Html.fromHtml, so any markup in a contact name is interpreted
            // rather than shown literally.
            holder.contactTextView.setText(Html.fromHtml(finalTxt + suffixTxt));
        } else {
            holder.contactTextView.setText("Commuting is fun with like minded people");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // View type and item both come from visibleItems, so position must be valid for the list
        // in use at bind time.
        int viewType = getItemViewType(position);
        MatchedUserAndTaxiInfo matchedUserAndTaxiInfo = visibleItems.get(position);
        // Set on every bind and captures this bind's item and position. The type 14 branch
        // replaces it with its own listener.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View button) {
                itemClickListener.onItemClick(button, matchedUserAndTaxiInfo, visibleItems, position);
            }
        });
        Ride selectedRide = ride;
        switch (viewType) {
            case 1 -> {
                MatchedUsersViewHolders.MatchedUserViewHolder userViewHolder = (MatchedUsersViewHolders.MatchedUserViewHolder) holder;
                // The first bind hands the holder and position to the helper's constructor. Later
                // binds push the current visibleItems, which the filter may have replaced, before
                // delegating onBindViewHolder.
                if (matchedPassengersAdapter == null)
                    matchedPassengersAdapter = new MatchedPassengersAdapter(activity, rideActive, visibleItems, selectedRide, fragment, itemClickListener, userViewHolder, position);
                else {
                    matchedPassengersAdapter.updateData(visibleItems);
                    matchedPassengersAdapter.onBindViewHolder(userViewHolder, position);
                }
            }

            case 2 -> {
                MatchedUsersViewHolders.MatchedUserViewHolder viewHolder = (MatchedUsersViewHolders.MatchedUserViewHolder) holder;
                if (matchedRidersAdapter == null)
                    matchedRidersAdapter = new MatchedRidersAdapter(activity, rideActive, visibleItems, selectedRide, showRideOffers, fragment, itemClickListener, viewHolder, position);
                else {
                    matchedRidersAdapter.updateData(visibleItems);
                    matchedRidersAdapter.onBindViewHolder(viewHolder, position);
                }
            }
            case 5 -> {
                MatchedUsersViewHolders.TaxiPromotionHolder holder1 = (MatchedUsersViewHolders.TaxiPromotionHolder) holder;
                // Type 5 items must carry a DetailedEstimatedFare as their invite info, or this
                // cast throws.
                DetailedEstimatedFare estimatedFare = (DetailedEstimatedFare) matchedUserAndTaxiInfo.getInviteInfo();
                holder1.getCustomView().initializeTaxiCardViewUsingEstimatedFare(activity, holder1.getCustomView(), ride, estimatedFare, true, true);
            }
            // Static rows: apart from the row click listener set above, nothing is bound.
            case 11 -> {

            }
            case 10 -> {
                MatchedUsersViewHolders.LoadMoreMatchesHolder loadMoreMatchesHolder = (MatchedUsersViewHolders.LoadMoreMatchesHolder) holder;
                // Description text and both visibilities are set on every bind. The load-more area
                // then gets its own listener in addition to the row listener.
                ViewUtils.setText(activity, R.string.load_more_desc, loadMoreMatchesHolder.loadMoreDescription);
                loadMoreMatchesHolder.loadMoreLyt.setVisibility(View.VISIBLE);
                loadMoreMatchesHolder.loadMoreDescription.setVisibility(View.VISIBLE);
                loadMoreMatchesHolder.loadMoreLyt.setOnClickListener(new SwitchClickListener(this, loadMoreMatchesHolder, 10));
            }


            case 14 -> {

                MatchedUsersViewHolders.ReferViewHolder referViewHolder = (MatchedUsersViewHolders.ReferViewHolder) holder;
                // Overrides the row listener installed at the top of this method.
                referViewHolder.itemView.setOnClickListener(new AdapterActionClickListener(this));
                // Only a "Passenger" ride gets the ride-givers text and image; every other ride
                // type, including null, gets the ride-takers variant.
                if ("Passenger".equalsIgnoreCase(selectedRide.getRideType())) {
                    referViewHolder.title.setText("Want more ride givers?");
                    ImageUtils2.loadDrawable(activity, R.drawable.no_matches_rider_refer, referViewHolder.referImage);
                } else {
                    referViewHolder.title.setText("Want more ride takers?");
                    ImageUtils2.loadDrawable(activity, R.drawable.no_matches_refer, referViewHolder.referImage);
                }

            }

            case 9 -> {
                // The flag is passed as bindContactAvatars' isFromDummyContact, so true here means
                // placeholders are shown.
                boolean isFromContactsOfRidePartners = false;
                MatchedUsersViewHolders.NotifyMeAndInviteContactHolder notifyMeAndInviteContactHolder = (MatchedUsersViewHolders.NotifyMeAndInviteContactHolder) holder;
                // Hidden first so a recycled holder does not keep a visible share link; it is
                // shown again below only when the ride qualifies.
                notifyMeAndInviteContactHolder.shareLinkLyt.setVisibility(View.GONE);
                notifyMeAndInviteContactHolder.inviteContactsCard.setOnClickListener(new InviteContactsClickListener(this));
                notifyMeAndInviteContactHolder.inviteContactBtn.setOnClickListener(new InviteContactsButtonListener(this));
                List<Contact> allContacts = RidePartnersCache.getSingleInstance().getAllRidePartners();
                // Ride partners are filtered and sorted by this ride's type. If none remain, three
                // blank Contact objects stand in, which yields three person icons and the fixed
                // tagline.
                List<Contact> filteredContactsList = SortingUtils.filterAndSortRidePartnersBasedOnRideTypeRidesCompleted(allContacts, selectedRide.getRideType(), null);
                if (CollectionUtils.isNotEmpty(filteredContactsList)){
                    bindContactAvatars(filteredContactsList, notifyMeAndInviteContactHolder, isFromContactsOfRidePartners);
                }else {
                    isFromContactsOfRidePartners = true;
                    List<Contact> dummyContacts = new ArrayList<>();
                    dummyContacts.add(new Contact());
                    dummyContacts.add(new Contact());
                    dummyContacts.add(new Contact());
                    bindContactAvatars(dummyContacts, notifyMeAndInviteContactHolder, isFromContactsOfRidePartners);
                }

                if(RideShareUtils.isRideShareDisplayable(selectedRide)) {
                    notifyMeAndInviteContactHolder.shareLinkLyt.setVisibility(View.VISIBLE);
                    notifyMeAndInviteContactHolder.shareLinkLyt.setOnClickListener(new ShareJoinRideClickListener(this));
                }
                else {
                    notifyMeAndInviteContactHolder.shareLinkLyt.setVisibility(View.GONE);
                }
            }
            // Divider, title and view-all rows also need nothing beyond the row click listener.
            case 15 -> {
            }
            case 8, 3 -> {
            }
            case 6, 7 -> {
            }
            case 4 ->{
                MatchedUsersViewHolders.RelayRideViewHolder viewHolder = (MatchedUsersViewHolders.RelayRideViewHolder) holder;
                // Only the first type 4 bind constructs the helper. Later binds pass that row's
                // RelayRideMatch to its onBindViewHolder, so the cast runs on every bind.
                if (relayMatchAdapter == null){
                    relayMatchAdapter = new RelayMatchAdapter(activity,(RelayRideMatch) matchedUserAndTaxiInfo.getInviteInfo(), ride,
                            itemClickListener, viewHolder, position);
                }else{
                    relayMatchAdapter.onBindViewHolder(viewHolder, position, (RelayRideMatch) matchedUserAndTaxiInfo.getInviteInfo());
                }
            }
            case 13 -> {
                MatchedUsersViewHolders.InActiveMatchedUsersViewHolder viewHolder = (MatchedUsersViewHolders.InActiveMatchedUsersViewHolder) holder;
                // Type 13 items must carry a list of MatchedUserAndTaxiInfo as their invite info.
                List<MatchedUserAndTaxiInfo> savedRides = (List<MatchedUserAndTaxiInfo>) matchedUserAndTaxiInfo.getInviteInfo();
                // The manager is created vertical and then switched to horizontal, so the nested
                // list scrolls sideways.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                viewHolder.recyclerView.setLayoutManager(layoutManager);
                viewHolder.recyclerView.setHasFixedSize(true);
                viewHolder.recyclerView.setRecycledViewPool(recycledViewPool);
                // A new nested adapter is built on every bind with fullWidth true. Its cards take
                // 85% of the screen width when savedRides has more than one item, and 95%
                // otherwise.
                nestedAdapter = new MatchedUserAndTaxiRecyclerAdapter(fragment,rideActive,savedRides,ride,showRideOffers, true, itemClickListener);
                viewHolder.recyclerView.setAdapter(nestedAdapter);
                viewHolder.recyclerView.post(new MainThreadTask(this, savedRides, 16));
                // Removing before adding keeps rebinding the same recycled holder from stacking
                // duplicate listeners.
                viewHolder.recyclerView.removeOnItemTouchListener(touchListener);
                viewHolder.recyclerView.addOnItemTouchListener(touchListener);
            }

            case 16 -> {
                MatchedUsersViewHolders.TaxiPoolMatchHolder viewHolder = (MatchedUsersViewHolders.TaxiPoolMatchHolder) holder;
                // Type 16 items must carry a MatchedTaxiRideGroup.
                MatchedTaxiRideGroup taxiRideGroup = (MatchedTaxiRideGroup) matchedUserAndTaxiInfo.getInviteInfo();
                viewHolder.getCustomView().initializeTaxiPoolMatchingCardView(activity,viewHolder.getCustomView(),ride,taxiRideGroup);
            }
            // Any view type without a branch here throws, even when onCreateViewHolder built a
            // holder for it.
            default -> throw new RuntimeException("Invalid View Type");
        }
    }

    @Override
    public void permissionReceived(int requestCode, String[] permissions, int[] grantResults) {
        // Code 5 is the request made by inviteContacts. Once the first result is granted, the
        // permission is rechecked, the phone contacts are cached and every row is rebound so
        // invite cards can show them.
        if ((5 == requestCode) && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            int grantResult = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_CONTACTS);
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                UserDataCache.getCacheInstance().storePhoneContactsOfUser(activity);
                notifyDataSetChanged();
            }
        }
        // Independent of the code 5 check. A code 2000 result re-enters inviteContacts if the
        // permission is now held, which then navigates or shows the network dialog.
        if(2000 == requestCode &&
                PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity,
                android.Manifest.permission.READ_CONTACTS)){
            inviteContacts();
        }
    }

    /**
     * Helpers that no bind has created yet are skipped. A full rebind follows so visible rows pick
     * up the refreshed cache.
     */
    public void refreshAdapterData(){
        if(matchedPassengersAdapter!=null) {
            matchedPassengersAdapter.refreshCacheData(ride.getRideType());
        }
        if(matchedRidersAdapter!=null){
            matchedRidersAdapter.refreshCacheData(ride.getRideType());
        }
        notifyDataSetChanged();
    }

    /**
     * After this call both fields point at the same list, until a filter run gives visibleItems a
     * new one.
     */
    public void updateAdapterData(List<MatchedUserAndTaxiInfo> updatedItems){
        allItems = updatedItems;
        visibleItems = updatedItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Each item stores its own view type, which must match a branch in both onCreateViewHolder
        // and onBindViewHolder.
        return visibleItems.get(position).getViewType();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. Android's Filter runs performFiltering off the main
        // thread and publishResults on it.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<MatchedUserAndTaxiInfo> results = new ArrayList<>();
                // An empty query restores every item from allItems in a new list.
                if (charString.isEmpty()) {
                    List<MatchedUserAndTaxiInfo> filteredList = allItems;
                    results.addAll(filteredList);
                } else {
                    List<MatchedUserAndTaxiInfo> filteredList = new ArrayList<>();
                    for (MatchedUserAndTaxiInfo matchedUserAndTaxiInfo : allItems) {
                        // Only user rows (types 1 and 2) are tested, by a case-insensitive
                        // substring match on the name. Every other row is kept, so prompts and
                        // cards stay visible. For the query "ra", "Ravi" and "Chandra" are kept
                        // and "Mohan" is dropped.
                        if (matchedUserAndTaxiInfo.getViewType() == 1 || matchedUserAndTaxiInfo.getViewType() == 2) {
                            // The cast requires type 1 and 2 items to carry a MatchedUser with a
                            // non-null name.
                            MatchedUser matchedUser = (MatchedUser) matchedUserAndTaxiInfo.getInviteInfo();
                            if (matchedUser.getName().toLowerCase().contains(charString.toLowerCase()))
                                filteredList.add(matchedUserAndTaxiInfo);
                        } else {
                            filteredList.add(matchedUserAndTaxiInfo);
                        }
                    }
                    results.addAll(filteredList);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always builds its result as an
                // ArrayList.
                visibleItems = (ArrayList<MatchedUserAndTaxiInfo>) filterResults.values;
                // A full refresh is used because the new list may drop or restore any number of
                // rows.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Callbacks to the hosting screen. This class invokes only onItemClick directly; it also hands
     * the listener to the helper adapters and to nested instances.
     */
    public interface ItemClickListener {
        void onItemClick(View view, MatchedUserAndTaxiInfo item, List<MatchedUserAndTaxiInfo> visibleItems, int position);

        void showMultiInviteLayout(boolean show);
        void removePosition(int position);
        void setRequestSentTextLayout(String display);
        void onDataSetChanged();
        void onRelayRideJoinClick(RelayRideMatch relayRideMatch);
        void fetchNextBucketMatches();
    }
}
