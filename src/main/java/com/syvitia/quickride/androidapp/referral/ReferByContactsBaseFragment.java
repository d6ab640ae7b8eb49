/*
 * Abstract base fragment that loads contacts for a referral screen and leaves display to
 * subclasses. onCreateView reads its arguments, calls initialiseViews, then takes one of three
 * paths. It fetches ride partners when opened from groups, asks for READ_CONTACTS when that
 * permission is missing, or calls loadContacts. Each path stores an alphabetically sorted list in
 * userContacts before calling setAdapter, so subclasses render from that field. After a fresh
 * device read, loadContacts filters the list through UserDataCache and calls setAdapter a second
 * time with the result.
 */
package com.syvitia.quickride.androidapp.referral;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersGettingReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.LocalContactsGettingAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.util.PhoneContactUtils;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.UserGroup;

import java.util.Collections;
import java.util.List;

import unnamed.LocalContactsReceiverAdapter;
import androidx.core.content.ContextCompat;

public abstract class ReferByContactsBaseFragment  extends QuickRideFragment {
    /**
     * Boolean argument key that switches the fragment to ride-partner contacts instead of phone
     * contacts.
     */
    public static final String DISPLAY_FROM_MY_GROUPS_INFORMATION = "MY_GROUPS";
    public List<Contact> userContacts;
    public View rootView;
    public AppCompatActivity activity;
    public boolean isFromMyGroups = false;
    public UserGroup userGroup;
    /**
     * Subclass hooks. setAdapter should render userContacts, and setNoContactsContent should show
     * the empty state.
     */
    public  abstract List<Contact> getContacts();
    public abstract void setNoContactsContent();
    public abstract void setAdapter();
    /**
     * Failures from the ride-partner cache are ignored, so the screen stays as it was.
     */
    public void getAllRidePartnersContact() {
        RidePartnersCache.getSingleInstance().getAllRidePartners(new RidePartnersGettingReceiver() {
            @Override
            public void receiveRidePartners(List<Contact> contacts) {
                userContacts = contacts;
                Collections.sort(userContacts, PhoneContactUtils.ALPHABETICAL_ORDER);
                if (userContacts == null || userContacts.isEmpty()) {
                    setNoContactsContent();
                } else {
                    setAdapter();
                }
            }

            @Override
            public void receiveRidePartnersFailed(Throwable throwable) {
            }
        });
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Log.i("com.syvitia.quickride.androidapp.referral.ReferByContactsBaseFragment", "on create called in view contacts activity");
        rootView = inflater.inflate(R.layout.activity_contacts_list_refer, viewGroup, false);
        // The host must be an AppCompatActivity, because this field is later passed to the
        // permission, cache and async-task calls.
        activity = (AppCompatActivity) getActivity();
        // Needs an arguments bundle. A missing USER_GROUP_OBJECT leaves userGroup null.
        isFromMyGroups = getArguments().getBoolean(DISPLAY_FROM_MY_GROUPS_INFORMATION, false);
        userGroup = (UserGroup) getArguments().getSerializable("USER_GROUP_OBJECT");
        // Views are initialised before any loading starts, so setAdapter and setNoContactsContent
        // can use them even when the data is already cached.
        initialiseViews();
        if (isFromMyGroups) {
            getAllRidePartnersContact();
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
            PermissionSeekUtil.requestPermissionFromUser(5, new String[] { Manifest.permission.READ_CONTACTS }, activity);
        else
            loadContacts();
        return rootView;
    }

    public abstract void initialiseViews();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 5 is the request code used for the READ_CONTACTS request in onCreateView; results for
        // other requests are ignored.
        if (5 != requestCode)
            return;
        // 0 is PERMISSION_GRANTED. A denied or empty result just returns, so no list and no empty
        // state is shown.
        if (grantResults.length <= 0 || grantResults[0] != 0 || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
            return;
        if (isFromMyGroups) {
            // In group mode the contacts go to a LocalContactsReceiverAdapter that wraps this
            // fragment, instead of through loadContacts.
            new LocalContactsGettingAsyncTask(activity, new LocalContactsReceiverAdapter(this), true, true).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
        } else {
            loadContacts();
        }
    }

    /**
     * Relies on onCreateView having set activity; the cache is read through it.
     */
    public final void loadContacts() {
        List<Contact> mobileContacts = UserDataCache.getCacheInstance(activity).getMobileContacts();
        // A non-empty cached list is shown directly and skips validateAllContacts. Only a fresh
        // device read gets filtered.
        if (mobileContacts.size() != 0) {
            userContacts = mobileContacts;
            Collections.sort(userContacts, PhoneContactUtils.ALPHABETICAL_ORDER);
            setAdapter();
        } else {
            new LocalContactsGettingAsyncTask(activity, new LocalContactsGettingAsyncTask.LocalContactsReceiver() {
                @Override
                public void contactsReceivedSuccessfully(List<Contact> contacts) {
                    userContacts = contacts;
                    Collections.sort(userContacts, PhoneContactUtils.ALPHABETICAL_ORDER);
                    setAdapter();
                    // The full list is shown first. validateAllContacts then replaces it
                    // asynchronously with the filtered list and calls setAdapter again.
                    validateAllContacts(contacts);
                }

                @Override
                public void contactsReceivedFailed(Throwable throwable) {
                    setNoContactsContent();
                }
            }, true, true).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
        }
    }

    /**
     * The result is cast to List<Contact> without a check. If filtering fails, the unfiltered list
     * already on screen stays.
     */
    public void validateAllContacts(List<Contact> contacts){
        UserDataCache.getCacheInstance().getValidReferralContacts(activity, contacts, new UserDataCacheReceiver() {
            @Override
            public void receiveDataFromCacheSucceed(Object o) {
                userContacts = (List<Contact>)o;
                Collections.sort(userContacts, PhoneContactUtils.ALPHABETICAL_ORDER);
                setAdapter();
            }

            @Override
            public void receiveDataFromCacheFailed(Throwable throwable) {

            }
        });
    }
}
