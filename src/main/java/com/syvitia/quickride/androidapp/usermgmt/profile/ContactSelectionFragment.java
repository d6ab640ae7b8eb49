/*
 * Lets the user pick a contact from a searchable list, or type a number, and returns the choice
 * through sendResult. setListViewAdapter merges the inherited ride-partner and phone contact lists
 * behind header rows and passes them to populateContactList, which binds the RecyclerView adapter.
 * Each edit in the search box builds a Filter over one of the inherited lists, and its
 * publishResults either swaps the adapter's items or shows the no-contacts panel. A tapped row
 * goes to emergencyContactSelected. initialiseViews must run before the list is populated, because
 * it finds contactList and the search field.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.CommonUtils2;
import unnamed.ViewUtils;

public class ContactSelectionFragment extends ContactSelectionBaseFragment {

    public final String logTag = ContactSelectionFragment.class.getCanonicalName();
    public ImageView removeSearchIcon;
    public EditText searchEditText;
    public ContactListAdapterRecycler contactListAdapter;
    public RecyclerView contactList;
    /**
     * Item count that publishResults treats as an empty adapter when it decides whether to show
     * the no-contacts panel.
     */
    public static final int defaultValue = 0;

    /**
     * Returns a new Filter over a source list chosen once, when this method is called; the filter
     * runs on a worker thread and publishes on the UI thread.
     */
    public Filter getFilter(boolean isRidePartner) {
        Log.i(logTag, "getting of filter for autocomplete and publishing results");
        List<Contact> sourceContacts;
        // With the separate-display argument set, the ride-partner filter searches
        // ridePartnerContacts, which setListViewAdapter has already extended with both header rows
        // and the phone contacts. Without that argument both filters search contacts, so
        // isRidePartner makes no difference.
        if(getArguments().getBoolean("IS_DISPLAY_RIDE_PARTNERS_SEPARATE", false)) {
            if(isRidePartner){
                sourceContacts = ridePartnerContacts;
            }else{
                sourceContacts = mobilePhoneContacts;
            }
        }else{
            sourceContacts = contacts;
        }
        Filter filter = new Filter() {
            //invoked in a worker thread to filter the data according to the constraint.
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<Contact> tempList = new ArrayList<Contact>();
                List<Contact> filterList;
                //constraint is the result from text you want to filter against.
                if (constraint.length() != 0) {
                    // Names are lowercased before matching, and any name match means phone numbers
                    // are not searched at all.
                    for (Contact contactItem : sourceContacts) {
                        String contactName = contactItem.getContactName().toLowerCase();
                        if (CommonUtils2.containsIgnoreCase(constraint, contactName))
                            tempList.add(contactItem);
                    }
                    // The search falls back to numbers only when no name matched, and only
                    // PhoneContact entries take part. For example, typing 987 when no name
                    // contains it lists each phone contact whose number, such as 9876543210,
                    // contains it.
                    if (tempList.isEmpty()) {
                        for (Contact contactItem : sourceContacts) {
                            if (ContactUtil.isContactInstanceOfPhoneContact(contactItem) && CommonUtils2.containsIgnoreCase(constraint, String.valueOf(ContactUtil.getContactNoFromPhoneContact(contactItem)).toLowerCase()))
                                tempList.add(contactItem);
                        }
                    }
                    filterList = tempList;
                } else {
                    // An empty constraint returns the source list object itself, not a copy, so
                    // the adapter receives that same list.
                    filterList = sourceContacts;
                }

                filterResults.count = filterList.size();
                filterResults.values = filterList;
                return filterResults;
            }

            //Invoked in the UI thread to publish the filtering results in the user interface.
            @Override
            public void publishResults(CharSequence constraint,
                                          FilterResults results) {

                // A zero count takes the else branch, which also covers an empty constraint on an
                // empty source list.
                if (results != null && results.count > 0) {
                    // This cast needs results.values to be an ArrayList. tempList always is one,
                    // but for an empty constraint the value is the source list itself.
                    ArrayList<Contact> filteredContacts = (ArrayList<Contact>) results.values;
                    // In separate mode only the ride-partner filter runs while typing, and its
                    // list holds both groups.
                    setContactsLayout();
                    contactList.setVisibility(View.VISIBLE);
                    if(getArguments().getBoolean("IS_DISPLAY_RIDE_PARTNERS_SEPARATE", false)){
                        if(isRidePartner){
                            if(null != contactListAdapter){
                                contactListAdapter.updateItems(filteredContacts);
                            }
                        }else{
                            if(null != contactListAdapter){
                                contactListAdapter.updateItems(filteredContacts);
                                contactList.setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        if(null != contactListAdapter){
                            contactListAdapter.updateItems(filteredContacts);
                        }
                    }
                } else {
                    // In separate mode the adapter is emptied first, so the count check below
                    // holds and the no-contacts panel appears. In the other mode the adapter keeps
                    // its old rows and only the views change.
                    if(getArguments().getBoolean("IS_DISPLAY_RIDE_PARTNERS_SEPARATE", false)){
                        if(isRidePartner){
                            List<Contact> filteredContacts = new ArrayList<Contact>();
                            if(null != contactListAdapter){
                                contactListAdapter.updateItems(filteredContacts);
                            }
                            if(null != contactListAdapter && contactListAdapter.getItemCount() == defaultValue){
                                contactList.setVisibility(View.GONE);
                            }
                        }else{
                            List<Contact> filteredContacts = new ArrayList<Contact>();
                            if(null != contactListAdapter){
                                contactListAdapter.updateItems(filteredContacts);
                                contactList.setVisibility(View.GONE);
                            }
                            if(null != contactListAdapter && contactListAdapter.getItemCount() == defaultValue){
                            }
                        }
                        if(null != contactListAdapter && contactListAdapter.getItemCount() == defaultValue){
                            contactList.setVisibility(View.INVISIBLE);
                            setNoContactsLayout(false);
                        }
                    }else{
                        contactList.setVisibility(View.INVISIBLE);
                        setNoContactsLayout(false);
                    }
                }
            }
        };
        return filter;
    }

    /**
     * Sends the chosen contact, or the number typed in the search box, back through sendResult.
     * Some inputs return early without sending anything.
     */
    @Override
    public void emergencyContactSelected(Contact contact) {
        Bundle result = new Bundle();
        String emergencyContact = null;
        try {
            // This branch runs when a row was tapped or the search box is empty. A null contact
            // with typed text goes to the number check below.
            if (contacts != null && !contacts.isEmpty() && contacts == null || contact != null ||
                    searchEditText.getText().toString() == null || searchEditText.getText().toString().isEmpty()) {
                // With an empty or null inherited list, or a null contact, emergencyContact stays
                // null and sendResult receives null for it.
                if (contacts != null && !contacts.isEmpty() && contact != null) {
                    emergencyContact = ContactUtil.getEmergencyContactNumberWithName(contact);
                    // Non-phone contacts whose id differs from their name get null from the
                    // helper, so the raw contact number is used instead.
                    if (emergencyContact == null) {
                        emergencyContact = String.valueOf(contact.getContactNo());
                    }
                }
            } else {
                try {
                    // Text that does not parse as a long, such as 98a7, ends the selection with a
                    // null result and no toast.
                    Long.valueOf(searchEditText.getText().toString());
                } catch (Throwable e) {
                    sendResult(result, null, null);
                    return;
                }
                // Only exactly ten characters pass. Typing 12345 shows the toast and returns
                // without sending anything, while 9876543210 becomes Emergency Number(9876543210).
                if (searchEditText.getText().toString().length() < 10 || searchEditText.getText().toString().length() > 10) {
                    if (!activity.isFinishing()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.min_10_digits), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }else{
                    emergencyContact = "Emergency Number" + "(" + searchEditText.getText().toString() + ")";
                }

            }
        }catch (Throwable e) {
            // A failure inside the try is only logged, and sendResult still runs with whatever
            // emergencyContact held at that point.
            Log.e(logTag, "Getting emergency contact number failed", e);
        }
        sendResult(result, emergencyContact, contact);
    }

    /**
     * Switches the search box to numeric entry with a hint, so the typed text can take the number
     * path in emergencyContactSelected.
     */
    @Override
    public void userNameSearch() {
        searchEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        searchEditText.setHint("Enter the phone number here");
    }

    /**
     * Shows the no-contacts panel and hides the list; when contactSyncFlag is true,
     * convSearchLayout is hidden too. contactList is looked up again from view, so this call also
     * sets that field.
     */
    @Override
    public void setNoContactsLayout(boolean contactSyncFlag) {
        LinearLayout noContacts = (LinearLayout) view.findViewById(R.id.no_contacts_layout);
        noContacts.setVisibility(View.VISIBLE);
        if(contactSyncFlag){
            LinearLayout contactSyncLayout = (LinearLayout) view.findViewById(R.id.convSearchLayout);
            contactSyncLayout.setVisibility(View.GONE);
        }
        contactList = (RecyclerView) view.findViewById(R.id.contact_listView);
        contactList.setVisibility(View.GONE);
    }

    /**
     * Sets the action-bar title from the arguments, with blocked-users taking precedence over
     * favourite-partner. It then finds the list and search views and wires the search box and
     * clear icon.
     */
    @Override
    public void initialiseViews() {
        ActionBar actionBar = activity.getSupportActionBar();
        String title;
        if (getArguments().getBoolean("IS_FROM_BLOCKED_USERS", false)) {
            title = activity.getResources().getString(R.string.contact_for_block);
        } else if (getArguments().getBoolean("IS_FROM_FAVOURITE_PARTNER", false)) {
            title = activity.getResources().getString(R.string.contact_for_favourite);
        } else {
            title = activity.getResources().getString(R.string.emerge_cont_selection);
        }
        ActionBarUtils.setCustomActionBar(actionBar, activity, title);
        contactList = (RecyclerView) view.findViewById(R.id.contact_listView);
        searchEditText = (EditText) view.findViewById(R.id.searchForName);
        // Registers this fragment as the text watcher, so every edit from now on reaches
        // onTextChanged.
        searchEditText.addTextChangedListener(this);
        removeSearchIcon = (ImageView) view.findViewById(R.id.removeTextForSearchName);
        // The clear icon empties the box and reruns the ride-partner filter with an empty
        // constraint, which puts the full source list back in the adapter.
        removeSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    searchEditText.setText("");
                    if(null != contactListAdapter) {
                        Filter filter = getFilter(true);
                        filter.filter("");
                    }
                } catch (Throwable t) {
                    Log.e(logTag, t.toString());
                }
            }
        });

    }

    /**
     * Builds a new adapter on each call and passes it rideParticipantCount from
     * setListViewAdapter; a row tap goes straight to emergencyContactSelected. contactList must
     * already be found, and any progress dialog is dismissed once the list is bound.
     */
    public final void populateContactList(List<Contact> contacts){
        contactListAdapter = new ContactListAdapterRecycler(activity, rideParticipantCount, contacts, new ContactListAdapterRecycler.onItemListener() {
            @Override
            public void onItemClick(Contact contact) {
                emergencyContactSelected(contact);
            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        contactList.setLayoutManager(layoutManager);
        contactList.setAdapter(contactListAdapter);
        if(null != progressDialog)
            progressDialog.dismiss();
    }

    /**
     * Merges the two inherited lists in place into ridePartnerContacts: a RIDE PARTICIPANTS
     * header, the partners, a CONTACTS header, then the phone contacts. It falls back to contacts
     * when both lists are null or empty.
     */
    @Override
    public void setListViewAdapter() {
        if(CollectionUtils.isNotEmpty(ridePartnerContacts) || CollectionUtils.isNotEmpty(mobilePhoneContacts)) {
            if (CollectionUtils.isNotEmpty(ridePartnerContacts)) {
                // The count includes the header row: with 3 partners it is 4, so rows 0 to 3 form
                // the partner block.
                rideParticipantCount = ridePartnerContacts.size() + 1;
                ridePartnerContacts.add(0, new Contact(ViewUtils.createId(), String.valueOf(0),
                        "RIDE PARTICIPANTS", null, null, null, null, false, 0));
            }

            if (CollectionUtils.isNotEmpty(mobilePhoneContacts)) {
                mobilePhoneContacts.add(0, new Contact(ViewUtils.createId(), String.valueOf(0), "CONTACTS", null,
                        null, null, null, false, 0));
            }
            ridePartnerContacts.addAll(mobilePhoneContacts);
            populateContactList(ridePartnerContacts);
        } else {
            populateContactList(contacts);
        }
    }

    /**
     * Shows the clear icon only while the text is non-empty, then filters on every change. Nothing
     * is filtered until setListViewAdapter has created the adapter, and any exception is only
     * logged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (s.length() > 0) {
                removeSearchIcon.setVisibility(View.VISIBLE);
            } else {
                removeSearchIcon.setVisibility(View.GONE);
            }
            // In separate mode only the ride-partner filter runs, as its list holds both groups.
            if (null != contactListAdapter && !getArguments().getBoolean("IS_DISPLAY_RIDE_PARTNERS_SEPARATE", false)) {
                Filter filter = getFilter(false);
                filter.filter(s);
            }
            if (null != contactListAdapter) {
                Filter filter = getFilter(true);
                filter.filter(s);
            }
        } catch (Throwable t) {
            Log.e(logTag, "onTextChanged failed", t);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Does the opposite of setNoContactsLayout: it hides the panel, shows the list, and looks
     * contactList up again.
     */
    public void setContactsLayout() {
        LinearLayout noContacts = (LinearLayout) view.findViewById(R.id.no_contacts_layout);
        noContacts.setVisibility(View.GONE);
        contactList = (RecyclerView) view.findViewById(R.id.contact_listView);
        contactList.setVisibility(View.VISIBLE);
    }
}
