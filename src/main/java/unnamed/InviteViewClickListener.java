package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.referral.shareWithContacts.InviteContactsActivityReferral;

/**
 * Clicks on the invite-contacts screen: mode 0 is the close icon, which leaves the screen; mode 1
 * is the search field's clear icon, which empties the search (the text watcher then shows all
 * contacts again and hides the icon).
 */
public final class InviteViewClickListener implements View.OnClickListener {

    public final InviteContactsActivityReferral fragment;
    public final int mode;

    public InviteViewClickListener(InviteContactsActivityReferral fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 1) {
            fragment.searchEditText.setText("");
        } else if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
