/*
 * Handles clicks on the invite-contacts screen of InviteContactsActivityReferral, with the
 * behaviour chosen by the action code given at construction. Action 0 toggles select-all. It flips
 * referral.selectable, selects or clears every displayed contact through the adapter, and updates
 * the select-all icon. Any other action hides the title view.
 */
package com.syvitia.quickride.androidapp.referral.shareWithContacts;

import android.view.View;

import com.syvitia.quickride.R;

import unnamed.ImageLoader;

public final class SelectAllClickListener implements View.OnClickListener {
    public final int action;
    public final InviteContactsActivityReferral referral;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final InviteContactsActivityReferral referral = this.referral;
        switch (action) {
            case 0:
                // selectable records whether everything is currently selected, so each click
                // inverts it. Only the select branch sets the invite-all button background; the
                // clear branch leaves it as it was.
                if (referral.selectable) {
                    referral.selectable = false;
                    referral.contactsAdapter.selectAll(false);
                    ImageLoader.setImageDrawable(referral.activity, R.drawable.ic_unselect_all, referral.selectAll);
                } else {
                    referral.selectable = true;
                    referral.contactsAdapter.selectAll(true);
                    ImageLoader.setImageDrawable(referral.activity, R.drawable.ic_select_all, referral.selectAll);
                    ImageLoader.setBackground(referral.activity, R.drawable.main_button_selector_referal_whatsapp, referral.inviteAll);
                }
                return;
            default:
                referral.titleView.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * i becomes the action code read in onClick: 0 for the select-all toggle, anything else to
     * hide the title.
     */
    public SelectAllClickListener(InviteContactsActivityReferral referral, int i) {
        this.action = i;
        this.referral = referral;
    }
}
