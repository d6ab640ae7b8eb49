/*
 * Base fragment for the referral invite screen: it reads the user's phone contacts, asks the
 * server which of them are registered, and posts an invitation for the contacts the user picks.
 * onCreateView inflates the layout and runs initializeView, which calls the subclass hooks for the
 * action bar, list and search and then checks the contacts permission. Contact lists given to
 * updateUserContacts are merged. The first 501 numbers go to checkContactRegistration, and the
 * rest wait in pendingContacts for a follow-up request once the first succeeds. Each status
 * response goes to the subclass, and inviteSelectedContacts later reads the selection back and
 * calls sendInvite. Both requests swap the contact list for a syncing view until they finish.
 */
package com.syvitia.quickride.androidapp.referral.shareWithContacts;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.LocalContactsGettingAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.util.PhoneContactUtils;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.Person;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.referral.ContactRegistrationStatus;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ContactsLoadedCallback;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import androidx.core.content.ContextCompat;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public abstract class InviteContactsBaseActivityReferral extends QuickRideFragment implements QuickRideBaseFragmentActivity.PermissionCallback {

    private static final String TAG = InviteContactsBaseActivityReferral.class.getName();
    public static final int DEFAULT_FLAG = 0;
    /**
     * Captured in onCreate and used as the context for permissions, toasts and navigation.
     */
    protected AppCompatActivity activity;
    /**
     * The merged contact list built by updateUserContacts; the subclass matches server statuses
     * against it by number.
     */
    public List<Contact> userContacts ;

    /**
     * Read from the appReferralCode argument and sent as the url parameter of each invite.
     */
    protected String appReferralUrl;

    /**
     * Comma-separated numbers beyond the first 501, waiting for a second status request; an empty
     * string means nothing is pending.
     */
    public String pendingContacts = "";
    public RelativeLayout contactsView;
    public LinearLayout contactSyncView;

    public Ride scheduledRide;

    public void initializeView() {
        // Requires fragment arguments to be set; a missing scheduleRide entry just leaves
        // scheduledRide null.
        scheduledRide = (Ride) getArguments().getSerializable("scheduleRide");
        initializeActionBar();
        // viewInitialize must come before the permission check below, because it assigns
        // contactSyncView and contactsView, which checkContactRegistration toggles.
        viewInitialize();
        // The action bar is set up a second time once the views exist; the subclass inflates a new
        // bar view on each call.
        initializeActionBar();
        initializeSearchLayout();
        requestPermissionToReadContactsOfUserIfNotThere();
    }

    public abstract void SetAdapterNotRegisteredContact(List<ContactRegistrationStatus> contactRegistrationStatusList);

    public abstract String getContactsNotRegistered();

    public View rootView;

    public abstract void viewInitialize();

    public abstract void initializeActionBar();

    public abstract void initializeSearchLayout();

    public abstract void setAdapter();

    public void inviteSelectedContacts() {

        try {
            String posString = getContactsNotRegistered();
            // An empty selection string only shows a prompt; any other value is sent as the
            // invite's contact list.
            if(posString.equalsIgnoreCase("")){
                Toast.makeText(activity, "Please Select Contacts", Toast.LENGTH_SHORT).show();
            }
            else {
                sendInvite(posString);
            }

        } catch (Throwable t) {
            // Failures are logged and the screen stays as it is.
            Log.e(TAG, "invite Selected Contacts ", t);
        }

    }




    /**
     * Merges the loaded contacts and checks their registration status with the server,
     * sending the first 501 numbers now and keeping the rest for a second request.
     */
    public final void updateUserContacts(List<Contact> noNameContactsList, List<Contact> listContacts) {
        // With no named contacts, the unnamed list itself, possibly null, becomes userContacts, so
        // clearing userContacts in onDestroy also clears that caller's list.
        if(listContacts == null || listContacts.isEmpty()) {
            userContacts = noNameContactsList;
        }
        else  {
            // Named contacts are copied with clone, which requires the list to be an ArrayList,
            // and only the copy is sorted. Unnamed contacts follow after them, unsorted.
            userContacts = (List<Contact>) ((ArrayList) listContacts).clone();
            Collections.sort(userContacts, PhoneContactUtils.ALPHABETICAL_ORDER);
            if(noNameContactsList != null)
                userContacts.addAll(noNameContactsList);
        }

        StringBuilder numberString = new StringBuilder();

        StringBuilder secondNumberString = new StringBuilder();

        if(userContacts!= null && !userContacts.isEmpty()) {

            for (int i = 0; i < userContacts.size(); i++) {
                // Indices 0 through 500 fill the first batch, which is 501 numbers. With 600
                // contacts, 501 are sent now and the other 99 end up in pendingContacts.
                if(i <= 500){
                    numberString.append(",")
                            .append(ContactUtil.getContactNoFromPhoneContact(userContacts.get(i)));
                }else{
                    secondNumberString.append(",")
                            .append(ContactUtil.getContactNoFromPhoneContact(userContacts.get(i)));
                }
            }
            String result = String.valueOf(numberString);
            // Every number is appended with a leading comma, so the first comma is dropped to give
            // a plain comma-separated list.
            if (result.startsWith(","))
                result = result.substring(1);

            String secondResult = String.valueOf(secondNumberString);
            if (secondResult.startsWith(","))
                secondResult = secondResult.substring(1);

            // Replaces any earlier pending batch, so a new update discards numbers from a previous
            // update that were not yet checked.
            this.pendingContacts = secondResult;

            numberString = new StringBuilder();
            numberString.append(result);
        }
        // Runs even when there are no contacts, in which case an empty contact list is posted.
        checkContactRegistration(numberString.toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG,"OnCreate called for EcoMeterActivity");
        // The hosting activity is cast to AppCompatActivity, so this fragment must be hosted by
        // one.
        activity = (AppCompatActivity) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_contacts_list_invite_referral, container, false);
        // Arguments must be present; the referral value is stored before initializeView so that
        // later invites can include it.
        appReferralUrl = getArguments().getString("appReferralCode");
        initializeView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Clears the list in place rather than dropping the reference, which also empties a
        // caller's list when that list was stored directly.
        if (userContacts != null)
            userContacts.clear();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 5 is the request code used when asking for the contacts permission, and other codes
        // are ignored. A denied or cancelled request still runs updateUserContacts with any
        // contacts already held, so a status request is posted either way.
        switch (requestCode) {
            case 5: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    //Permission is granted
                    if (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                        //Contacts reading permission is given by user
                        LocalContactsGettingAsyncTask task = new LocalContactsGettingAsyncTask(activity, new ContactsLoadedCallback(this), true, true);
                        // When access is granted, local contacts load on the app's thread pool,
                        // and the result is delivered through ContactsLoadedCallback.
                        task.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());

                    }
                } else {
                    //update user contacts
                    updateUserContacts(null, userContacts);
                }
                break;
            }
        }
    }


    public final void sendInvite(String posString) {
        // The syncing view replaces the contact list until the request finishes, whether it
        // succeeds or fails.
        this.contactSyncView.setVisibility(View.VISIBLE);
        this.contactsView.setVisibility(View.GONE);
        final Person person = SharedPreferencesHelper.getCurrentUser(activity);
        HashMap<String, String> parameter = MiscHelpers.createSingletonMap("contactList",posString);
        // The invite carries the selected numbers, the current user's phone and the referral
        // value, so a current user must be stored.
        parameter.put("userId", String.valueOf(person.getPhone()));
        parameter.put("url",appReferralUrl);

        String url = ViewUtils.buildUrl(null, parameter.values(), "/referral/inviteContactForReferral");
        // The POST runs on the io scheduler, and both callbacks run on the main thread, where
        // views and toasts are touched.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url, parameter)
                .subscribeOn(SchedulersHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onErrorRes(Throwable e) {
                        Log.e(TAG, " Retrofit failed send InviteTo UnRegistered Users ", e);
                        contactSyncView.setVisibility(View.GONE);
                        contactsView.setVisibility(View.VISIBLE);
                        Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(QRServiceResult serviceResult) {
                        contactSyncView.setVisibility(View.GONE);
                        contactsView.setVisibility(View.VISIBLE);
                        Toast.makeText(activity, "Invite Sent Successfully", Toast.LENGTH_SHORT).show();
                        // On success the screen closes through the activity's back handling.
                        activity.onBackPressed();
                    }
                });
    }

    /**
     * check contact registered or not
     *
     * @param posString
     */
    public final void checkContactRegistration(String posString) {
        // Posts the given comma-separated numbers and shows the syncing view meanwhile. On success
        // it hands the parsed statuses to the subclass.
        this.contactSyncView.setVisibility(View.VISIBLE);
        this.contactsView.setVisibility(View.GONE);
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("contactList", String.valueOf(posString));

        String url = ViewUtils.buildUrl(null, parameter.values(), "/referral/contactRegistrationStatus");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url, parameter)
                .subscribeOn(SchedulersHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onErrorRes(Throwable e) {
                        Log.e(TAG, " Retrofit failed send Phone Contacts To Server ", e);
                        contactSyncView.setVisibility(View.GONE);
                        contactsView.setVisibility(View.VISIBLE);
                        // On error the contact list is restored and pendingContacts is left as it
                        // was.
                        Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(QRServiceResult serviceResult) {
                        try {
                            contactSyncView.setVisibility(View.GONE);
                            contactsView.setVisibility(View.VISIBLE);
                            List<ContactRegistrationStatus> contactRegistrationStatuses = (List<ContactRegistrationStatus>)RetrofitUtils.convertJsonToPOJOList(serviceResult, ContactRegistrationStatus.class);
                            SetAdapterNotRegisteredContact(contactRegistrationStatuses);
                            // pendingContacts is emptied before the recursive call, so the second
                            // batch is requested once and its own success finds nothing left,
                            // ending the chain after two requests.
                            if (!pendingContacts.equalsIgnoreCase("")) {
                                String contactString = pendingContacts;
                                pendingContacts = "";
                                checkContactRegistration(contactString);
                            }

                        } catch (Throwable t) {
                            // Parsing or adapter failures are logged, and in that case no pending
                            // batch is requested.
                            Log.e(TAG, " Retrofit failed ", t);
                        }
                    }
                });
    }




    public void requestPermissionToReadContactsOfUserIfNotThere() {
        // Without READ_CONTACTS, this fragment registers itself as the activity's permission
        // callback and asks with request code 5. With it, contacts load straight away on the
        // thread pool.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {

            // Permission is not granted
            QuickRideBaseFragmentActivity.setPermissionCallback(this);
            PermissionSeekUtil.requestPermissionFromUser(5,
                    new String[]{Manifest.permission.READ_CONTACTS}, activity);

        } else {
            //Contacts reading permission is given by user
            LocalContactsGettingAsyncTask task = new LocalContactsGettingAsyncTask(activity, new ContactsLoadedCallback(this), true, true);
            task.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
    }
}
