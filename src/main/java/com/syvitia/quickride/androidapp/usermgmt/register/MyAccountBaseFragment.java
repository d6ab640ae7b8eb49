/*
 * Base for the account screen. It inflates a shared layout, sets the action bar title, and on each
 * start reloads the current user and profile from UserDataCache and passes them to abstract hooks
 * that subclasses implement. The email dialogs it opens get receivers that, on a change, rerun the
 * email setup and the full reload on the UI thread.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.EmailChangeDialog;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.taxi.TaxiVendorAccountData;

public abstract class MyAccountBaseFragment extends QuickRideFragment {
    public static final String LOG_TAG = MyAccountBaseFragment.class.getName();
    public View rootView;
    public AppCompatActivity activity;
    public TaxiVendorAccountData taxiVendorAccountData;
    /**
     * Set in onCreateView; it keeps onStart from reloading before the view and the activity field
     * exist.
     */
    public boolean isInitialized = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_account_fragment, container, false);
        // Receivers and dialogs reach the activity through this field; it stays null until the
        // view is created.
        activity = (AppCompatActivity) getActivity();
        isInitialized = true;
        initializeView();
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (isInitialized) {
            getDataAndInitialiseUI();
        }
    }

    public void initializeView() {
        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity
                , activity.getResources().getString(R.string.account));
        initialiseViews();
    }

    /**
     * initialiseViews runs again here on every reload, after the first call from initializeView,
     * so subclass implementations are called repeatedly.
     */
    public void getDataAndInitialiseUI() {
        initialiseViews();
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // With no cache instance, the views are reset but no user data, listeners or emails are
        // applied.
        if (userDataCache == null) {
            return;
        }
        User user = userDataCache.getCurrentUser();
        setListeners(user);
        UserProfile userProfile = userDataCache.getLoggedInUserProfile();
        initialiseOfficialEmail(userProfile);
        initialiseCommunicationEmail(userProfile);
        intialiseAlternateContactNoListnere(user);
    }


    public abstract void initialiseViews();

    public abstract void setListeners(User user);

    public abstract void initialiseCommunicationEmail(UserProfile userProfile);

    public abstract void initialiseOfficialEmail(UserProfile userProfile);

    public abstract void initialiseAlternateContactNo(User user);

    public abstract void showChangeContactNumberDialog(User user);

    public abstract void intialiseAlternateContactNoListnere(User user);

    public interface AlternateNumberReciever {
        void alternateNoChanged(String newAlternateNo);

        void alternateNoChangeFaild();
    }

    public interface PhoneNumberChangeReceiver {
        public void phoneNumberChanged();
    }

    public interface EmailChangeReceiver {
        void officialEmailChanged();

        void communicationEmailChanged();
    }



    /**
     * userProfile is dereferenced right away, so it must be non-null; the receiver keeps this same
     * profile object for the later refresh.
     */
    public void showContactEmailDialog(UserProfile userProfile) {
        EmailChangeDialog.showContactEmailDialog(activity, userProfile.getEmailforcommunication(),
                new CommunicationEmailChangeReceiver(this, userProfile));
    }

    public void showOfficialEmailChangeDialog(UserProfile userProfile) {
        EmailChangeDialog.showOfficialEmailChangeDialog(activity, userProfile.getEmail(),
                 userProfile.getCompanyname(), new OfficialEmailChangeReceiver(this, userProfile));


    }

}
