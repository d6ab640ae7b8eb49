/*
 * Fills the account screen with the user's contact number, alternate number and two email
 * addresses, and links each row and its change link to the dialog that edits it. The overridden
 * hooks all write to views bound by initialiseViews, so that binding has to happen before them.
 * initialiseOfficialEmail is the only hook that repairs a missing binding itself. Dialogs report
 * back through callbacks that update the visible text and then call getDataAndInitialiseUI to
 * reload the screen. The alternate-number callback also writes the new value to UserDataCache, and
 * tapping the deactivate row or its text opens a suspend confirmation.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.ChangeAlternateContactNoDialog;
import com.syvitia.quickride.androidapp.usermgmt.ChangeMobileNumberDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserProfile;

import unnamed.ErrorLogger;

public class MyAccountFragment extends MyAccountBaseFragment {

    /**
     * Tag passed to ErrorLogger when initialiseOfficialEmail fails.
     */
    public static final  String LOG_TAG = "com.syvitia.quickride.androidapp.usermgmt.register.MyAccountFragment";

    public TextView contactNumberText;
    public TextView officialEmailText;
    public TextView communicationEmailText;
    public TextView changeContactNumberLink;
    public TextView changeCommunicationEmailLink;
    public TextView changeOfficialEmailLink;
    public TextView deactivateAccountText;
    public LinearLayout contactNumberLayout;
    public LinearLayout officialEmailLayout;
    public LinearLayout communicationEmailLayout;
    public LinearLayout deactivateAccountLayout;
    public LinearLayout alternateContactNoLayout;
    public LinearLayout addAlternateContactLayout;
    public TextView alternateContactNoText;
    public TextView changeAlternateContactNoLink;

    /**
     * Reads the user id from SessionManager when the dialog opens, not when the fragment is built,
     * and hands it with the fragment to AccountSuspendDialogHandler, which handles the buttons
     * labelled No and Yes.
     */
    public static void showSuspendAccountDialog(MyAccountFragment myAccountFragment){
        String userId = SessionManager.getInstance().getUserId();
        String message = "Do you want to suspend your account ?";
        QuickRideModalDialog.displayAccountSuspendDialog(myAccountFragment.activity, message, "No", "Yes",
                new AccountSuspendDialogHandler(myAccountFragment, userId), true, false);
    }

    @Override
    public void showChangeContactNumberDialog(final User user) {
        // The callback writes the contact number of the User captured when this dialog was opened,
        // then reloads the whole screen through getDataAndInitialiseUI.
        ChangeMobileNumberDialog changeMobileNumberDialog = new ChangeMobileNumberDialog(activity, new PhoneNumberChangeReceiver() {
            @Override
            public void phoneNumberChanged() {
                contactNumberText.setText("" + user.getContactNo());
                getDataAndInitialiseUI();
            }
        });
        changeMobileNumberDialog.showChangeMobileDialog();
    }

    @Override
    public void initialiseViews(){
        // The other hooks read every field bound here, so this must run first. An id missing from
        // the inflated layout yields null, which later surfaces as a NullPointerException in those
        // hooks.
        contactNumberText = rootView.findViewById(R.id.contactNumberTextView);
        officialEmailText = rootView.findViewById(R.id.officialEmailTextView);
        changeAlternateContactNoLink = rootView.findViewById(R.id.changealternateContactNoLink);
        alternateContactNoText =  rootView.findViewById(R.id.alternateContactNoTextView);
        communicationEmailText = rootView.findViewById(R.id.communicationEmailTextView);
        changeContactNumberLink = rootView.findViewById(R.id.changeContactNumberLink);
        changeCommunicationEmailLink = rootView.findViewById(R.id.changeCommunicationEmailLink);
        changeOfficialEmailLink = rootView.findViewById(R.id.changeOfficialEmailLink);
        contactNumberLayout = rootView.findViewById(R.id.contact_number_layout);
        officialEmailLayout = rootView.findViewById(R.id.organization_mail_layout);
        deactivateAccountLayout =  rootView.findViewById(R.id.deactivate_account_layout);
        deactivateAccountText = rootView.findViewById(R.id.deactivate_accountTv);
        // The whole row and its label both open the same suspend dialog, so a tap anywhere on the
        // row works.
        deactivateAccountLayout.setOnClickListener(view -> showSuspendAccountDialog(MyAccountFragment.this));
        deactivateAccountText.setOnClickListener(view -> showSuspendAccountDialog(MyAccountFragment.this));
        communicationEmailLayout = rootView.findViewById(R.id.email_for_communication_layout);
        alternateContactNoLayout = rootView.findViewById((R.id.alternatecontactnumberlayout));
        addAlternateContactLayout = rootView.findViewById(R.id.add_alternate_contact_No_Layout);
    }

    @Override
    public void intialiseAlternateContactNoListnere(final User user) {
        // Zero means no alternate number is set: for 0 only the add row shows, and for any other
        // value the number row shows with that value as its text. Exactly one of the two layouts
        // is visible afterwards.
        if (user.getAlternateContactNo() != 0) {
            alternateContactNoText.setText(String.valueOf(user.getAlternateContactNo()));
            addAlternateContactLayout.setVisibility(View.GONE);
            alternateContactNoLayout.setVisibility(View.VISIBLE);
        } else {
            addAlternateContactLayout.setVisibility(View.VISIBLE);
            alternateContactNoLayout.setVisibility(View.GONE);
        }
        // The add row and the change link open the same dialog, both for the first entry and for
        // later edits.
        addAlternateContactLayout.setOnClickListener(view -> initialiseAlternateContactNo(user));
        changeAlternateContactNoLink.setOnClickListener(view -> initialiseAlternateContactNo(user));
    }

    @Override
    public void setListeners(final User user) {
        // Concatenating with an empty string turns the numeric contact number into its decimal
        // text.
        contactNumberText.setText("" + user.getContactNo());
        changeContactNumberLink.setOnClickListener(view -> showChangeContactNumberDialog(user));
        contactNumberLayout.setOnClickListener(view -> showChangeContactNumberDialog(user));
    }

    @Override
    public void initialiseCommunicationEmail(final UserProfile userProfile) {
        String communicationEmail = userProfile.getEmailforcommunication();
        // A null or empty address falls back to the hint resource string, so the row is never
        // blank. The hint is set as the displayed text itself.
        if (communicationEmail == null || communicationEmail.isEmpty()) {
            communicationEmail = activity.getResources().getString(R.string.comn_email_hint);
        }
        communicationEmailText.setText(communicationEmail);
        changeCommunicationEmailLink.setOnClickListener(view -> showContactEmailDialog(userProfile));
        communicationEmailLayout.setOnClickListener(view -> showContactEmailDialog(userProfile));
    }

    @Override
    public void initialiseAlternateContactNo(User user) {
        // The dialog receives the fragment itself rather than the activity. On success the add row
        // is hidden and the number row shows the new value. The value is then stored in
        // UserDataCache as the logged-in user's alternate number before the screen reloads.
        ChangeAlternateContactNoDialog alternateContactNoDialog = new ChangeAlternateContactNoDialog(this, new AlternateNumberReciever() {
            @Override
            public void alternateNoChanged(String alternateContactNo) {
                addAlternateContactLayout.setVisibility(View.GONE);
                alternateContactNoLayout.setVisibility(View.VISIBLE);
                alternateContactNoText.setText(alternateContactNo);
                UserDataCache.getCacheInstance().storeLoggedInUserAlternateContactNo(alternateContactNo);
                getDataAndInitialiseUI();
            }

            @Override
            public void alternateNoChangeFaild() {
            }
        });
        alternateContactNoDialog.showContactEmailDialog();
    }

    @Override
    public void initialiseOfficialEmail(final UserProfile userProfile) {
        // Any Throwable here, including a NullPointerException from an unbound view, is logged and
        // answered with a short retry toast instead of propagating.
        try {
            String officialEmail = userProfile.getEmail();
            if (officialEmail == null || officialEmail.isEmpty()) {
                officialEmail = activity.getResources().getString(R.string.ofc_email_hint);
            }
            // Re-binds all views if this hook runs before initialiseViews has bound them. This
            // also sets the deactivate click listeners again.
            if (officialEmailText == null) {
                initialiseViews();
            }
            officialEmailText.setText(officialEmail);
            changeOfficialEmailLink.setOnClickListener(v -> showOfficialEmailChangeDialog(userProfile));
            officialEmailLayout.setOnClickListener(v -> showOfficialEmailChangeDialog(userProfile));
        } catch (Throwable e) {
            ErrorLogger.logError("initialiseOfficialEmail failed : ", e, LOG_TAG);
            if (activity.getApplicationContext() != null)
                Toast.makeText(activity.getApplicationContext(),"Please try again after some time",Toast.LENGTH_SHORT).show();
        }
    }
}
