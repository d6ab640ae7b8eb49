/*
 * Lists phone contacts in a RecyclerView, each row showing a name, a number and a checkbox, with
 * only the row at selectedPosition ticked. Clicks on the checkbox and on the row go to listener
 * objects that receive this adapter, the holder, the contact and its position. setSelected moves
 * the tick and redraws every row. The list passed in is used directly rather than copied.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.databinding.OtherContactSlectedViewBinding;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.PhoneContact;

import java.util.List;

import unnamed.ContactCheckBoxClickListener;
import unnamed.ContactSelectClickListener;

public class BookingForOtherContactsSelectedAdapter extends RecyclerView.Adapter<BookingForOtherContactsSelectedAdapter.SelectedContactsHolder> {

    public final AppCompatActivity activity;
    public final List<PhoneContact> contacts;
    /**
     * Index into contacts of the ticked row; a value that matches no position, such as -1, leaves
     * every row unticked.
     */
    public int selectedPosition;
    public final OnItemClickListener itemClickListener;

    public BookingForOtherContactsSelectedAdapter(List<PhoneContact> contacts, int selectedPosition, AppCompatActivity activity, OnItemClickListener itemClickListener) {
        this.contacts = contacts;
        this.activity = activity;
        this.selectedPosition = selectedPosition;
        this.itemClickListener = itemClickListener;

    }

    /**
     * notifyDataSetChanged rebinds all rows, so both the old and the new ticked row update: moving
     * from 2 to 0 clears row 2 and ticks row 0.
     */
    public void setSelected(int index) {
        selectedPosition = index;
        this.notifyDataSetChanged();
    }

    public static class SelectedContactsHolder extends RecyclerView.ViewHolder {

        public final OtherContactSlectedViewBinding binding;

        public SelectedContactsHolder(OtherContactSlectedViewBinding BINDING) {
            super(BINDING.getRoot());
            binding = BINDING;

        }

    }

    @Override
    public BookingForOtherContactsSelectedAdapter.SelectedContactsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        return new BookingForOtherContactsSelectedAdapter.SelectedContactsHolder(OtherContactSlectedViewBinding.inflate(inflater));

    }

    /**
     * Reports the chosen contact together with its adapter position.
     */
    public interface OnItemClickListener {
        void onItemSelected(Contact contact, int position);
    }
    @Override
    public void onBindViewHolder(@NonNull final BookingForOtherContactsSelectedAdapter.SelectedContactsHolder selectedContactsHolder, final int position)
    {
        final Contact contact = contacts.get(position);
        final OtherContactSlectedViewBinding binding = selectedContactsHolder.binding;
        binding.otherContactName.setText(contact.getContactName());
        binding.otherContactNumber.setText(String.valueOf(ContactUtil.getContactNoFromPhoneContact(contact)));
        // The tag records which row this checkbox belongs to, since recycled views move between
        // positions.
        binding.userSelectedCheckBox.setTag(position);
        // Both branches set checked and activated because holders are reused; without the else, a
        // recycled row could keep a tick from its previous position.
        if (position == selectedPosition) {
            binding.userSelectedCheckBox.setChecked(true);
            binding.userSelectedCheckBox.setActivated(true);
        } else {
            binding.userSelectedCheckBox.setChecked(false);
            binding.userSelectedCheckBox.setActivated(false);
        }
        // New listeners are attached on every bind so they capture this row's current contact and
        // position rather than those of an earlier binding.
        binding.userSelectedCheckBox.setOnClickListener(new ContactCheckBoxClickListener(this,selectedContactsHolder,contact,position));
        binding.getRoot().setOnClickListener(new ContactSelectClickListener(this,selectedContactsHolder,contact,position));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
}
