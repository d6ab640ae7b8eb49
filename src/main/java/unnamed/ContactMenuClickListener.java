package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.InviteContactsAndGroupRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.pojo.InviteContactInfo;

/**
 * Opens the row menu of an invited contact. Its one item cancels the invite through the
 * adapter's click listener; with no listener set the choice is ignored.
 */
public final class ContactMenuClickListener implements View.OnClickListener {
    public final InviteContactsAndGroupRecyclerAdapter adapter;
    public final InviteContactInfo info;
    public final int position;

    public ContactMenuClickListener(InviteContactsAndGroupRecyclerAdapter adapter, InviteContactInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.getMenu().add(R.string.cancel_request);
        menu.setOnMenuItemClickListener(item -> {
            InviteContactsAndGroupRecyclerAdapter.OnClickListener listener = adapter.clickListener;
            if (listener != null) {
                listener.onRequestCancelClicked(info, position);
            }
            return true;
        });
        menu.show();
    }
}
