/*
 * Handles taps on a row's invite button, finding the user by the button's id, which onBind set to
 * the row position.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedRegularUser;

public final class RowClickListener implements View.OnClickListener {

    public final MatchedRegularUsersBaseSection section;

    public RowClickListener(MatchedRegularUsersBaseSection cls) {
        this.section = cls;
    }

    @Override
    public final void onClick(View view) {

        // A null entry is skipped. In connected mode a confirmation dialog comes before removal,
        // and RemoveConfirmationListener carries it out; otherwise the section's onInviteClick
        // runs at once.
        MatchedRegularUser user = section.users.get(view.getId());
        if (user == null) {
            return;
        }
        if (section.isConnectedMode) {
            QuickRideModalDialog.displayConfirmationsDialog(section.activity, section.activity.getResources().getString(R.string.confirm_partner_cancel), new RemoveConfirmationListener(this, user, view));
        } else {
            section.onInviteClick(user);
        }

    }
}
