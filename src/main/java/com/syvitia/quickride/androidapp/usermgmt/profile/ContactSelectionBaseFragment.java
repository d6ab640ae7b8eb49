/*
 * Subclasses supply the views and the list through the abstract hooks; this class fills the lists
 * and decides when to show them. onCreateView starts the chain: ride partners first, then
 * loadPhoneContacts. That call may stop to ask for the permission and resume from
 * permissionReceived, and every branch ends in contactsLoaded. Because ride partners are appended
 * before phone contacts, they lead the contacts list. Callbacks from the partner cache and the
 * contacts task switch to the UI thread before touching the lists or the views.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersGettingReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.LocalContactsGettingAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the contacts to choose from: ride partners when REQUIRE_RIDE_PARTNERS is set (default
 * true), then the phone's contacts when REQUIRE_PHONE_CONTACTS is set (default true) and the
 * contacts permission is granted. With IS_DISPLAY_RIDE_PARTNERS_SEPARATE the two groups are kept
 * apart in ridePartnerContacts and mobilePhoneContacts; contacts always holds all of them. The
 * chosen contact goes back to the opener as "selectedContact" (text) and "selectedContactObj".
 */
public abstract class ContactSelectionBaseFragment extends QuickRideFragment implements TextWatcher, QuickRideBaseFragmentActivity.PermissionCallback {

    /**
     * Lets permissionReceived ignore results for other permission requests made through the same
     * activity.
     */
    public static final int CONTACTS_PERMISSION_REQUEST_CODE = 5;
    public final String baseLogTag = ContactSelectionBaseFragment.class.getName();
    public View view;
    public ProgressDialog progressDialog;
    /**
     * Only ever appended to in this class: ride partners first, then phone contacts.
     */
    public List<Contact> contacts = new ArrayList<>();
    public List<Contact> ridePartnerContacts = new ArrayList<>();
    public List<Contact> mobilePhoneContacts = new ArrayList<>();
    /**
     * Not assigned in this class.
     */
    public int rideParticipantCount;

    public abstract void emergencyContactSelected(Contact contact);

    public abstract void userNameSearch();

    public abstract void setNoContactsLayout(boolean contactSyncFlag);

    public abstract void initialiseViews();

    public abstract void setListViewAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activiy_emergency_contact_selection, container, false);
        // initialiseViews runs after view is set, so the hook can look up child views from it.
        initialiseViews();
        progressDialog = new ProgressDialog(activity);
        // The dialog is always created but is shown only while the activity is not finishing.
        if (!activity.isFinishing()) {
            progressDialog.show();
        }
        // When the flag is missing the default true applies, so partners are loaded unless the
        // opener turns them off.
        if (getBundle().getBoolean("REQUIRE_RIDE_PARTNERS", true)) {
            RidePartnersCache.getSingleInstance().getAllRidePartners(new RidePartnersGettingReceiver() {
                @Override
                public void receiveRidePartners(List<Contact> list) {
                    // Partner results are handled on the UI thread, and phone contacts load only
                    // after the partners are added, which keeps partners at the front of contacts.
                    activity.runOnUiThread(() -> {
                        addRidePartners(list);
                        loadPhoneContacts();
                    });
                }

                @Override
                public void receiveRidePartnersFailed(Throwable cause) {
                    Log.e(baseLogTag, "Getting ride partners failed", cause);
                    // A failed partner lookup is logged, and the flow goes on with phone contacts
                    // alone.
                    activity.runOnUiThread(() -> loadPhoneContacts());
                }
            });
        } else {
            loadPhoneContacts();
        }
        return view;
    }

    public final void addRidePartners(List<Contact> list) {
        // A null list adds nothing; the flow still continues to the phone contacts.
        if (list == null) {
            return;
        }
        // Example: with the flag set and 2 partners, both ridePartnerContacts and contacts grow by
        // 2; without the flag only contacts does.
        if (getBundle().getBoolean("IS_DISPLAY_RIDE_PARTNERS_SEPARATE", false)) {
            ridePartnerContacts.addAll(list);
        }
        contacts.addAll(list);
    }

    public final void addPhoneContacts(List<Contact> list) {
        if (list == null) {
            return;
        }
        if (getBundle().getBoolean("IS_DISPLAY_RIDE_PARTNERS_SEPARATE", false)) {
            mobilePhoneContacts.addAll(list);
        }
        contacts.addAll(list);
    }

    /** Reads the phone's contacts, asking for the permission first when it is not granted. */
    public final void loadPhoneContacts() {
        // With phone contacts turned off, the list is shown with whatever partners were added.
        if (!getBundle().getBoolean("REQUIRE_PHONE_CONTACTS", true)) {
            contactsLoaded();
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // The callback is registered before the request so that the result reaches
            // permissionReceived; loading stops here and resumes from there.
            QuickRideBaseFragmentActivity.setPermissionCallback(this);
            PermissionSeekUtil.requestPermissionFromUser(CONTACTS_PERMISSION_REQUEST_CODE, new String[]{Manifest.permission.READ_CONTACTS}, activity);
            return;
        }
        // The task runs on the shared thread pool; both outcomes return to the UI thread and end
        // in contactsLoaded.
        new LocalContactsGettingAsyncTask(activity, new LocalContactsGettingAsyncTask.LocalContactsReceiver() {
            @Override
            public void contactsReceivedSuccessfully(List<Contact> phoneContacts) {
                activity.runOnUiThread(() -> {
                    addPhoneContacts(phoneContacts);
                    contactsLoaded();
                });
            }

            @Override
            public void contactsReceivedFailed(Throwable throwable) {
                Log.e(baseLogTag, "Getting phone contacts failed", throwable);
                // A failed read still leaves the partners already in contacts to be shown.
                activity.runOnUiThread(() -> contactsLoaded());
            }
        }, true, false).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    @Override
    public void permissionReceived(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored.
        if (requestCode != CONTACTS_PERMISSION_REQUEST_CODE) {
            return;
        }
        // An empty grantResults array counts as a denial. On a grant, loadPhoneContacts checks the
        // permission again before reading.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPhoneContacts();
        } else {
            // On denial, the screen shows what was loaded so far instead of asking again.
            contactsLoaded();
        }
    }

    /** Shows the loaded contacts, or lets the user type a number when there are none. */
    public final void contactsLoaded() {
        // When checkActivityValid returns true, nothing is shown and the dialog is left as it is.
        if (checkActivityValid()) {
            return;
        }
        // Example: partners turned off or failed and the permission denied leave contacts empty,
        // so the dialog is closed and userNameSearch and the no-contacts layout take over.
        if (contacts.isEmpty()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            userNameSearch();
            setNoContactsLayout(false);
            return;
        }
        // The dialog is not dismissed on this path.
        setListViewAdapter();
    }

    /** Hands the choice back to the fragment that opened this one, with its request code. */
    public final void sendResult(Bundle result, String selectedContact, Contact contact) {
        // The caller's bundle is filled in place, so any keys it already held go back as well.
        result.putString("selectedContact", selectedContact);
        result.putSerializable("selectedContactObj", contact);
        navigateUp(result);
    }
}
