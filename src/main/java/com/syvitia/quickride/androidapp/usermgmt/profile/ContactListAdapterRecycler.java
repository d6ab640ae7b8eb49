/*
 * Both view types come from the row data itself. getItemViewType asks isHeader for each position,
 * onCreateViewHolder inflates the header or contact row for it, and onBindViewHolder tells them
 * apart again by holder class. Contact rows get a name, a photo loaded with Glide or a
 * gender-based default, and the Quick Ride label, and a tap on the row goes to the listener.
 * updateItems swaps the list behind the adapter, and initialContacts remembers the constructor's
 * list so the position rule for the label applies only to that list.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * List of contacts to pick one from. Rows whose contact id is "0" and that have no contact type are
 * the section headers ("RIDE PARTICIPANTS", "CONTACTS"); the first rideParticipantCount rows belong
 * to ride partners and carry the Quick Ride label.
 */
public class ContactListAdapterRecycler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_CONTACT = 1;

    public final AppCompatActivity activity;
    /**
     * Counts rows from the top of the constructor's list; it has no effect on lists set later with
     * updateItems.
     */
    public final int rideParticipantCount;
    public List<Contact> contacts;
    public final onItemListener listener;
    /**
     * Compared by identity, not content. Passing the same list object to updateItems again brings
     * back the position rule, while an equal copy does not.
     */
    private final List<Contact> initialContacts;

    public interface onItemListener {
        void onItemClick(Contact contact);
    }

    public ContactListAdapterRecycler(AppCompatActivity activity, int rideParticipantCount, List<Contact> contacts, onItemListener listener) {
        this.activity = activity;
        this.rideParticipantCount = rideParticipantCount;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.contacts = contacts != null ? contacts : new ArrayList<Contact>();
        this.initialContacts = this.contacts;
        this.listener = listener;
    }

    /** Replaces the rows shown, for example with the result of a search. */
    public void updateItems(List<Contact> items) {
        // After this, the label depends only on the contact type, unless items is the
        // constructor's list object.
        this.contacts = items != null ? items : new ArrayList<Contact>();
        notifyDataSetChanged();
    }

    public static boolean isHeader(Contact contact) {
        // Both tests are needed: a row with id "0" and a contact type is shown as a contact.
        // Calling equals on the literal returns false, without throwing, when the id is null.
        return contact.getContactType() == null && "0".equals(contact.getContactId());
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the instanceof test in onBindViewHolder; both follow from the same
        // isHeader result.
        return isHeader(contacts.get(position)) ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTACT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.contact_type_row, parent, false));
        }
        return new ContactHolder(inflater.inflate(R.layout.row_user_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final Contact contact = contacts.get(position);
        // Headers show only the contact name as their title; no photo, label or click handler is
        // set.
        if (viewHolder instanceof HeaderHolder) {
            ((HeaderHolder) viewHolder).titleView.setText(contact.getContactName());
            return;
        }
        ContactHolder holder = (ContactHolder) viewHolder;
        holder.nameView.setText(contact.getContactName());
        // Only "F", in either case, picks the female image; any other value, null included, picks
        // the male one.
        int defaultImage = "F".equalsIgnoreCase(contact.getContactGender()) ? R.drawable.default_female : R.drawable.default_male;
        // Without an image URI or a usable context, the default image is set directly, which also
        // replaces a photo left by a recycled row.
        if (contact.getContactImageURI() != null && ImageUtils.isValidContextForGlide(activity)) {
            GlideApp.with(activity).load(contact.getContactImageURI()).placeholder(defaultImage).error(defaultImage).into(holder.photoView);
        } else {
            holder.photoView.setImageResource(defaultImage);
        }
        // Ride partners lead the list given to the constructor; otherwise the contact type
        // tells them apart.
        if ((contacts == initialContacts && position < rideParticipantCount) || Contact.RIDE_PARTNER.equalsIgnoreCase(contact.getContactType())) {
            // Example: with rideParticipantCount 3 on the constructor's list, rows 0 to 2 show the
            // label. After updateItems, a row shows it only when its type equals RIDE_PARTNER,
            // ignoring case.
            holder.labelView.setVisibility(View.VISIBLE);
        } else {
            holder.labelView.setVisibility(View.GONE);
        }
        holder.outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, a row tap does nothing.
                if (listener != null) {
                    listener.onItemClick(contact);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public HeaderHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.contact_type_title);
        }
    }

    public static class ContactHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView photoView;
        public final ImageView labelView;
        public final LinearLayout outerLayout;

        public ContactHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.contact_user_name);
            photoView = itemView.findViewById(R.id.contact_user_image);
            labelView = itemView.findViewById(R.id.contact_user_quickride_label);
            outerLayout = itemView.findViewById(R.id.outer);
        }
    }
}
