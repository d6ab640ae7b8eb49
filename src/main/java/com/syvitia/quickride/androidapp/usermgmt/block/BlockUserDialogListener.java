/*
 * Turns the primary button of the block-user dialog into a block request. doPrimaryAction starts a
 * UserBlockAsyncTask for the contact with the chosen reason, and once the block succeeds it gives
 * the fragment the full blocked-user list from UserDataCache so the screen can redraw. The
 * secondary action does nothing.
 */
package com.syvitia.quickride.androidapp.usermgmt.block;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Contact;

import unnamed.ViewUtils;

/**
 * @description Class to override doPrimaryAction for Dialog.
 */
public final class BlockUserDialogListener implements QuickRideModalDialog.BlockedUserDialogListener {

    public final BlockedUserBaseDisplayFragment fragment;
    public final Contact contact;

    public BlockUserDialogListener(BlockedUserBaseDisplayFragment fragment, Contact contact) {
        this.fragment = fragment;
        this.contact = contact;
    }

    @Override
    public void doPrimaryAction(String reason) {
        // The contact id is a string parsed as a long, so a non-numeric id throws here before any
        // task starts. false tells the task the id is already a user id, not a phone number.
        new UserBlockAsyncTask(((QuickRideFragment)fragment).activity, ViewUtils.getCurrentUserId(), Long.parseLong(contact.getContactId()), new UserBlockAsyncTask.UserBlockReceiver() {
            @Override
            public void userBlocked() {
                fragment.handleReceivedBlockedUsers(UserDataCache.getCacheInstance(fragment.activity).getAllBlockedUsers());
            }
        },false,reason).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    @Override
    public void doSecondaryAction() {

    }
}
