/*
 * Receives the email address chosen in the report dialog and sends the captured screenshot files
 * to it, copying the support address from the cached client configuration and using a subject
 * built from the current matched user's id and name.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import java.util.ArrayList;

public final class ScreenshotEmailDialogListener implements QuickRideModalDialog.BlockedUserDialogListener {
    public final MatchedUserRideDetailViewFragment fragment;
    public final ArrayList filePaths;

    public ScreenshotEmailDialogListener(MatchedUserRideDetailViewFragment fragment, ArrayList filePaths) {
        this.fragment = fragment;
        this.filePaths = filePaths;
    }

    @Override
    public final void doPrimaryAction(String emailId) {
        // Needs a cached client configuration and a current matched user; if either is null, this
        // method throws.
        ClientConfiguration clientConfiguration = fragment.getClientConfigurationFromCache();
        String subject = String.valueOf(fragment.currentMatchedUser.getUserid()) +
                "'s(" + fragment.currentMatchedUser.getName();
        ClientCommunicationUtils.sendEmailWithToAddress(fragment.activity, clientConfiguration.getEmailForSupport(), emailId, filePaths, subject, false);
    }

    /**
     * Declining the dialog sends nothing.
     */
    @Override
    public final void doSecondaryAction() {

    }
}
