/*
 * Backs a selectable contact list for referral invites; in add-ride mode the invite link is hidden
 * and long search text also triggers a server lookup. getView binds each row and stamps its image
 * and invite views with the row position, which the click listeners use to look the contact up in
 * contacts. Selection lives in selectedContacts keyed by contact id, and each change calls
 * updateActionButtons, which drives the host screen through OnItemClickListener. The filter
 * replaces contacts from allContacts, so positions refer to whichever list was last published.
 */
package com.syvitia.quickride.androidapp.referral;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.util.PhoneContactUtils;
import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ViewUtils;
import unnamed.CommonUtils2;

public class ReferContactsListAdapter extends ArrayAdapter {
    public final AppCompatActivity activity;
    /**
     * Rows currently shown; getCount and every position lookup read it, and publishResults swaps
     * in the filtered list.
     */
    public List<Contact> contacts = new ArrayList<>();
    public final LayoutInflater inflater;
    /**
     * Selected contacts keyed by Long contact id, so selecting the same id twice keeps one entry;
     * its keys decide whether a row shows the selected icon.
     */
    public final HashMap selectedContacts = new HashMap();
    public final Bitmap selectedImage;
    public final Bitmap defaultImage;
    public final String logTag = ReferContactsListAdapter.class.getName();
    /**
     * Unfiltered source list; each filter pass copies it and never modifies it.
     */
    public final List<Contact> allContacts;
    public final boolean addRideMode;
    public final ListView contactsListView;
    /**
     * Row views keyed by the position they were last bound to; a recycled view can sit under
     * several positions, and selectAllUsers walks these views.
     */
    public final HashMap viewsByPosition = new HashMap();
    public final ReferContactsListAdapter.OnItemClickListener listener;

    //To cache the image from phone contacts
    public final LongSparseArray<Bitmap> thumbnailCache = new LongSparseArray<>();

    public ReferContactsListAdapter(final AppCompatActivity activity, final List<Contact> contacts, final List<Contact> allContacts, final boolean addRideMode, final ListView contactsListView, ReferContactsListAdapter.OnItemClickListener listener) {
        super(activity, R.layout.user_contact_refer_row);
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contacts = contacts;
        this.selectedImage = ImageUtils.decodeBitmapFromResource(R.drawable.rider_select, activity, 64, 64);
        this.defaultImage = ImageUtils.decodeBitmapFromResource(R.drawable.default_contact, activity, 64, 64);
        this.allContacts = allContacts;
        this.addRideMode = addRideMode;
        this.contactsListView = contactsListView;
        this.listener = listener;
    }

    /**
     * Reuses the tagged holder when a recycled view is passed in, so findViewById only runs on new
     * rows.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ContactUserHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.user_contact_refer_row, parent, false);
            holder = new ContactUserHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.contact_user_name_refer);
            holder.inviteView = convertView.findViewById(R.id.invite_text);
            holder.phoneView = (TextView) convertView.findViewById(R.id.contact_phone_number_refer);
            holder.imageView = (ImageView) convertView.findViewById(R.id.contact_user_image_refer);
            convertView.setTag(holder);
        } else holder = (ContactUserHolder) convertView.getTag();

        final Contact contact = contacts.get(position);
        holder.nameView.setText(contact.getContactName());
        if (addRideMode) {
            holder.inviteView.setVisibility(View.GONE);
        } else {
            holder.inviteView.setVisibility(View.VISIBLE);
            ViewUtils.setTextFromResource(activity, R.string.invite_refer, holder.inviteView);
        }

        if (ContactUtil.isContactInstanceOfPhoneContact(contact)) {
            holder.phoneView.setText(String.valueOf(ContactUtil.getContactNoFromPhoneContact(contact)));
            holder.phoneView.setVisibility(View.VISIBLE);
        } else {
            holder.phoneView.setVisibility(View.GONE);
        }
        // The ids hold the row position, which the click listeners read back to fetch the contact
        // from contacts.
        holder.imageView.setId(position);
        holder.inviteView.setId(position);
        holder.imageView.setOnClickListener(selectClickListener);
        holder.inviteView.setOnClickListener(singleShareClickListener);
        viewsByPosition.put(position, convertView);
        // The selected icon takes priority; any failure falls back to loading the normal image.
        try {
            if (selectedContacts.containsKey(new Long(contact.getContactId()))) {
                holder.imageView.setImageBitmap(selectedImage);
            } else {
                loadContactImage(holder.imageView, contact);
            }
        } catch (Throwable t) {
            //just-in-case..if we face any runtime exception..don't crash the app
            loadContactImage(holder.imageView, contact);
        }

        return convertView;
    }


    /**
     * Picks the row image: the selected icon when the contact is chosen, a downloaded tiny image
     * for RIDE_PARTNER contacts, and otherwise the phone contact thumbnail or the default image.
     */
    public final void loadContactImage(ImageView imageView, Contact contact) {
        Bitmap image;
        if (selectedContacts.containsKey(new Long(contact.getContactId()))) {
            imageView.setImageBitmap(selectedImage);
        } else if ("RIDE_PARTNER".equalsIgnoreCase(contact.getContactType())) {
            ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), contact.getContactImageURI(), contact.getContactGender(), 1, imageView, null, String.valueOf(contact.getContactId()), false);
        } else {
            String imageUri = contact.getContactImageURI();
            image = defaultImage;
            if (imageUri != null) {
                // A non-null image URI is parsed as a decimal id, so any other text throws
                // NumberFormatException.
                Integer imageId = Integer.parseInt(imageUri);
                Bitmap t = thumbnailCache.get(imageId);
                if (t == null) {
                    t = PhoneContactUtils.queryContactImage(activity, imageId);
                    // A missing thumbnail is cached as the default image, so the phone is queried
                    // at most once per id.
                    t = (t == null ? defaultImage : t);
                    thumbnailCache.put(imageId, t);
                } else {
                    t = thumbnailCache.get(imageId);
                }
                image = t;
            }
            imageView.setImageBitmap(image);
        }
    }

    public int getCount() {
        return contacts.size();
    }

    /**
     * Returns the position itself, not the Contact; callers must index contacts themselves.
     */
    public Object getItem(final int position) {
        return position;
    }

    public long getItemId(final int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        Log.i(logTag, "getting of filter for autocomplete and publishing results");
        // A new Filter is made on each call; it reads allContacts and writes contacts through
        // publishResults.
        return new Filter() {
            @SuppressLint("WrongThread")
            @Override
            public final FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<Contact> filteredList = new ArrayList<>();
                ArrayList<Contact> clonedContactsList = new ArrayList<>();
                clonedContactsList.addAll(allContacts);
                // Empty text returns a copy of every contact.
                if (constraint.length() == 0) {
                    filteredList = clonedContactsList;
                } else {
                    if (addRideMode && constraint.length() > 7) {
                        List<Contact> searchedContacts = UserRestServiceClient.searchUserForIdentifier(constraint.toString());
                        if (searchedContacts.size() > 0) {
                            results.count = searchedContacts.size();
                            results.values = searchedContacts;
                            return results;
                        }
                    }
                    for (Contact contact : clonedContactsList) {
                        if (CommonUtils2.containsIgnoreCase(constraint, contact.getContactName().toLowerCase())) {
                            filteredList.add(contact);
                        }
                    }
                    // Phone numbers are matched only when no name matched, so a query that hits
                    // one name hides all number matches.
                    if (filteredList.isEmpty()) {
                        for (Contact contact : clonedContactsList) {
                            if (ContactUtil.isContactInstanceOfPhoneContact(contact) && CommonUtils2.containsIgnoreCase(constraint, String.valueOf(ContactUtil.getContactNoFromPhoneContact(contact)).toLowerCase())) {
                                filteredList.add(contact);
                            }
                        }
                    }
                }
                results.count = filteredList.size();
                results.values = filteredList;
                return results;
            }

            @Override
            public final void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.count > 0) {
                    contactsListView.setVisibility(View.VISIBLE);
                    contacts = (ArrayList<Contact>) results.values;
                    notifyDataSetChanged();
                    listener.onItemClickSetContactsLayout();
                } else {
                    notifyDataSetInvalidated();
                    contactsListView.setVisibility(View.INVISIBLE);
                    listener.onItemClickSetNoContactsLayout();
                }
            }
        };
    }

    /**
     * Takes a row view tagged with its holder and toggles selection through that row's image view.
     */
    public void contactSelected(View view) {
        ContactUserHolder holder = (ContactUserHolder) view.getTag();
        ImageView imageView = holder.imageView;
        selectUser(imageView);
    }

    /**
     * The view must be an ImageView whose id is its row position; clicking a chosen contact
     * deselects it and restores its normal image.
     */
    public void selectUser(View view) {
        Log.i(logTag, "Handling contacts click");
        ImageView imageButton = (ImageView) view;
        int position = view.getId();
        Contact contact = contacts.get(position);
        if (selectedContacts.containsKey(new Long(contact.getContactId()))) {
            selectedContacts.remove(new Long(contact.getContactId()));
            loadContactImage(imageButton, contact);
        } else {
            selectedContacts.put(new Long(contact.getContactId()), contact);
            imageButton.setImageBitmap(selectedImage);
        }
        updateActionButtons();
    }

    /**
     * Shows the action button and hides select-all while anything is selected. Example: one
     * contact outside add-ride mode gives send_invite and two give invite_all, while in add-ride
     * mode any count gives add_ride; with none selected the button is hidden and select-all shown.
     */
    public final void updateActionButtons() {
        if (selectedContacts.size() == 0 || selectedContacts.isEmpty()) {
            listener.onItemClickInitialiseSetActionButtonVisibility(Boolean.FALSE);
            listener.onItemClickInitialiseSetSelectAllVisibility(Boolean.TRUE);
        } else {
            listener.onItemClickInitialiseSetActionButtonVisibility(Boolean.TRUE);
            listener.onItemClickInitialiseSetSelectAllVisibility(Boolean.FALSE);
            if (addRideMode) {
                if (selectedContacts.size() >= 1) {
                    listener.onItemClickInitialiseSetActionButtonTittle(activity.getResources().getString(R.string.add_ride));
                }
            } else if (selectedContacts.size() > 1) {
                listener.onItemClickInitialiseSetActionButtonTittle(activity.getResources().getString(R.string.invite_all));
            } else {
                listener.onItemClickInitialiseSetActionButtonTittle(activity.getResources().getString(R.string.send_invite));
            }
        }
    }

    /**
     * Does nothing until at least one row has been bound. Bound rows are set to the selected
     * icon, then every contact in the current list is put in the map, so rows never displayed end
     * up selected too.
     */
    public void selectAllUsers() {
        if (viewsByPosition == null || viewsByPosition.size() == 0) {
            return;
        }
        // Bound rows get the selected icon directly; the map is then filled from contacts, the
        // filtered list, not allContacts.
        selectedContacts.clear();
        for (Object o : viewsByPosition.values()) {
            View v = (View) o;
            if (v == null) {
                continue;
            }
            ContactUserHolder holder = (ContactUserHolder) v.getTag();
            holder.imageView.setImageBitmap(selectedImage);
        }
        for (Contact contact : contacts) {
            selectedContacts.put(new Long(contact.getContactId()), contact);
        }
        updateActionButtons();
    }

    /**
     * Order follows HashMap iteration, not the list order.
     */
    public ArrayList<Contact> getSelectedContacts() {
        ArrayList<Contact> selectedValues = new ArrayList<Contact>();
        for (Iterator iterator = selectedContacts.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            selectedValues.add((Contact) entry.getValue());
        }
        return selectedValues;
    }

    /**
     * Same select-all rule as updateActionButtons, without touching the action button.
     */
    public void handleSelectAllVisibility() {
        if (selectedContacts.size() == 0 || selectedContacts.isEmpty()) {
            listener.onItemClickInitialiseSetSelectAllVisibility(Boolean.TRUE);
        } else {
            listener.onItemClickInitialiseSetSelectAllVisibility(Boolean.FALSE);
        }
    }

    /**
     * Invite link handler: the view id is the row position, and the contact goes to the host for a
     * single share.
     */
    public final View.OnClickListener singleShareClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            int position = v.getId();
            Contact contact = contacts.get(position);
            listener.onItemClickInitialiseSingleShareControl(contact);
        }
    };

    /**
     * Toggles the tapped contact, then lets the host check its search text.
     */
    public final View.OnClickListener selectClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            selectUser(view);
            listener.onItemClickCheckSearchText();
        }
    };

    /**
     * Row view references cached in each row's tag by getView.
     */
    public class ContactUserHolder {
        public ImageView imageView;
        public TextView nameView;
        public TextView phoneView;
        public TextView inviteView;
    }

    /**
     * Host callbacks for select-all and action button visibility, the button title, the list or
     * empty layout, and single shares.
     */
    public interface OnItemClickListener {
        public void onItemClickInitialiseSetSelectAllVisibility(Boolean selectAllVisibility);

        public void onItemClickInitialiseSetActionButtonVisibility(Boolean setButtonVisibility);

        public void onItemClickCheckSearchText();

        public void onItemClickInitialiseSetActionButtonTittle(String actionButtonTittle);

        public void onItemClickSetContactsLayout();

        public void onItemClickSetNoContactsLayout();

        public void onItemClickInitialiseSingleShareControl(Contact contact);
    }
}
