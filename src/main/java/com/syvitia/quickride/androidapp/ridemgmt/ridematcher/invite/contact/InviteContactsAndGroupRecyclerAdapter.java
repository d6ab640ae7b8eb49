/*
 * Drives the invite screen's list, which mixes section titles, links, permission prompts, a
 * loading row, dividers, contact and co-rider rows, suggested route groups and the user's groups.
 * Each row is an InviteContactAndGroupInfo whose integer view type selects both the layout in
 * onCreateViewHolder and the binding branch in onBindViewHolder. The two switches must agree, or
 * the holder casts fail. Taps go to helper listeners that receive the adapter itself, and they
 * reach back through its public fields. allItems keeps the full list and visibleItems the shown
 * subset: getFilter narrows from allItems, and updateDataItems replaces both lists.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.pojo.InviteContactAndGroupInfo;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.pojo.InviteContactInfo;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.MultiClickListener;
import unnamed.ViewUtils;
import unnamed.AdapterClickListener;
import unnamed.ClickHandler;
import unnamed.ClickActionHandler;
import unnamed.SwitchClickListener;
import unnamed.ClickDispatcher3;
import unnamed.MultiActionClickListener2;
import unnamed.ContactMenuClickListener;
import unnamed.ChatClickListener;
import unnamed.ImageLoader;

/**
 * Adapter for the invite list of contacts, co-riders and user groups.
 */
public class InviteContactsAndGroupRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every position-based call reads this list, never allItems: getItemCount, getItemViewType,
     * getItemForPosition and binding.
     */
    public List<InviteContactAndGroupInfo> visibleItems;
    /**
     * Unfiltered source that each filter pass starts from.
     */
    public List<InviteContactAndGroupInfo> allItems;
    public final OnClickListener clickListener;
    public final QuickRideFragment fragment;
    public final AppCompatActivity activity;
    public final Ride ride;
    /**
     * Both lists start as the same contactList object, so until a filter runs the rows are exactly
     * the given items, in their given order.
     */
    public InviteContactsAndGroupRecyclerAdapter(AppCompatActivity activity, QuickRideFragment fragment,
                                                 List<InviteContactAndGroupInfo> contactList,
                                                 Ride ride,
                                                 OnClickListener listener){
        this.activity = activity;
        this.visibleItems = contactList;
        this.allItems = contactList;
        this.clickListener = listener;
        this.fragment = fragment;
        this.ride = ride;
    }

    /**
     * Places a call to the contact, passing the contact id as a decimal string, only when the host
     * is QuickRideHomeActivity. Under any other activity the method does nothing.
     */
    public void checkAndAskCallPermissionForUser(Contact contact){
        if (activity instanceof QuickRideHomeActivity) {
            CallUtils.getInstance().makeCallToCoRider(String.valueOf(contact.getContactId()),activity,null,null);
        }
    }
    /**
     * Callbacks implemented by the host screen. Row taps and GroupInviteToRideListener report
     * through it; for example, onGroupInviteSent receives the group's name after a group invite
     * succeeds.
     */
    public interface OnClickListener{
        void onItemClicked(InviteContactAndGroupInfo contactInfo);
        void onPermissionRequested();
        void onRequestClicked(Contact contact, int position);
        void onRequestCancelClicked(InviteContactInfo contact, int position);
        void onGroupInviteSent(String groupName);
        void onLoadClicked(String type);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        switch (viewType) {
            // title and link rows
            case 1:
            case 6:
            case 7:
                v = inflater.inflate(R.layout.invite_title,parent,false);
                viewHolder = new InviteContactViewHolders.SingleItemHolder(v);
                break;
            // every other type is a contact row
            default:
                v = inflater.inflate(R.layout.row_invite_contacts,parent,false);
                viewHolder = new InviteContactViewHolders.MyContacts(v);
                break;
            case 5:
                v = inflater.inflate(R.layout.invite_contacts_loading_layout,parent,false);
                viewHolder = new InviteContactViewHolders.LoadingContactsViewHolder(v);
                break;

            case 8:
                v = inflater.inflate(R.layout.invite_divider,parent,false);
                viewHolder = new InviteContactViewHolders.DividerViewHolder(v);
                break;
            case 10:
                v = inflater.inflate(R.layout.user_group_list,parent,false);
                viewHolder =  new InviteContactViewHolders.UserGroupHolder(v);
                break;

            case 4:
            case 12:
                v = inflater.inflate(R.layout.invite_no_permission_lyt,parent,false);
                viewHolder = new InviteContactViewHolders.NoPermissionViewHolder(v);
                break;
            case 9:
                v =inflater.inflate(R.layout.suggested_ridepath_group_row,parent,false);
                viewHolder = new InviteContactViewHolders.SuggestedGroupHolder(v);
                break;
            case 11:
                View filterView = inflater.inflate(R.layout.no_contacts_for_filter, parent, false);
                viewHolder = new InviteContactViewHolders.DividerViewHolder(filterView);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int currentType = getItemViewType(position);
        InviteContactAndGroupInfo data = visibleItems.get(position);

        // A whole-row tap handler is set first for every row. The title branch below replaces or
        // clears it, so a recycled holder never keeps a row handler from an earlier binding.
        holder.itemView.setOnClickListener(new SwitchClickListener(this, data, 8));

        switch (currentType){
            case 1:
            case 6:
            case 7:
                InviteContactViewHolders.SingleItemHolder singleItemHolder = (InviteContactViewHolders.SingleItemHolder) holder;
                InviteContactAndGroupInfo item = visibleItems.get(position);
                singleItemHolder.title.setText((String)item.getInviteInfo());
                // Type 1 is a plain section header: not clickable, black at 40% opacity, medium
                // font, all caps. Every branch sets colour, alpha, font and caps, so a recycled
                // title row never inherits the previous row's styling.
                if(1 ==  item.getViewType()){
                    holder.itemView.setOnClickListener(null);
                    ViewUtils.setTextColor(activity,R.color.black,singleItemHolder.title);
                    singleItemHolder.title.setAlpha(0.4f);
                    singleItemHolder.title.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_medium));
                    singleItemHolder.title.setAllCaps(true);
                } else if(7 ==  item.getViewType()){
                    ViewUtils.setTextColor(activity,R.color.blue_link,singleItemHolder.title);
                    singleItemHolder.title.setAlpha(1);
                    holder.itemView.setOnClickListener(new MultiClickListener(this, "CONTACT", 15));
                    singleItemHolder.title.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));
                    singleItemHolder.title.setAllCaps(false);
                } else {
                    ViewUtils.setTextColor(activity,R.color.blue_link,singleItemHolder.title);
                    singleItemHolder.title.setAlpha(1);
                    holder.itemView.setOnClickListener(new SwitchClickListener(this, "RIDE_PARTNER", 9));
                    singleItemHolder.title.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));
                    singleItemHolder.title.setAllCaps(false);

                }
                break;
            default:
                // Only type 2 rows take the ride-partner path for the organisation line. Every
                // other contact-row type is treated as CONTACT.
                String source = "RIDE_PARTNER";
                if(currentType != 2){
                    source = "CONTACT";
                }

                InviteContactViewHolders.MyContacts myContacts = (InviteContactViewHolders.MyContacts) holder;
                // Contact-row types expect an InviteContactInfo payload; any other payload here
                // throws ClassCastException.
                final InviteContactInfo info = (InviteContactInfo) visibleItems.get(position).getInviteInfo();
                myContacts.contactName.setText(StringUtil.toTitleCase(info.getContact().getContactName()));

                // NEW contacts show their capitalised first letter instead of a photo. An empty
                // contact name shows no letter.
                if (User.UserStatus.NEW.getValue().equalsIgnoreCase(info.getContact().getContactStatus())) {

                    myContacts.contactUserName.setVisibility(View.VISIBLE);
                    myContacts.userImage.setVisibility(View.INVISIBLE);
                    myContacts.contactUserName.setText(StringUtils.left(info.getContact().getContactName(), 1).toUpperCase());

                } else {
                    myContacts.contactUserName.setVisibility(View.GONE);
                    myContacts.userImage.setVisibility(View.VISIBLE);
                    // Photos load through Glide only when the activity is a valid Glide context. A
                    // contact with gender "F" (any case) gets the female default image as both
                    // placeholder and error image; every other contact gets the male default.
                    if (ImageUtils.isValidContextForGlide(activity)) {

                        if ("F".equalsIgnoreCase(info.getContact().getContactGender())) {
                            GlideApp.with(activity).load(info.getContact().getContactImageURI()).placeholder(R.drawable.profile_female_default).error(R.drawable.profile_female_default).into(myContacts.userImage);

                        } else {
                            GlideApp.with(activity).load(info.getContact().getContactImageURI()).placeholder(R.drawable.profile_male_default).error(R.drawable.profile_male_default).into(myContacts.userImage);
                        }
                    }

                }
                // On CONTACT rows, a NEW contact shows its phone number and no app label, while an
                // existing user shows the label and "-". Ride-partner rows never show the label;
                // they show the title-cased company name, or "-" when the name is null or empty.
                if ("CONTACT".equalsIgnoreCase(source)) {
                    if (User.UserStatus.NEW.getValue().equalsIgnoreCase(info.getContact().getContactStatus())) {
                        myContacts.contactUserQuickrideLabel.setVisibility(View.GONE);
                        myContacts.organization_name.setText(String.valueOf(info.getContact().getContactNo()));
                    } else {
                        myContacts.contactUserQuickrideLabel.setVisibility(View.VISIBLE);
                        myContacts.organization_name.setText("-");
                    }
                } else {
                    myContacts.contactUserQuickrideLabel.setVisibility(View.GONE);
                    if (StringUtils.isNotEmpty(info.getContact().getCompanyName())) {
                        myContacts.organization_name.setText(StringUtil.toTitleCase(info.getContact().getCompanyName()));
                    } else {
                        myContacts.organization_name.setText("-");
                    }
                }
                myContacts.userImage.setOnClickListener(new MultiActionClickListener2(this, info, 16));
                myContacts.requestText.setOnClickListener(new AdapterClickListener(this, info, position, 1));
                myContacts.iv_menu.setOnClickListener(new ContactMenuClickListener(this, info, position));
                Contact contactOfInvite = info.getContact();
                UserDataCache cacheInstance = UserDataCache.getCacheInstance(activity);
                String unverifiedUserMsg = null;
                boolean enableChatAndCall = true;
                // Chat stays visible when the contact allows chat and call, when no logged-in
                // profile is cached, or when the logged-in user is verified. Otherwise the icon is
                // hidden, and ChatClickListener receives false together with the unverified-user
                // message.
                if (contactOfInvite.getEnableChatAndCall() || cacheInstance.getLoggedInUserProfile() == null
                        || cacheInstance.getLoggedInUserProfile().getVerificationstatus()) {

                    myContacts.ivChat.setVisibility(View.VISIBLE);

                }else {
                    myContacts.ivChat.setVisibility(View.GONE);
                    enableChatAndCall = false;
                    unverifiedUserMsg = activity.getResources().getString(R.string.user_disabled_chat_call_from_unverified);

                }
                final String unverifiedUserMsgToShow = unverifiedUserMsg;
                myContacts.ivChat.setOnClickListener(new ChatClickListener(this, enableChatAndCall, contactOfInvite, unverifiedUserMsgToShow));
                myContacts.requestText.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));

                // A ride invite's status takes precedence over a taxi invite's. With neither
                // invite, the status stays null and the status area is made INVISIBLE, so it keeps
                // its space in the row.
                String invitationStatus = null;
                if(info.getRideInvite()!=null) {
                    invitationStatus = info.getRideInvite().getInvitationStatus();
                } else if(info.getTaxiRideInvite() != null){
                    invitationStatus = info.getTaxiRideInvite().getStatus();
                }
                if(org.shadow.apache.commons.lang3.StringUtils.isEmpty(invitationStatus)){
                    myContacts.requestStatus.setVisibility(View.INVISIBLE);
                } else {
                    myContacts.requestStatus.setVisibility(View.VISIBLE);
                    // Statuses are matched ignoring case. Received shows delivered, New or OPEN
                    // shows sent, Read shows seen, and AcceptedAndPaymentPending shows fixed text.
                    // Any other non-empty value shows the failed text with the error icon.
                    if ("Received".equalsIgnoreCase(invitationStatus) || "RECEIVED".equalsIgnoreCase(invitationStatus)) {
                        ImageLoader.setImage(activity, R.drawable.delivered_icon, myContacts.invitationStatusImage);
                        ViewUtils.setText(activity, R.string.invitation_delivered, myContacts.invitationStatusTextView);

                    } else if ("New".equalsIgnoreCase(invitationStatus) || "OPEN".equalsIgnoreCase(invitationStatus)) {
                        ImageLoader.setImage(activity, R.drawable.sent_icon, myContacts.invitationStatusImage);
                        ViewUtils.setText(activity, R.string.invitation_sent, myContacts.invitationStatusTextView);
                    } else if ("Read".equalsIgnoreCase(invitationStatus) || "READ".equalsIgnoreCase(invitationStatus)) {
                        ImageLoader.setImage(activity, R.drawable.double_tick_green, myContacts.invitationStatusImage);
                        ViewUtils.setText(activity, R.string.invitation_seen, myContacts.invitationStatusTextView);
                    } else if ("AcceptedAndPaymentPending".equalsIgnoreCase(invitationStatus)) {
                        ImageLoader.setImage(activity, R.drawable.error_icon, myContacts.invitationStatusImage);
                        myContacts.invitationStatusTextView.setText("Accepted payment pending");
                    }  else {
                        ImageLoader.setImage(activity, R.drawable.error_icon, myContacts.invitationStatusImage);
                        ViewUtils.setText(activity, R.string.invitation_failed, myContacts.invitationStatusTextView);
                    }
                }


                // Runs after the chat decision above and overrides it. A taxi invite always shows
                // chat and the menu. No invite hides both and shows the request button. A ride
                // invite hides the menu but keeps the earlier chat visibility.
                if(info.getRideInvite()!=null ||info.getTaxiRideInvite() != null ) {
                    myContacts.requestText.setVisibility(View.GONE);
                    myContacts.requestText.setText("");
                    if(info.getRideInvite() != null) {
                        myContacts.iv_menu.setVisibility(View.GONE);
                    } else {
                        myContacts.iv_menu.setVisibility(View.VISIBLE);
                        myContacts.ivChat.setVisibility(View.VISIBLE);
                    }
                } else {
                    myContacts.requestText.setVisibility(View.VISIBLE);
                    // This branch dereferences ride. The button reads Invite for Rider or
                    // RegularRider rides and Request for any other ride type.
                    if("Rider".equalsIgnoreCase(ride.getRideType()) || "RegularRider".equalsIgnoreCase(ride.getRideType())){
                        ViewUtils.setText(activity, R.string.invite, myContacts.requestText);
                    } else {
                        ViewUtils.setText(activity, R.string.request, myContacts.requestText);
                    }
                    myContacts.iv_menu.setVisibility(View.GONE);
                    myContacts.ivChat.setVisibility(View.GONE);
                }
                long contactLastResponseInMillis = info.getContact().getLastResponseTime();

                // -1 marks an unknown time. A stored 0 skips the date calculation and hides the
                // label, and any negative difference also hides it. Otherwise 0 days reads
                // "Today", 1 reads "Yesterday", and 3 reads "3 days ago".
                int lastResponseInDays = -1;
                if(contactLastResponseInMillis != 0)
                    lastResponseInDays = DateUtils.getTheDifferenceInDays(new Date(contactLastResponseInMillis));
                if(lastResponseInDays < 0){
                    myContacts.lastResponseTime.setVisibility(View.GONE);
                } else if(lastResponseInDays == 0){
                    myContacts.lastResponseTime.setVisibility(View.VISIBLE);
                    myContacts.lastResponseTime.setText("Today");
                } else if(lastResponseInDays == 1){
                    myContacts.lastResponseTime.setVisibility(View.VISIBLE);
                    myContacts.lastResponseTime.setText("Yesterday");
                } else {
                    myContacts.lastResponseTime.setVisibility(View.VISIBLE);
                    myContacts.lastResponseTime.setText(lastResponseInDays + " days ago");
                }
                break;

            // Type 4 keeps its title, whereas type 12 hides it. Each type gives the button a
            // differently configured handler.
            case 4:
                ((InviteContactViewHolders.NoPermissionViewHolder) holder).showPhoneBookContacts.setOnClickListener(new ClickActionHandler(this, 28));
                break;
            case 12:
                InviteContactViewHolders.NoPermissionViewHolder permissionViewHolder = (InviteContactViewHolders.NoPermissionViewHolder)holder;
                permissionViewHolder.title.setVisibility(View.GONE);
                permissionViewHolder.showPhoneBookContacts.setOnClickListener(new ClickHandler(this,21));
                break;
            // Loading, divider and no-match rows have nothing to bind beyond the row tap handler
            // set above.
            case 5:
            case 8:
            case 11:
                break;
            case 9:
                InviteContactViewHolders.SuggestedGroupHolder suggestionPathGroup = (InviteContactViewHolders.SuggestedGroupHolder)holder;
                UserRouteGroup suggestionPathGroups = (UserRouteGroup)visibleItems.get(position).getInviteInfo();
                suggestionPathGroup.groupName.setText(suggestionPathGroups.getGroupName());
                // Both addresses are shortened by LocationClientUtils before display. The count
                // always uses the "(s)" form; for example, 3 gives "3 Member(s)".
                suggestionPathGroup.fromLocation.setText(LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(suggestionPathGroups.getFromLocationAddress()));
                suggestionPathGroup.toLocation.setText(LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(suggestionPathGroups.getToLocationAddress()));
                suggestionPathGroup.noOfMembers.setText(suggestionPathGroups.getMemberCount()+" Member(s)");
                // The group image is requested only for a non-null, non-empty URI; otherwise no
                // image call is made for this row.
                if(suggestionPathGroups.getImageURI() != null && !suggestionPathGroups.getImageURI().isEmpty()){
                    ImageCache.getInstance().getUserImage(activity, suggestionPathGroups.getImageURI(), 1, null, suggestionPathGroup.groupImageView);
                }
                suggestionPathGroup.joinTextView.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
                addAction(suggestionPathGroup.joinTextView);
                suggestionPathGroup.inviteLayout.setOnClickListener(new ClickDispatcher3(this,suggestionPathGroups,15));
                break;

            case 10:
                InviteContactViewHolders.UserGroupHolder userGroupHolder = (InviteContactViewHolders.UserGroupHolder)holder;
                UserGroup userGroup = (UserGroup) visibleItems.get(position).getInviteInfo();
                // A group with a null image URI gets the bundled group icon. An empty but non-null
                // URI is still passed to ImageCache.
                if (userGroup.getImageURI() != null) {
                    ImageCache.getInstance().getUserImage(activity, userGroup.getImageURI(), 2,null,userGroupHolder.userGroupIcon);
                } else {
                    ImageLoader.setImage(activity, R.drawable.group_circle_icon, userGroupHolder.userGroupIcon);
                }
                userGroupHolder.userGroupName.setText(userGroup.getName());

                // A count of 0 or less hides the label, 1 gives "1 Member", and 5 gives "5
                // Members".
                int memberCount = UserGroupCompleteInfoFragment.getMemberCountInAGroup(userGroup);


                if (memberCount<=0){
                    userGroupHolder.memberCount.setVisibility(View.GONE);
                } else if (memberCount == 1){
                    userGroupHolder.memberCount.setVisibility(View.VISIBLE);
                    userGroupHolder.memberCount.setText(memberCount +" Member");
                } else {
                    userGroupHolder.memberCount.setVisibility(View.VISIBLE);
                    userGroupHolder.memberCount.setText(memberCount +" Members");
                }
                userGroupHolder.inviteLayout.setOnClickListener(new ClickDispatcher3(this, userGroup,14));
                break;
        }
    }

    /**
     * Points both lists at the same new list, which drops any active filter, then redraws every
     * row.
     */
    public void updateDataItems(List<InviteContactAndGroupInfo> items){
        allItems = items;
        visibleItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    public InviteContactAndGroupInfo getItemForPosition(int position){
        return visibleItems.get(position);
    }

    /**
     * The view type is read from the item itself. An item whose type neither switch lists falls to
     * the contact-row path and must carry an InviteContactInfo.
     */
    @Override
    public int getItemViewType(int position) {
        return this.visibleItems.get(position).getViewType();
    }

    /**
     * Always hides the join label, so suggested-group rows take taps only through inviteLayout.
     */
    public void addAction(TextView joinTextView) {
        joinTextView.setVisibility(View.GONE);
    }

    /**
     * Returns a new Filter on each call. android.widget.Filter runs performFiltering on a worker
     * thread and publishResults on the main thread.
     */
    public Filter getFilter(){
        return new Filter() {

            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // Each pass filters the full allItems list, so narrowing or widening the query
                // never builds on an earlier result.
                List<InviteContactAndGroupInfo> filteredList = FilterUtils.getFilteredContacts(charSequence, allItems);
                filterResults.count = filteredList.size();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // A null result or zero matches gives a fresh empty list, so no rows show, while
                // allItems stays intact for the next query.
                if (null == filterResults || filterResults.count <= 0) {
                    visibleItems = new ArrayList<>();
                } else {
                    // The cast requires FilterUtils to return an ArrayList. The filtered list
                    // becomes visibleItems directly, without a copy.
                    visibleItems = (ArrayList<InviteContactAndGroupInfo>) filterResults.values;
                }
                notifyDataSetChanged();
            }
        };
    }
}
