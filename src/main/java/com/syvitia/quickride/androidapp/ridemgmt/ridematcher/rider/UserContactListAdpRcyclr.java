/*
 * RecyclerView adapter that lists contacts to invite and lets the user tick several of them. It
 * keeps allContacts as a fixed base and displayedContacts as the rows shown. The Filter replaces
 * displayedContacts with matches from allContacts plus the user's phone contacts, which it loads
 * from UserDataCache on every filter run. A tap toggles a contact in selectedContacts, keyed by
 * contact id, and swaps the row image between a selected icon and the contact photo. Because the
 * selection is keyed by id rather than position, it survives filtering, and getSelectedContacts
 * returns the map's values.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.content.Context;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteContactsFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CommonUtils2;
import unnamed.ImageLoader;

public class UserContactListAdpRcyclr extends RecyclerView.Adapter<UserContactListAdpRcyclr.MyContacts> {
    public final LayoutInflater inflater;
    /**
     * Rows are bound from this list. A non-empty filter result replaces it, so the list passed to
     * the constructor is no longer used after that.
     */
    public List<Contact> displayedContacts;
    /**
     * Copied into every filter run and not changed by this class.
     */
    public final List<Contact> allContacts;
    /**
     * Flags written per tap at the bound position; after filtering, a position can refer to a
     * different contact.
     */
    public final SparseBooleanArray selectedPositions;
    public final AppCompatActivity activity;
    /**
     * Raw map from contact id to Contact for the current selection. A HashMap keeps no tap order,
     * so getSelectedContacts has no fixed order.
     */
    public final HashMap selectedContacts = new HashMap();

    public final String logTag = UserContactListAdpRcyclr.class.getName();
    /**
     * Reloaded on every filter run; when it is null or empty, only allContacts are searched.
     */
    public List<Contact> phoneContacts = new ArrayList<>();
    public UserContactListAdpRcyclr(AppCompatActivity activity, List<Contact> displayedContacts,List<Contact> allContacts, InviteContactsFragment inviteContactsFragment) {
        new LongSparseArray<>();
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.displayedContacts = displayedContacts;
        this.allContacts = allContacts;
        selectedPositions = new SparseBooleanArray();
     }

    /**
     * Returns a new Filter on each call. Filtering builds a new list, and publishing swaps
     * displayedContacts and redraws all rows.
     */
    public Filter getFilter() {
        Log.i(logTag,"getting of filter for autocomplete and publishing results");
        return new Filter() {
            @Override
            public final FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults=new FilterResults();
                ArrayList<Contact> filtered = new ArrayList<>();
                ArrayList<Contact> displayedRides = new ArrayList<>();

                phoneContacts = UserDataCache.getCacheInstance(activity).getPhoneContactsOfUser(activity);
                // displayedRides is a fresh copy, so adding phone contacts below never changes
                // allContacts.
                displayedRides.addAll(allContacts);

                // constraint must be non-null. An empty query returns allContacts alone, with no
                // phone contacts and no duplicate removal.
                if (constraint.length() == 0) {
                    filtered = displayedRides;
                } else {

                   if(phoneContacts != null && phoneContacts.size() > 0) {
                        displayedRides.addAll(phoneContacts);
                    }
                    // Names are tried first, and contact numbers only when no name matches. So a
                    // query that hits any name hides contacts whose only match is their number.
                    for (Contact contact : displayedRides) {
                        if (CommonUtils2.containsIgnoreCase(constraint,
                                contact.getContactName().toLowerCase())) {
                            filtered.add(contact);

                        }
                    }
                    if(filtered.isEmpty()) {
                        for (Contact contact : displayedRides) {
                            // The number from ContactUtil is a long, matched here as decimal text.
                            if (CommonUtils2.containsIgnoreCase(constraint,
                                    String.valueOf(ContactUtil.getContactNoFromPhoneContact(contact)).toLowerCase())) {
                                filtered.add(contact);
                            }
                        }
                    }
                    if(filtered.size() > 0) {
                        filtered = removeContactDuplicates(filtered);
                    }
                }
                filterResults.count=filtered.size();
                filterResults.values=filtered;
                return filterResults;
            }

            @Override
            public final void publishResults(CharSequence constraint,FilterResults results) {
                // An empty result is not published, so a query with no matches leaves the previous
                // rows on screen.
                if(results != null && results.count>0) {
                    displayedContacts = (ArrayList<Contact>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    // Keeps only the first contact for each name and non-zero contact number pair
    private ArrayList<Contact> removeContactDuplicates(ArrayList<Contact> contacts) {
        // Each contact is compared with every kept one. Two entries named "A" with the same
        // non-zero number keep only the first, while two with number 0 are both kept.
        ArrayList<Contact> uniqueContacts = new ArrayList<>();
        for (Contact contact : contacts) {
            boolean duplicate = false;
            for (Contact existing : uniqueContacts) {
                long contactNo = ContactUtil.getContactNoFromPhoneContact(contact);
                long existingContactNo = ContactUtil.getContactNoFromPhoneContact(existing);
                if (existing.getContactName().equalsIgnoreCase(contact.getContactName())
                        && contactNo != 0L
                        && contactNo == existingContactNo) {
                    duplicate = true;
                    break;
                }
            }
            if (!duplicate) {
                uniqueContacts.add(contact);
            }
        }
        return uniqueContacts;
    }

    public ArrayList<Contact> getSelectedContacts(){

        ArrayList<Contact> selectedContactList = new ArrayList<>();
        // The raw entry set is cast in order to read values; the result reflects the selection at
        // call time.
        for(Map.Entry entry : (Set<Map.Entry>)selectedContacts.entrySet()){
            selectedContactList.add((Contact) entry.getValue());
        }
        return selectedContactList;
    }

    public interface OnClickListener {
         void onItemClick(View view, Contact contact, int i, MyContacts holder);
    }

    /**
     * Holds the views of one row_user_contact row; labelView marks ride partners.
     */
    public class MyContacts extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final ImageView photoView;
        public final ImageView labelView;

        public final LinearLayout outerLayout;
        public MyContacts(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.contact_user_name);
            photoView = itemView.findViewById(R.id.contact_user_image);
            labelView = itemView.findViewById(R.id.contact_user_quickride_label);
            outerLayout = itemView.findViewById(R.id.outer);
        }
    }

    @Override
    public MyContacts onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.row_user_contact, parent, false);
        return new MyContacts(itemView);
    }

    @Override
    public void onBindViewHolder(final MyContacts holder, final int position) {
        final Contact contact = displayedContacts.get(position);

        holder.nameView.setText(contact.getContactName());

        // The view id is replaced by the row position, so bound rows no longer carry the layout's
        // id for this image.
        holder.photoView.setId(position);

        // Row marks follow the chosen contacts, which are tracked per contact id in
        // selectedContacts.
        if (!selectedContacts.containsKey(contact.getContactId())) {
            setUserContactImage(holder, contact);
        }else{
            ImageLoader.loadDrawable(activity, R.drawable.rider_select, holder.photoView);
        }
        // The listener captures this bind's contact and position, and a holder gets a new listener
        // on every rebind.
        final View.OnClickListener myListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A second tap removes the contact. Tapping ids 1, 2, then 1 leaves only 2
                // selected.
                if(selectedContacts.containsKey(contact.getContactId())){
                    selectedContacts.remove(contact.getContactId());
                }else{
                    selectedContacts.put(contact.getContactId(),contact);
                }

                if(selectedContacts.size() >0){
                    String text = activity.getString(R.string.done)+" "+String.valueOf(selectedContacts.size())+" "+activity.getResources().getString(R.string.selected);
                }
                else {
                    String text = activity.getResources().getString(R.string.invite_users);
                }

                // The tapped row's image and flag are updated directly, without notifyItemChanged.
                if (selectedContacts.containsKey(contact.getContactId())) {
                    ImageLoader.loadDrawable(activity, R.drawable.rider_select, holder.photoView);
                    selectedPositions.put(position, true);
                } else {
                    setUserContactImage(holder, contact);
                    selectedPositions.put(position, false);
                }

            }
        };

        holder.outerLayout.setOnClickListener(myListener);
        // The label shows only for contact type RIDE_PARTNER, in any letter case.
        if("RIDE_PARTNER".equalsIgnoreCase(contact.getContactType())) {
            holder.labelView.setVisibility(View.VISIBLE);
        } else {
            holder.labelView.setVisibility(View.GONE);
        }
    }


    /**
     * Nothing loads when the activity is not a valid Glide context, so a recycled row keeps its
     * previous image. A gender of "F" in any case gets the female placeholder; any other value,
     * including null, gets the male one.
     */
    public void setUserContactImage(MyContacts holder, Contact contactData){
        if(ImageUtils.isValidContextForGlide(activity)) {
            if ("F".equalsIgnoreCase(contactData.getContactGender())) {
                GlideApp.with(activity)
                        .load(contactData.getContactImageURI())
                        .placeholder(R.drawable.default_female)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.drawable.default_female)
                        .into(holder.photoView);
            } else {
                GlideApp.with(activity)
                        .load(contactData.getContactImageURI())
                        .placeholder(R.drawable.default_male)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.drawable.default_male)
                        .into(holder.photoView);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is reused only for the same
        // position index.
        return position;
    }

    public Contact getItem(int i) {
        // Indexes the rows now shown, which change after filtering.
        return displayedContacts.get(i);
    }

    @Override
    public int getItemCount() {
        return displayedContacts.size();
    }
}
