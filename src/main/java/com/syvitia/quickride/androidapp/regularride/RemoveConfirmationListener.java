/*
 * Carries out a confirmed removal of a matched regular user when the confirmation dialog's primary
 * action is chosen, reaching the section through the RowClickListener that created it.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.view.View;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedRegularUser;

public final class RemoveConfirmationListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final RowClickListener rowClickListener;
    public final MatchedRegularUser user;
    public final View view;

    public RemoveConfirmationListener(RowClickListener rowClickListener, MatchedRegularUser user, View view) {
        this.rowClickListener = rowClickListener;
        this.user = user;
        this.view = view;
    }

    @Override
    public final void doPrimaryAction() {
        MatchedRegularUsersBaseSection section = rowClickListener.section;
        section.onRemoveClick(user);
        section.users.remove(user);
        section.listener.onChangeListener(view.getId());
    }

    @Override
    public final void doSecondaryAction() {

    }

    @Override
    public final void handleCheckBox(boolean isChecked) {

    }
}
