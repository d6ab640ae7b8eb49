/*
 * Settings screen built on the preferences base fragment. initialiseViews fills a vertical
 * RecyclerView with the rows from AccountDetailsRow.getSettingsDetailsRow, and tapping a row
 * navigates to that row's navigation id. A separate logout row opens a confirmation dialog, and
 * only one of its actions starts LogoutAsyncTask on the shared thread pool. The action bar shows
 * the settings title.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.AccountDetailsAdapter;
import com.syvitia.quickride.androidapp.account.AccountDetailsRow;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.LogoutAsyncTask;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import java.util.List;

public class MyPreferencesFragment extends MyPreferencesBaseFragment {

    /**
     * This hides the base class LOG_TAG, so log lines from this class carry this class's name.
     */
    public static final String LOG_TAG = MyPreferencesFragment.class.getName();


    @Override
    public void initialiseViews() {
        RecyclerView settingDetailsRecyclerView = rootView.findViewById(R.id.settings_recycler);
        List<AccountDetailsRow> settingsDetailsRow = AccountDetailsRow.getSettingsDetailsRow(activity);
        // Each row supplies its own destination; navigation passes an empty Bundle and 0 as the
        // extra argument, so rows carry no arguments.
        AccountDetailsAdapter.onItemListener onItemListener = accountDetailsRow -> {
            int navigationId = accountDetailsRow.getNavigationId();
            Bundle bundle = new Bundle();
            navigate(navigationId,bundle,0);
        };
        AccountDetailsAdapter settingDetailsAdapter = new AccountDetailsAdapter(settingsDetailsRow, onItemListener);
        // Vertical, not reversed: rows appear in list order from top to bottom.
        settingDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(),LinearLayoutManager.VERTICAL,false));
        settingDetailsRecyclerView.setAdapter(settingDetailsAdapter);
        RelativeLayout logOutLayout = rootView.findViewById(R.id.logout_layout_settings);
        logOutLayout.setOnClickListener(view -> logout());
    }

    public void logout() {
        Log.i(LOG_TAG, "confirmation of logout");
        // The no label is passed first and the yes label second; logging out is wired only to
        // doSecondaryAction.
        QuickRideModalDialog.displayLogOutConfirmationDialog(activity, activity.getResources().getString(R.string.no_button),
                activity.getResources().getString(R.string.yes_button),new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doSecondaryAction() {
                        Log.i(LOG_TAG, "log out from the account");
                        // The logout task receives the activity and the application name and runs
                        // on the shared thread pool, not on the main thread.
                        LogoutAsyncTask authenticationAsyncTask = new LogoutAsyncTask(activity,QuickRideApplication.getApplicationName(activity));
                        authenticationAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                    }

                    // doPrimaryAction and handleCheckBox do nothing, so that choice only closes
                    // the dialog.
                    @Override
                    public void doPrimaryAction() {}

                    @Override
                    public void handleCheckBox(boolean checked) {}
                });
    }

    @Override
    public void customizeActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        ActionBarUtils.setCustomActionBar(actionBar, activity,activity.getResources().getString(R.string.settings));
    }
}
