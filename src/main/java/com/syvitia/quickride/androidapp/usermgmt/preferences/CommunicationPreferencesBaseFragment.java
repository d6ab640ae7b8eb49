/*
 * Abstract screen base that loads the logged-in user's email, SMS and WhatsApp preference sets
 * from UserDataCache, lets a subclass bind them to switches, and saves them when the user leaves.
 * onCreateView inflates the layout and then calls the subclass hooks in a fixed order: action bar,
 * switch lookup, then one data hook for each set that was obtained without error. Back presses go
 * through backPressCallback into onBackPressed. There the subclass compares its switches with the
 * sets, and the screen either closes at once or the subclass updates the sets and calls
 * callAsyncTask. The preference fields and change flags are state shared by both classes and
 * passed on to the save task.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.EmailPreferences;
import com.syvitia.quickride.domain.model.SMSPreferences;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;

import unnamed.DefaultsClickListener;
import unnamed.ObservableState;
import unnamed.StringFormatter;

public abstract class CommunicationPreferencesBaseFragment extends QuickRideFragment {
    public static final String LOG_TAG = CommunicationPreferencesBaseFragment.class.getName();

    /**
     * Assigned in onCreateView before any subclass hook runs, since customiseActionBar and the
     * save path read it.
     */
    public AppCompatActivity activity;

    /**
     * Each holds the result of clone() on the cached set, or null when the cache getter or clone
     * threw; a null set skips its data hook and its change check.
     */
    public EmailPreferences emailPreferences;
    public SMSPreferences smsPreferences;
    public WhatsAppMessagePreferences whatsAppMessagePreferences;

    public ObservableState backPressCallback;
    /**
     * Set to true by the subclass check methods; callAsyncTask passes them to the task, which
     * sends only the flagged sets.
     */
    public boolean isSMSPreferenceChanged, isEmailPreferenceChanged, isWhatsAppPreferenceChanged;

    /**
     * The subclass looks up its switches here, so this must be inflated before
     * initialiseEmailAndSMSPreferencesSwitches runs.
     */
    public View rootView;

    public abstract void customiseActionBar();

    public abstract void initialiseEmailAndSMSPreferencesSwitches();

    public abstract void checkIfEmailPreferencesChanged();

    public abstract void checkIfSMSPreferencesChanged();

    public abstract void checkIfWhatsAppPreferencesChanged();

    public abstract void initialiseEmailPreferencesData();

    public abstract void initialiseSMSPreferencesData();

    public abstract void initialiseWhatsAppPreferencesData();

    public abstract void restoreAllValuesToDefault();

    public abstract void updateDataAndCallAsyncTask();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i(LOG_TAG, "on create view for CommunicationPreferencesBaseFragment");
        rootView = inflater.inflate(R.layout.communication_preferences_new, container, false);

        // Assigned before the hooks because customiseActionBar uses it for the action bar and for
        // inflating.
        activity = (AppCompatActivity) getActivity();
        customiseActionBar();
        initialiseEmailAndSMSPreferencesSwitches();

        // A Throwable from the getter or from clone is logged and leaves the field null, so one
        // failed set does not stop the other two from loading.
        try {
            emailPreferences = UserDataCache.getCacheInstance().getLoggedInUsersEmailPreferences().clone();
        } catch (Throwable t) {
            StringFormatter.logException("Cloning emailPreferences failed", t, LOG_TAG);
        }
        if (emailPreferences != null) {
            initialiseEmailPreferencesData();
        }

        try {
            smsPreferences = UserDataCache.getCacheInstance().getLoggedInUsersSMSPreferences().clone();
        } catch (Throwable t) {
            StringFormatter.logException("Cloning smsPreferences failed", t, LOG_TAG);
        }
        if (smsPreferences != null) {
            initialiseSMSPreferencesData();
        }

        try {
            whatsAppMessagePreferences = UserDataCache.getCacheInstance().getLoggedInUsersWhatsAppPreferences().clone();
        } catch (Throwable t) {
            StringFormatter.logException("Cloning WhatsAppPreferences failed", t, LOG_TAG);
        }
        if (whatsAppMessagePreferences != null){
            initialiseWhatsAppPreferencesData();
        }

        // The listener is handed this fragment; what it resets is decided inside that listener.
        TextView restoreDefaults = rootView.findViewById(R.id.restoreDefaultTextView);
        restoreDefaults.setOnClickListener(new DefaultsClickListener(this));

        // Registered last, so a back press cannot reach onBackPressed before the preference fields
        // are loaded.
        setOnBackPressCallBack(true);
        return rootView;
    }

    /**
     * The first call creates the callback with this fragment as lifecycle owner and adds it to the
     * dispatcher; later calls only toggle it. refresh disables the callback before running
     * onBackPressed, so the activity.onBackPressed call made from there passes by it instead of
     * coming back here.
     */
    public void setOnBackPressCallBack(boolean enabled) {
        if(backPressCallback != null) {
            backPressCallback.setEnabled(enabled);
        }else {
            backPressCallback = new ObservableState(enabled) {
                @Override
                public void refresh() {
                    setOnBackPressCallBack(false);
                    onBackPressed();
                }
            };
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }

    /**
     * Disabled while paused and enabled again on resume, so only the visible screen intercepts
     * back.
     */
    @Override
    public void onPause() {
        super.onPause();
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    /**
     * Saves when any of the loaded sets differs from its switches. If nothing changed, the screen
     * is left at once; otherwise it is left only after the save succeeds.
     */
    public void onBackPressed() {
        // The email and SMS checks run only for loaded sets; the WhatsApp check makes its own null
        // test.
        if (emailPreferences != null) checkIfEmailPreferencesChanged();
        if (smsPreferences != null) checkIfSMSPreferencesChanged();
        checkIfWhatsAppPreferencesChanged();

        if (isEmailPreferenceChanged || isSMSPreferenceChanged || isWhatsAppPreferenceChanged) {
            updateDataAndCallAsyncTask();
        } else {
            activity.onBackPressed();
        }
    }

    /**
     * Runs with the progress dialog on, the success toast on and the WhatsApp cache write on. On
     * success the activity is backed out unless it is finishing; on failure the error is shown and
     * the callback is re-enabled, so the next back press tries the save again.
     */
    public void callAsyncTask() {
        new CommunicationPreferencesUpdateAsyncTask(activity, true, emailPreferences, smsPreferences, whatsAppMessagePreferences, isEmailPreferenceChanged, isSMSPreferenceChanged, isWhatsAppPreferenceChanged, true, false, new CommunicationPreferencesUpdateAsyncTask.CommunicationPreferencesUpdateReceiver() {
            @Override
            public void preferencesUpdateSuccessfully() {
                if (!activity.isFinishing())
                    activity.onBackPressed();
            }

            @Override
            public void preferencesUpdateFailed(Throwable t) {
                ErrorProcessUtil.processException(activity, t, false, null);
                setOnBackPressCallBack(true);
            }
        }).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

}
