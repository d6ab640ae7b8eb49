/*
 * Shows the user's contacts in a searchable, selectable list, then either invites the selected
 * people by SMS or WhatsApp or, when the inherited isFromMyGroups flag is set, adds them to the
 * inherited userGroup. initialiseViews builds a custom action bar and wires the search box.
 * setAdapter then builds a ReferContactsListAdapter over the inherited userContacts. Typing
 * filters that adapter and toggles the clear icon and "select all". The adapter reports selection
 * changes back through the OnItemClickListener methods, which update the action button and the
 * list and empty layouts. Search and action handlers use contactsAdapter, which is only assigned
 * once setAdapter finds contacts.
 */
package com.syvitia.quickride.androidapp.referral;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.ShareRidePathToTrack;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.Contact;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.ViewUtils;

/**
 * Acts as its own search TextWatcher and as the adapter's click listener, so one instance receives
 * both typing events and selection callbacks.
 */
public class ReferByContactsFragment extends ReferByContactsBaseFragment implements TextWatcher,ReferContactsListAdapter.OnItemClickListener {

    private static final String TAG = ReferByContactsFragment.class.getName();
    /**
     * Assigned in initialiseViews; setAdapter and the layout toggles show and hide it.
     */
    public ListView contactsListView;
    public ImageView clearSearchImage;
    public LinearLayout searchLayout;
    public EditText searchEditText;
    /**
     * Created in setAdapter, and stays null until that method finds at least one contact.
     */
    public ReferContactsListAdapter contactsAdapter;
    /**
     * Both views come from the inflated action bar layout, not from rootView, so they exist only
     * after setActionBar has run.
     */
    public TextView actionButton,selectAllText;
    /**
     * Shown by setAdapter and hidden again once the user picks "select all".
     */
    public LinearLayout selectAllLayout;


    @Override
    public void initialiseViews() {
        // Builds the action bar first, so actionButton, selectAllText and selectAllLayout exist
        // before any list or search callback can touch them.
        setActionBar();
        contactsListView = rootView.findViewById(R.id.listView_activity_list_refer);
        initializeSearchLayout();
    }

    public void initializeSearchLayout() {
        searchLayout = (LinearLayout)rootView.findViewById(R.id.search_Layout_refer);
        searchEditText = rootView.findViewById(R.id.search_name_refer_et);
        // Registers this fragment, so every edit reaches onTextChanged, which drives the
        // filtering.
        searchEditText.addTextChangedListener(this);
        clearSearchImage = rootView.findViewById(R.id.clear_text_refer_search);
        // Clearing the text also fires onTextChanged with an empty string. The explicit select-all
        // and filter calls repeat that work, and failures such as a missing adapter are only
        // logged.
        clearSearchImage.setOnClickListener(view -> { try {

            searchEditText.setText("");
            contactsAdapter.handleSelectAllVisibility();
            contactsAdapter.getFilter().filter("");
        } catch (Throwable e) {
            Log.e(TAG, e.toString());
        }});
        // Hidden until the search box holds text; onTextChanged shows it again.
        clearSearchImage.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, showing it if hidden and hiding it if shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
       try {
            // With an empty query the adapter decides whether "select all" reappears; with any
            // text the select-all label is hidden.
            if (s.length() <= 0) {
                clearSearchImage.setVisibility(View.GONE);
                contactsAdapter.handleSelectAllVisibility();
            } else {
                clearSearchImage.setVisibility(View.VISIBLE);
                setSelectAllVisibility(View.GONE);
            }
            // Runs for every edit, empty or not, so the adapter's filter also sees the empty query
            // when the box is cleared.
            contactsAdapter.getFilter().filter(s);
        } catch (Throwable e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public void setNoContactsContent() {
        // Unlike setNoContactsLayout, this also hides the search bar, leaving only the empty-state
        // view.
        LinearLayout noContactLayout = (LinearLayout)rootView.findViewById(R.id.noConactsLayout);
        noContactLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
        contactsListView.setVisibility(View.GONE);
    }

    public void setActionBar() {
        ActionBar actionbar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Hides the default title and home icon so only the custom view inflated below is visible.
        actionbar.setDisplayShowTitleEnabled(false);
        actionbar.setDisplayShowHomeEnabled(false);

        View view = LayoutInflater.from(activity).inflate(R.layout.actionbar_refer, null);

        LinearLayout backLayout = view.findViewById(R.id.refer_actionbar_backPress);
        TextView title = view.findViewById(R.id.refer_actionbar_title);
        // The title and the action button label both depend on isFromMyGroups: adding group
        // members versus inviting contacts.
        if(isFromMyGroups)
            title.setText(getResources().getString(R.string.add_group_member));
        else
            title.setText(getResources().getString(R.string.invite_contact));
        actionButton = view.findViewById(R.id.refer_actionButton);
        selectAllText = view.findViewById(R.id.select_all_text);
        selectAllLayout = (LinearLayout)view.findViewById(R.id.actionbar_select_all);
        // Starts hidden; setAllUsersSelected or the adapter's visibility callback reveals it.
        actionButton.setVisibility(View.GONE);

        if(isFromMyGroups) {
            // In group mode the select-all label is hidden at once, and setSelectAllVisibility
            // keeps it hidden afterwards.
            selectAllText.setVisibility(View.GONE);
            actionButton.setText(getResources().getString(R.string.add_ride));
        } else
            actionButton.setText(getResources().getString(R.string.send_invite));

        // Before leaving, the back control toggles the keyboard and then calls
        // KeyBoardUtil.cancelKeyBoard.
        backLayout.setOnClickListener(v1 ->
        {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            KeyBoardUtil.cancelKeyBoard(activity);
            activity.onBackPressed();
        });

        actionButton.setOnClickListener(sendInviteClickListener);
        selectAllLayout.setOnClickListener(selectAllClickListener);

        actionbar.setCustomView(view);
        actionbar.setDisplayShowCustomEnabled(true);

        // The custom view gets a parent only after setCustomView, so this must follow it. The cast
        // assumes the support action bar is backed by a Toolbar; zero insets let the custom view
        // start at the edge.
        Toolbar parent = (Toolbar) view.getParent();
        parent.setContentInsetsAbsolute(0, 0);
    }

    /**
     * In group mode, the selected contacts go to AddContactsToCircleRetrofit, with a callback
     * wrapping this fragment. The created object is not kept. Otherwise the share chooser opens
     * for the current selection.
     */
    public final View.OnClickListener sendInviteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if(isFromMyGroups) {

                ArrayList<Contact> selectedList = contactsAdapter.getSelectedContacts();
                new AddContactsToCircleRetrofit(userGroup, selectedList, activity, new AddContactsToCircleFragmentCallback(ReferByContactsFragment.this));
            }else{
                initialiseShareControl();
            }
        }
    };

    public final View.OnClickListener selectAllClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setAllUsersSelected();
        }
    };

    /**
     * Swaps the select-all control for the action button, then has the adapter mark every contact.
     */
    public void setAllUsersSelected() {
        selectAllLayout.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
        contactsAdapter.selectAllUsers();
    }

    @Override
    public void setAdapter() {
        // With no contacts, nothing is built, so contactsAdapter keeps its previous value.
        if(userContacts == null || userContacts.isEmpty())
            return;
        LinearLayout noContactLayout = (LinearLayout)rootView.findViewById(R.id.noConactsLayout);
        noContactLayout.setVisibility(View.GONE);

        // The same userContacts list is passed for both list arguments.
        contactsAdapter = new ReferContactsListAdapter(activity, userContacts, userContacts,isFromMyGroups,contactsListView,this);
        contactsListView.setAdapter(contactsAdapter);
        contactsListView.setVisibility(View.VISIBLE);
        contactsAdapter.notifyDataSetChanged();

        contactsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The adapter toggles the tapped row. The search check then keeps "select all"
                // hidden while a query is active.
                contactsAdapter.contactSelected(view);
                checkSearchText();
            }
        });
        selectAllLayout.setVisibility(View.VISIBLE);
    }

    // Hides "select all" while a search text is entered
    public void checkSearchText(){
        if (!ViewUtils.isEmptyText(searchEditText)){
            setSelectAllVisibility(View.GONE);
        }
    }

    public void setSelectAllVisibility(int visibility) {
        // In group mode the label stays GONE whatever visibility is requested.
        if(isFromMyGroups)
            selectAllText.setVisibility(View.GONE);
        else
        selectAllText.setVisibility(visibility);
    }

    /**
     * Keeps the search bar visible, so a filter with no matches shows the empty view under the
     * search box.
     */
    public void setNoContactsLayout() {
        LinearLayout noContactLayout = (LinearLayout)rootView.findViewById(R.id.noConactsLayout);
        noContactLayout.setVisibility(View.VISIBLE);
        contactsListView.setVisibility(View.GONE);
    }

    public void setContactsLayout() {
        LinearLayout noContactLayout = (LinearLayout)rootView.findViewById(R.id.noConactsLayout);
        noContactLayout.setVisibility(View.GONE);
        contactsListView.setVisibility(View.VISIBLE);
    }

    @Override
    public List<Contact> getContacts() {
        // Reads the selection live from the adapter; both share handlers call it again when an
        // option is picked.
        return contactsAdapter.getSelectedContacts();
    }

    /**
     * Always opens the share chooser in single-user mode for the one contact passed in by the
     * adapter.
     */
    public void initialiseSingleShareControl(final Contact contact){
        boolean isSingleUserToInvite = true;
        ShareRidePathToTrack.showShareOptions(activity, isSingleUserToInvite, new ShareRidePathToTrack.ShareOption() {
            @Override
            public void onSmsSelected(){
                String contactNo = String.valueOf(ContactUtil.getContactNoFromPhoneContact(contact));
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                // A single recipient uses ACTION_VIEW with an sms: URI, with the text in the
                // sms_body extra.
                sendIntent.setData(Uri.parse("sms:"+contactNo ));
                sendIntent.putExtra("sms_body",getMessage());
                startActivity(sendIntent);
            }
            @Override
            public void onWhatsAppSelected() {

                String contactNo = String.valueOf(ContactUtil.getContactNoFromPhoneContact(contact));

                PackageManager packageManager = activity.getPackageManager();
                Intent i = new Intent(Intent.ACTION_VIEW);

                try {
                    // The message is URL-encoded as UTF-8 so spaces and symbols survive in the
                    // query string. The intent is limited to the WhatsApp package and started only
                    // if something resolves it; otherwise nothing happens.
                    String url = "https://api.whatsapp.com/send?phone="+ contactNo +"&text=" + URLEncoder.encode(getMessage(), "UTF-8");
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    if (i.resolveActivity(packageManager) != null) {
                        startActivity(i);
                    }
                } catch (Exception e){
                    Log.e(TAG, "failed to refer ",e);
                }
            }
        });
    }


    public void initialiseShareControl(){
         // Fewer than two selected counts as single: 0 or 1 gives true, and 3 gives false.
         boolean isSingleUserToInvite = getContacts().size() < 2;

        ShareRidePathToTrack.showShareOptions(activity, isSingleUserToInvite, new ShareRidePathToTrack.ShareOption() {
            @Override
            public void onSmsSelected() {
                List<Contact> selectedContacts = getContacts();
                StringBuilder phoneNumbers = new StringBuilder();
                // Each number is followed by a semicolon, so two contacts 111 and 222 produce
                // "smsto:111;222;".
                for(Contact contact: selectedContacts) {
                    String contactNo = String.valueOf(ContactUtil.getContactNoFromPhoneContact(contact));
                    phoneNumbers.append(contactNo);
                    phoneNumbers.append(";");
                }
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("smsto:"+ phoneNumbers.toString()));
                sendIntent.putExtra("sms_body",getMessage());
                startActivity(sendIntent);
            }

            @Override
            public void onWhatsAppSelected() {
                List<Contact> selectedContacts = getContacts();
                // Starts a separate WhatsApp intent for each selected contact, one after another,
                // each with a freshly built message.
                for (Contact contact: selectedContacts) {
                    String contactNo = String.valueOf(ContactUtil.getContactNoFromPhoneContact(contact));
                    PackageManager packageManager = activity.getPackageManager();
                    Intent i = new Intent(Intent.ACTION_VIEW);

                    try {
                        String url = "https://api.whatsapp.com/send?phone=" + contactNo + "&text=" + URLEncoder.encode(getMessage(), "UTF-8");
                        i.setPackage("com.whatsapp");
                        i.setData(Uri.parse(url));
                        if (i.resolveActivity(packageManager) != null) {
                            startActivity(i);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "failed to refer ", e);
                    }
                }
            }
        });
    }

    /**
     * Builds the invite text from a greeting, a usage line and a sign-up line, then a link, then "
     * - " and the user's name.
     */
    public String getMessage() {
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        String name = userDataCache.getUserName(activity);
        String androidDownloadLink = SharedPreferencesHelper.getAndroidShortUrl(QuickRideApplication.getInstance().getApplicationContext());
        String message;
        // A null or empty stored short URL falls back to the app_one_link string resource, which
        // is followed by two spaces before the dash.
        if(androidDownloadLink == null || androidDownloadLink.isEmpty()){
            message = getResources().getString(R.string.greetings)+" "+ getResources().getString(R.string.usingQuickRide) +" "+
                    getResources().getString(R.string.signUp_to_get_freeRide) +" "+ getResources().getString(R.string.app_one_link)+"  - "+name;
        } else {
            message = getResources().getString(R.string.greetings)+" "+ getResources().getString(R.string.usingQuickRide) +" "+
                    getResources().getString(R.string.signUp_to_get_freeRide) + " "+ androidDownloadLink +" - "+name;
        }
        return message;
    }

    /**
     * The adapter calls this when its filtered list has rows again.
     */
    @Override
    public void onItemClickSetContactsLayout() {
        setContactsLayout();
    }

    @Override
    public void onItemClickSetNoContactsLayout() {
        // The adapter calls this when nothing matches, leaving the search bar in place.
        setNoContactsLayout();
    }

    @Override
    public void onItemClickCheckSearchText() {
        checkSearchText();
    }

    @Override
    public void onItemClickInitialiseSetActionButtonTittle(String actionButtonTittle) {
        setActionButtonTittle(actionButtonTittle);
    }

    @Override
    public void onItemClickInitialiseSetActionButtonVisibility(Boolean isVisible) {
        // Maps the adapter's flag to VISIBLE for true and GONE for false on the action button.
        if(isVisible){
            setActionButtonVisibility(View.VISIBLE);
        }else {
            setActionButtonVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickInitialiseSetSelectAllVisibility(Boolean isVisible) {
        // Routes through setSelectAllVisibility, so group mode still forces the label to GONE.
        if(isVisible){
            setSelectAllVisibility(View.VISIBLE);
        }else {
            setSelectAllVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickInitialiseSingleShareControl(Contact contact) {
        // Used when the adapter wants to invite one contact directly, bypassing the
        // multi-selection.
        initialiseSingleShareControl(contact);
    }
    @Override
    public void onPause() {
        super.onPause();

    }

    public void setActionButtonTittle(String actionButtonTittle) {
        // The label text comes from the adapter, replacing the initial "send invite" or "add" text
        // set in setActionBar.
        actionButton.setText(actionButtonTittle);
    }

    public void setActionButtonVisibility(int vis) {
        actionButton.setVisibility(vis);
    }
}
