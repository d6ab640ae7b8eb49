/*
 * Shows phone contacts in a RecyclerView and tracks which ones are selected in a map keyed by
 * contact id. That map is the caller's own instance, so selections made here are visible to the
 * caller. Filtering searches originalContacts and drops duplicates, and the result replaces
 * displayedContacts; a non-empty query also selects every contact it returns. selectAll and the
 * per-row click listener change the same map, and getSelectedContacts turns its keys into a
 * comma-separated id string. Call updateData, not the constructor, to swap in a new list and
 * selection map for an existing adapter.
 */
package com.syvitia.quickride.androidapp.referral.shareWithContacts.NewContactShare;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.SwitchClickListener;

public class UserContactListAdpRcyclerViewNotRegistered extends RecyclerView.Adapter<UserContactListAdpRcyclerViewNotRegistered.MyContacts> {
    public final AppCompatActivity activity;
    public final RelativeLayout inviteAllLayout;
    public final LayoutInflater inflater;
    public final String logTag = UserContactListAdpRcyclerViewNotRegistered.class.getName();
    /**
     * Selected contacts keyed by getContactId(); a row shows as selected only when its id is a key
     * here.
     */
    public Map<String,Contact> selectedContacts;
    /**
     * Full list that each filter pass searches, so earlier filtering never narrows a later search.
     */
    public List<Contact> originalContacts;
    /**
     * List that is bound and counted; after a filter pass it holds the filtered result, otherwise
     * it is the same list as originalContacts.
     */
    public List<Contact> displayedContacts;


    /**
     * Android runs performFiltering on a worker thread and publishResults on the UI thread, so
     * only publishResults touches the adapter's lists and selection map.
     */
    public Filter getFilter()
    {
        Log.i(logTag,"getting of filter for autocomplete and publishing results");
        return new Filter() {
            @Override
            public final FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                List<Contact> suggestions = FilterUtils.getFilteredContactList(charSequence,originalContacts);
                // Duplicates are removed here, before the result is counted and published, so the
                // shown count matches the rows.
                suggestions = getUniqueContacts(suggestions);
                filterResults.count = suggestions.size();
                filterResults.values = suggestions;
                return filterResults;
            }

            @Override
            public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if(filterResults != null) {
                    // The cast holds because getUniqueContacts always builds an ArrayList.
                    List<Contact> contactsList = (ArrayList) filterResults.values;
                    displayedContacts = contactsList;
                    // A non-empty query that matches contacts replaces the whole selection with
                    // exactly the matched contacts; an empty query, or one with no matches, leaves
                    // the selection unchanged.
                    if(charSequence.length()>0 &&  CollectionUtils.isNotEmpty(displayedContacts)){
                        selectedContacts.clear();
                        for (Contact contact : displayedContacts) {
                            selectedContacts.put(contact.getContactId(),contact);
                        }
                    }
                    notifyDataSetChanged();

                }
            }
        };
    }

    /**
     * Keeps the first contact of each name-and-number pair, in input order, with a quadratic scan
     * over the contacts kept so far. Example: "Cab" with number 9876 followed by "CAB" with 9876
     * keeps only the first. A contact whose number resolves to 0 is never counted as a duplicate,
     * so two same-named contacts without a number both stay.
     */
    private List<Contact> getUniqueContacts(List<Contact> suggestions) {
        List<Contact> uniqueContactList = new ArrayList<Contact>();
        for (Contact contact:suggestions) {
            boolean duplicate = false;
            for(Contact selectedContact : uniqueContactList){
                long contactNumber = ContactUtil.getContactNoFromPhoneContact(contact);
                long selectedContactNumber = ContactUtil.getContactNoFromPhoneContact(selectedContact);
                duplicate =  selectedContact.getContactName().equalsIgnoreCase(contact.getContactName()) && contactNumber !=0 && contactNumber == selectedContactNumber;
                if(duplicate)break;
            }
            if(!duplicate){
                uniqueContactList.add(contact);
            }
        }
        return uniqueContactList;
    }


    public UserContactListAdpRcyclerViewNotRegistered(AppCompatActivity activity, List<Contact> mContacts1, Map<String,Contact> selectedContactMap, RelativeLayout inviteAllLayout) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both fields start as the same list, so the displayed and searched lists are identical
        // until a filter result is published.
        this.displayedContacts = mContacts1;
        this.originalContacts = mContacts1;
        this.selectedContacts = selectedContactMap;
        this.inviteAllLayout = inviteAllLayout;
    }

    /**
     * Joins the selected ids as ",a,b" and then strips the leading comma to give "a,b", in the
     * map's iteration order. An empty map gives "". If anything throws before the string is built,
     * for example a null map, the error is logged and "" is returned.
     */
    public String getSelectedContacts(){
        String selectedContactStr = "";
        try{
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, Contact> entry : selectedContacts.entrySet()) {
                String contactId = entry.getKey();
                stringBuilder.append(",").append(contactId);
            }
            selectedContactStr = String.valueOf(stringBuilder);
            if(selectedContactStr.startsWith(",")){
                selectedContactStr=selectedContactStr.substring(1);
            }
        }catch (Throwable t) {
            Log.e(logTag,"Get Selected Contacts ",t);
        }
        return selectedContactStr;
    }

    public void selectAll(boolean allSelected){
        // Clearing first means false deselects everything. true selects only the contacts
        // currently displayed, so after filtering, hidden contacts stay unselected.
        selectedContacts.clear();
        if(allSelected && CollectionUtils.isNotEmpty(displayedContacts)){
            for (Contact contact : displayedContacts) {
                selectedContacts.put(contact.getContactId(),contact);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces both lists and the map reference itself, so later selections go into the new map
     * and the old map is no longer updated.
     */
    public void updateData(List<Contact> mContacts1,Map<String,Contact> mInvitableContacts1){
        this.displayedContacts = mContacts1;
        this.originalContacts = mContacts1;
        this.selectedContacts = mInvitableContacts1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyContacts holder, int position) {
        if ( displayedContacts!= null) {
            Contact contact = this.displayedContacts.get(position);
            holder.nameView.setText(contact.getContactName());
            AppCompatImageView imageView = holder.imageView;
            // The image view's id is overwritten with the row position on each bind.
            imageView.setId(position);
            // The number is the long from ContactUtil turned into text, so a contact with no
            // resolvable number shows "0".
            String userNumber = String.valueOf(ContactUtil.getContactNoFromPhoneContact(contact));
            holder.numberView.setText(userNumber);

            if (!selectedContacts.containsKey(contact.getContactId())) {
                imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_unselect_all));
            }else{
                // A selected row also switches inviteAllLayout to the active background. An
                // unselected row does not change that background.
                imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_select_all));
                Drawable invitedButtonBackground = activity.getResources().getDrawable(R.drawable.main_button_selector_referal_whatsapp);
                inviteAllLayout.setBackground(invitedButtonBackground);
            }

            // A new listener is bound for each row, tied to this adapter and the row's contact.
            SwitchClickListener listener = new SwitchClickListener( this ,contact, 5);
            holder.outerLayout.setOnClickListener(listener);
        }
    }

    @Override
    public MyContacts onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_user_contact_referral, parent, false);
        return new MyContacts(view);
    }

    public Contact getItem(int position){
        return displayedContacts.get(position);
    }

    @Override
    public int getItemCount() {
        return displayedContacts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // holder from one position for another.
        return position;
    }


    /**
     * Looks up the row's views once per inflated layout so binding does not repeat findViewById.
     */
    public static class MyContacts extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView numberView;
        public final AppCompatImageView imageView;
        public final RelativeLayout outerLayout;

        public MyContacts(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.contact_user_name);
            numberView = (TextView) view.findViewById(R.id.contact_number);
            imageView = (AppCompatImageView) view.findViewById(R.id.contact_user_image);
            outerLayout = (RelativeLayout) view.findViewById(R.id.outer);
        }
    }


    public interface OnClickListener {
         void onItemClick(View view, Contact contact, int position, MyContacts holder);
    }



}
