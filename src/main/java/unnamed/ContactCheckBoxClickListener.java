/*
 * Tapping a contact row's checkbox first marks a row selected in the adapter, using the index
 * stored in the checkbox's tag. It then passes the contact and its bound position to the adapter's
 * item listener.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.taxi.BookingForOtherContactsSelectedAdapter;
import com.syvitia.quickride.domain.model.Contact;

/**
 * The checkbox of a contact row when booking for someone else: selects that contact, as a tap on
 * the row does.
 */
public final class ContactCheckBoxClickListener implements View.OnClickListener {

    public final BookingForOtherContactsSelectedAdapter adapter;
    public final BookingForOtherContactsSelectedAdapter.SelectedContactsHolder holder;
    public final Contact contact;
    public final int position;

    public ContactCheckBoxClickListener(final BookingForOtherContactsSelectedAdapter adapter, final BookingForOtherContactsSelectedAdapter.SelectedContactsHolder holder, final Contact contact, final int position) {
        this.adapter = adapter;
        this.holder=holder;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The tag must hold an Integer: a missing tag fails when unboxed, and any other type fails
        // the cast.
        adapter.setSelected((Integer) holder.binding.userSelectedCheckBox.getTag());
        // itemClickListener is not null-checked, so it must be set before any checkbox is tapped.
        adapter.itemClickListener.onItemSelected(contact, position);
    }
}
