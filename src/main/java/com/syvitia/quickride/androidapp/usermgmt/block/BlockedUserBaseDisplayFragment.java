/*
 * Base screen that lists the logged-in user's blocked users and starts new blocks. The view is
 * inflated and filled from UserDataCache in onCreateView, then refilled in onStart and after an
 * unblock; subclasses decide how the action bar and list are drawn. Blocking starts with
 * navigation to contact selection under request key 113. The chosen contact comes back through
 * onFragmentResult, which opens a block-reason dialog handled by BlockUserDialogListener.
 */
package com.syvitia.quickride.androidapp.usermgmt.block;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.BlockedUser;
import com.syvitia.quickride.domain.model.Contact;

import java.util.List;

public abstract class BlockedUserBaseDisplayFragment extends QuickRideFragment {

    public static final String LOG_TAG = BlockedUserBaseDisplayFragment.class.getName();
    public View rootView;

    /**
     * Contact selection is opened for ride partners only, without phone contacts; the 113 key
     * passed to navigate is the one onFragmentResult checks.
     */
    public void moveToContactSelection() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_BLOCKED_USERS",true);
        bundle.putBoolean("REQUIRE_PHONE_CONTACTS",false);
        bundle.putBoolean("REQUIRE_RIDE_PARTNERS",true);
        navigate(R.id.action_global_contactSelectionFragment, bundle, 113);
    }

    public void navigateToProfile(final long userId) {
        Bundle args = new Bundle();
        args.putString("USER_ID", String.valueOf(userId));
        args.putBoolean("isJoinActionRequired", false);
        navigate(R.id.action_global_profileDisplayFragment, args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is set before the abstract hooks run, since subclasses look up their views
        // through it.
        rootView = inflater.inflate(R.layout.activity_blocked_users, container, false);
        customiseActionBar();
        handleReceivedBlockedUsers(UserDataCache.getCacheInstance(activity).getAllBlockedUsers());
        return rootView;
    }

    public abstract void customiseActionBar();

    public abstract void handleReceivedBlockedUsers(List<BlockedUser> blockedUsers);

    public abstract void setBlockedUsersAdapter(List<BlockedUser> blockedUsers);

    @Override
    public void onFragmentResult(int requestKey, @NonNull Bundle result) {
        super.onFragmentResult(requestKey, result);
        // Only a non-empty selectedContact string under key 113 is handled; the Contact object
        // itself is read from selectedContactObj.
        if(result.getString("selectedContact") != null
                && !result.getString("selectedContact").isEmpty()
                && requestKey == 113){
            try {
                 final Contact contact = (Contact) result.getSerializable("selectedContactObj");
                if (contact != null) {
                    // A contact with a null or empty id is ignored without any message.
                    if (contact.getContactId() != null && !contact.getContactId().isEmpty()) {
                        QuickRideModalDialog.showBlockReasonDialog(activity, "Reason to Block " + contact.getContactName(),
                                new BlockUserDialogListener(this, contact));
                    }
                }
            } catch (Exception exception){
                // A failed cast or read of the contact is logged and the result is dropped.
                Log.e(LOG_TAG,"getting contact failed "+exception);
            }
        }
    }

    public void userUnBlocked() {
        handleReceivedBlockedUsers(UserDataCache.getCacheInstance(activity).getAllBlockedUsers());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike onCreateView, this uses the no-argument getCacheInstance and skips the refresh
        // when it returns null.
        UserDataCache cache = UserDataCache.getCacheInstance();
        if (cache == null) {
            return;
        }

        handleReceivedBlockedUsers(cache.getAllBlockedUsers());
    }

}
