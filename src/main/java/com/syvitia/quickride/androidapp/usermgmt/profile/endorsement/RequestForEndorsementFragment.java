/*
 * Screen where the user picks contacts to ask for an endorsement. initializeView checks the
 * contacts permission and, once it is granted (at once or through onRequestPermissionsResult),
 * starts LocalContactsGettingAsyncTask. Its ContactsLoadReceiver shows the progress dialog and
 * asks for ride partners; the RidePartnersReceiver then calls fetchEndorsableUsers on the UI
 * thread. That method dismisses the dialog, merges ride partners with phone contacts into
 * userContacts, asks the server which of them can be endorsed, and fills the list, with request
 * taps going to EndorsementRequestClickListener. The search box filters the adapter as the text
 * changes, and the view is built once and then reused.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.LocalContactsGettingAsyncTask;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.GetEndorsableUsersForContactsRetrofit;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.util.PhoneContactUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.EndorsableUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import androidx.core.content.ContextCompat;

public class RequestForEndorsementFragment extends QuickRideFragment implements TextWatcher, QuickRideBaseFragmentActivity.PermissionCallback {
    private static final String TAG = RequestForEndorsementFragment.class.getName();

    public RecyclerView endorsableUsersList;
    /**
     * Null until the server reply arrives and built anew on each reply; onTextChanged checks it
     * before filtering.
     */
    public EndorsableUsersRecyclerAdapter adapter;
    /**
     * Set in onCreate and read directly by the listener and receiver classes in this package.
     */
    protected AppCompatActivity activity;
    public EditText searchEditText;
    public ImageView clearText;
    public LinearLayout noContactsLayout;
    public View rootView;
    /**
     * Becomes true after the first onCreateView, so later calls return the same rootView instead
     * of inflating it and loading contacts again.
     */
    public boolean viewCreated;
    /**
     * Set by showProgressDialog and dismissed at the start of fetchEndorsableUsers.
     */
    public ProgressDialog progressDialog;
    /**
     * The merged list of ride partners and phone contacts from the last fetchEndorsableUsers call;
     * cleared in onDestroy.
     */
    public List<Contact> userContacts;
    public static final int DEFAULT_VALUE = 0;

    /**This method is for showing progress dialog while contacts are loaded */
    public static void showProgressDialog(RequestForEndorsementFragment fragment) {
        // A new dialog is created on each call and stored on the fragment so fetchEndorsableUsers
        // can dismiss it.
        fragment.progressDialog = new ProgressDialog(fragment.activity);
        if (!fragment.activity.isFinishing()) {
            fragment.progressDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG,"OnCreate called for "+ RequestForEndorsementFragment.class.getSimpleName());
        // Cached cast of the host activity; the views, dialogs and callbacks here all go through
        // it.
        activity = (AppCompatActivity) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls only the action bar title is set again; the existing view, list and
        // loaded data are kept.
        if(viewCreated){
            initializeActionBar();
            return rootView;
        }
        rootView = inflater.inflate(R.layout.endorsable_user_display_fragment,container,false);
        initializeView();
        viewCreated = true;
        return rootView;
    }

    /**This method is for updating action bar title */
    public void initializeActionBar(){
        ActionBar actionBar = activity.getSupportActionBar();
        String titleText = "Request Endorsement";
        ActionBarUtils.setCustomActionBar(actionBar, activity, titleText);
    }

    /**This method is used for initialize view */
    public void initializeView() {
        initializeActionBar();
        endorsableUsersList = rootView.findViewById(R.id.rv_endorsable_users);
        noContactsLayout = rootView.findViewById(R.id.no_contacts_layout);
        View searchFor = rootView.findViewById(R.id.searchLayoutInvite);
        searchFor.setVisibility(View.VISIBLE);
        EditText searchText = rootView.findViewById(R.id.searchForNameInvite);
        searchEditText = searchText;
        // The fragment itself is the TextWatcher, so typing runs onTextChanged.
        searchText.addTextChangedListener(this);
        clearText = rootView.findViewById(R.id.removeTextForSearchNameInvite);
        // Clearing empties the search text, which also runs onTextChanged, and then hides the
        // clear icon.
        clearText.setOnClickListener(view ->{
            searchText.getText().clear();
            searchText.clearFocus();
            clearText.setVisibility(View.GONE);
        });
        clearText.setVisibility(View.GONE);
        // Without READ_CONTACTS the fragment registers itself as the permission callback and asks
        // for the permission with request code 5, which onRequestPermissionsResult matches; the
        // contacts load then starts from there.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            QuickRideBaseFragmentActivity.setPermissionCallback(this);
            String[] permissionsToSeek = new String[]{Manifest.permission.READ_CONTACTS};
            PermissionSeekUtil.requestPermissionFromUser(5, permissionsToSeek, activity);
        } else {
            // read contacts
            new LocalContactsGettingAsyncTask(activity, new ContactsLoadReceiver(this), true, true)
                    .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
        // Shows the search and list views at once; fetchEndorsableUsers switches to the
        // no-contacts view if nothing endorsable is found.
        showEndorsableUsersView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 5, the one used in initializeView, is handled.
        switch (requestCode) {
            case 5:
                // If granted, the permission is checked once more and contacts load the same way
                // as in initializeView.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //check if permission is granted
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                        // read contacts
                        new LocalContactsGettingAsyncTask(activity, new ContactsLoadReceiver(this), true, true)
                                .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());

                    }
                } else {
                    // If denied, no contacts are read and no progress dialog appears; when
                    // userContacts is null or empty, fetchEndorsableUsers ends in the no-contacts
                    // view.
                    fetchEndorsableUsers(null, userContacts);
                }
                break;
        }
    }

    @Override
    public void permissionReceived(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result that the base activity delivers to its registered callback into the
        // same handling.
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        if(userContacts != null){
            userContacts.clear();
        }
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any error while updating the clear icon or filtering is logged, so typing carries on.
        try {
            if (s.length() <= 0) {
                clearText.setVisibility(View.GONE);
            } else {
                clearText.setVisibility(View.VISIBLE);
            }
            // Text typed before the reply arrives is applied later in fetchEndorsableUsers.
            if (adapter != null) {
                adapter.getFilter().filter(s);
            }
        } catch (Throwable e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    /**fetching endorsable users for contacts from server */
    public final void fetchEndorsableUsers(List<Contact> phoneContacts, List<Contact> ridePartnerContacts) {
        // Ends the progress dialog shown by ContactsLoadReceiver, whichever way this round ended.
        if(progressDialog != null && progressDialog.isShowing())progressDialog.dismiss();
        // merge both phonecontacts list and ride partners list
        if (ridePartnerContacts != null && !ridePartnerContacts.isEmpty()) {
            // Ride partners come first, sorted alphabetically, and phone contacts are appended
            // after them in their given order. For example, partners [B, A] and phone contacts [D,
            // C] give [A, B, D, C]. With no ride partners, the phone contacts alone are used, and
            // they may be null.
            userContacts = ridePartnerContacts;
            Collections.sort(ridePartnerContacts, PhoneContactUtils.ALPHABETICAL_ORDER);
            if (phoneContacts != null) {
                userContacts.addAll(phoneContacts);
            }
        } else {
            userContacts = phoneContacts;
        }
        // Only contact ids are sent, as strings; a null or empty merged list skips the server call
        // and shows the no-contacts view.
        if (CollectionUtils.isNotEmpty(userContacts)){
            List<String> contactNoList = new ArrayList<>();
            for (Contact contact : userContacts) {
                contactNoList.add(String.valueOf(contact.getContactId()));
            }
            new GetEndorsableUsersForContactsRetrofit(activity, SessionManager.getInstance().getUserId(), contactNoList,
                    new GetEndorsableUsersForContactsRetrofit.GetEndorsableUsersReceiver() {
                        @Override
                        public void received(List<EndorsableUser> endorsableUsers) {
                            if(CollectionUtils.isNotEmpty(endorsableUsers)) {
                                showEndorsableUsersView();
                                // Duplicates by user id are dropped and the first occurrence is
                                // kept: ids 7, 3, 7 give rows for 7 and 3.
                                List<Long> presentUserIds = new ArrayList<>();
                                List<EndorsableUser> endorsableUserList = new ArrayList<>();
                                for(EndorsableUser endorsableUser : endorsableUsers){
                                    if(!presentUserIds.contains(endorsableUser.getUserId())){
                                        endorsableUserList.add(endorsableUser);
                                    }
                                    presentUserIds.add(endorsableUser.getUserId());
                                }
                                if(CollectionUtils.isNotEmpty(endorsableUserList)) {
                                    // A new adapter replaces any earlier one.
                                    adapter = new EndorsableUsersRecyclerAdapter(activity, RequestForEndorsementFragment.this,
                                            endorsableUserList, true, true, new EndorsementRequestClickListener(RequestForEndorsementFragment.this));
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                                    endorsableUsersList.setLayoutManager(linearLayoutManager);
                                    endorsableUsersList.setAdapter(adapter);
                                    // Applies search text typed while the server call was running,
                                    // so the new list matches the box.
                                    if (searchEditText != null && searchEditText.getText().length() > 0) {
                                        adapter.getFilter().filter(searchEditText.getText());
                                    }
                                }else{
                                    noContactsLayout.setVisibility(View.VISIBLE);
                                    endorsableUsersList.setVisibility(View.GONE);
                                    rootView.findViewById(R.id.searchLayoutInvite).setVisibility(View.GONE);
                                }
                            }else{
                                showNoContactsView();
                            }
                        }

                        @Override
                        public void failed(Throwable error) {
                            // A failed lookup is shown the same way as having no endorsable
                            // contacts.
                            showNoContactsView();
                        }
                    });
        }else{
            showNoContactsView();
        }
    }
    /**This method is for showing Endorsable user search or result view */
    public final void showEndorsableUsersView() {
        // Shows the search bar, divider and list and hides the no-contacts layout;
        // showNoContactsView does the exact opposite.
        rootView.findViewById(R.id.searchLayoutInvite).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_contacts_layout).setVisibility(View.GONE);
        rootView.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.rv_endorsable_users).setVisibility(View.VISIBLE);
    }
    /**This method is for showing no contacts view */
    public final void showNoContactsView() {
        rootView.findViewById(R.id.searchLayoutInvite).setVisibility(View.GONE);
        rootView.findViewById(R.id.no_contacts_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.view_line).setVisibility(View.GONE);
        rootView.findViewById(R.id.rv_endorsable_users).setVisibility(View.GONE);
    }
}
