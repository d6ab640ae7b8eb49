/*
 * Fragment screen that lists phone contacts who are not yet registered, lets the user search and
 * select them, and sends them a referral invitation. It fills in the hooks of
 * InviteContactsBaseActivityReferral. When the server returns registration statuses, the base
 * calls SetAdapterNotRegisteredContact, which matches them against userContacts and feeds the
 * unregistered contacts, preselected, to the list adapter. Typing in the search box filters that
 * adapter, and tapping invite all hands the adapter's selection to the base class through
 * getContactsNotRegistered. viewInitialize must run before any status result arrives, since it
 * creates the adapter that result handling writes into.
 */
package com.syvitia.quickride.androidapp.referral.shareWithContacts;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.referral.shareWithContacts.NewContactShare.UserContactListAdpRcyclerViewNotRegistered;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.referral.ContactRegistrationStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CallbackDispatcher4;
import unnamed.ClickRouter;
import unnamed.InviteViewClickListener;

public class InviteContactsActivityReferral extends InviteContactsBaseActivityReferral implements TextWatcher {
    private static final String TAG = InviteContactsActivityReferral.class.getName();
    public static final int DEFAULT_FLAG = 0;
    public TextView titleView;
    public LinearLayout back;
    public View actionBarView;
    public LinearLayout scheduleImage;
    public TextView scheduleText;
    public LinearLayout searchViewLinearLayout;
    public SearchView searchView;
    public EditText searchEditText;
    public ImageView clearText;
    public RelativeLayout inviteAll;
    public boolean selectable = true;
    public RecyclerView recyclerView;
    public ImageView selectAll;
    /**
     * Shared with the adapter from construction and only ever appended to here, so contacts from
     * the first and second status batches accumulate in one list.
     */
    public final ArrayList<Contact> notRegisteredContacts = new ArrayList<>();
    public UserContactListAdpRcyclerViewNotRegistered contactsAdapter;

    /**
     * Hides the soft keyboard for the clicked view's window and then navigates up. If anything
     * throws, it still navigates up so the back action is not lost.
     */
    public static void handleBackClick(InviteContactsActivityReferral inviteContactsActivity, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) inviteContactsActivity.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            inviteContactsActivity.navigateUp();

        } catch (Throwable j) {
            Log.e(TAG, " onBackPressed failed so finishing it", j);
            inviteContactsActivity.navigateUp();
        }
    }

    @Override
    public void SetAdapterNotRegisteredContact(List<ContactRegistrationStatus> contactRegistrationStatusList) {
        if (contactRegistrationStatusList != null && !contactRegistrationStatusList.isEmpty()){
            try{
                for (int i = 0; i < contactRegistrationStatusList.size(); i++) {
                    for (int j = 0; j < userContacts.size(); j++) {
                        long number = ContactUtil.getContactNoFromPhoneContact(userContacts.get(j));
                        String UserStatus = contactRegistrationStatusList.get(i).getUserStatus();
                        if(!contactRegistrationStatusList.get(i).getUserStatus().equalsIgnoreCase("ACTIVATED") && !contactRegistrationStatusList.get(i).getUserStatus().equalsIgnoreCase("REGISTERED") &&
                                contactRegistrationStatusList.get(i).getContactNo().equalsIgnoreCase( String.valueOf(number))) {
                            notRegisteredContacts.add(userContacts.get(j));
                            break;
                        }
                    }
                }
            }catch (Throwable e){
                Log.e(TAG, "Set Adapter Not registerd contacts ", e);
            }

            // Every collected contact starts selected, but a repeated contact id toggles it off
            // again: ids A, B, A leave only B selected.
            HashMap<String, Contact> selectedCustomers = new HashMap<String, Contact>();
            SparseBooleanArray checkStateArray = new SparseBooleanArray();

            for (int j = 0; j < notRegisteredContacts.size(); j++) {
                Contact customer = notRegisteredContacts.get(j);
                if (selectedCustomers.containsKey(customer.getContactId())) {
                    selectedCustomers.remove(customer.getContactId());
                } else {
                    selectedCustomers.put(customer.getContactId(), customer);
                    checkStateArray.put(j, true);
                }
            }
            // Passes the whole accumulated list together with the new selection map, replacing
            // what the adapter held before.
            contactsAdapter.updateData(notRegisteredContacts, selectedCustomers);
        }
    }


    @Override
    public String getContactsNotRegistered() {
        // Returns whatever string the adapter builds from its selected contacts; the base class
        // treats an empty string as nothing selected.
        return contactsAdapter.getSelectedContacts();
    }

    /**
     * The base class calls this twice during view set-up, so each call inflates a fresh custom bar
     * and replaces every action bar field held here.
     */
    @Override
    public void initializeActionBar() {
        String DEFAULT_HEADING = "Refer Contacts";
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // The default title and home icon are turned off so that only the inflated custom view
            // shows.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }
        actionBarView = LayoutInflater.from(activity).inflate(R.layout.matched_users_actionbar, null);
        back = (LinearLayout) actionBarView.findViewById(R.id.findpassengers_actionbar_backPress);
        scheduleImage = (LinearLayout) actionBarView.findViewById(R.id.findpassengers_schedule_layout);
        scheduleText = (TextView) actionBarView.findViewById(R.id.findpassengers_schedule_text);
        searchViewLinearLayout = (LinearLayout) actionBarView.findViewById(R.id.search_view_linear_layout);
        searchView = (SearchView) actionBarView.findViewById(R.id.searchView);
        ImageView icon = (ImageView) searchView.findViewById(R.id.search_button);
        icon.setColorFilter(getResources().getColor(R.color.black));
        // The search view inside the bar stays hidden; searching on this screen goes through the
        // edit text set up in initializeSearchLayout.
        searchViewLinearLayout.setVisibility(View.GONE);
        titleView = (TextView) actionBarView.findViewById(R.id.findpassengers_actionbar_title);
        actionBarView.findViewById(R.id.settingsRideView).setVisibility(View.GONE);
        titleView.setText(DEFAULT_HEADING);
        // Hides the done item in the bar while still setting its label.
        setVisibilityToScheduleImage(View.GONE,activity.getString(R.string.done));
        back.setOnClickListener(new ClickRouter(this, 25));
        searchView.setOnCloseListener(new CallbackDispatcher4(this, 8));
        searchView.setOnSearchClickListener(new SelectAllClickListener(this, 1));
        if (actionBar != null) {
            actionBar.setCustomView(actionBarView);
            actionBar.setDisplayShowCustomEnabled(true);
            // Assumes the custom view ends up directly inside a Toolbar; zero insets let it span
            // the full width.
            Toolbar parent = (Toolbar) actionBarView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
            actionBar.show();
        }
    }

    @Override
    public void initializeSearchLayout() {
        // Registering this fragment as the watcher routes every edit of the search field to
        // onTextChanged.
        rootView.findViewById(R.id.searchLayoutInvite).setVisibility(View.VISIBLE);
        searchEditText = (EditText) rootView.findViewById(R.id.searchForNameInvite);
        searchEditText.addTextChangedListener(this);
        clearText = (ImageView) rootView.findViewById(R.id.removeTextForSearchNameInvite);
        clearText.setOnClickListener(new InviteViewClickListener(this, 1));
        // The clear icon starts hidden and only appears once text is typed.
        clearText.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Shows the clear icon for non-empty text and hides it when the field is emptied. It
            // then passes the current text to the adapter's filter on every keystroke.
            if (s.length() > 0) {
                clearText.setVisibility(View.VISIBLE);
            } else {
                clearText.setVisibility(View.GONE);
            }
            contactsAdapter.getFilter().filter(s);

        } catch (Throwable t) {
            // Any failure here is only logged, so a bad filter pass does not interrupt typing.
            Log.e(TAG, t.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setVisibilityToScheduleImage(int visibility,String body){
        // Recovers the schedule layout from the current bar view if it was not yet looked up. Both
        // conditions are evaluated because a non-short-circuit and is used.
        if((scheduleImage == null) & (actionBarView != null)) {
            scheduleImage = (LinearLayout) actionBarView.findViewById(R.id.findpassengers_schedule_layout);
        }

        if(scheduleImage != null) {
            scheduleImage.setVisibility(visibility);
            // The label view is fetched again from the current bar view on each call, so it
            // follows the most recently inflated bar.
            scheduleText = (TextView) actionBarView.findViewById(R.id.findpassengers_schedule_text);
            scheduleText.setText(body);
        }
    }

    @Override
    public void viewInitialize(){
        // Starts with the contact list visible and the syncing layout hidden; the base class
        // toggles these two while its requests run.
        contactSyncView = rootView.findViewById(R.id.refer_and_earn_contact_syncing_layout);
        contactsView = rootView.findViewById(R.id.contacts_rl);
        contactsView.setVisibility(View.VISIBLE);
        contactSyncView.setVisibility(View.GONE);

        recyclerView = rootView.findViewById(R.id.rv_activity_list_invite);
        inviteAll = rootView.findViewById(R.id.rl_invite_all);
        selectAll = rootView.findViewById(R.id.iv_select_all);

        inviteAll.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Taps are ignored until the adapter exists, because inviting reads the selection
                // from it.
                if (contactsAdapter != null) {
                    inviteSelectedContacts();
                }
            }
        });
        selectAll.setOnClickListener(new SelectAllClickListener(this, 0));
        ImageView closeImageView = rootView.findViewById(R.id.image_close);
        closeImageView.setOnClickListener(new InviteViewClickListener(this, 0));

        // The adapter holds the same notRegisteredContacts list and starts with an empty
        // selection; the invite all view is passed to it as well.
        contactsAdapter = new UserContactListAdpRcyclerViewNotRegistered(activity, notRegisteredContacts,
                new HashMap<String, Contact>(), inviteAll);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(contactsAdapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void permissionReceived(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission results delivered through the activity callback to the base class
        // handler, where request code 5 is processed.
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
