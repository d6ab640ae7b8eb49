/*
 * Shows the user's referral levels as a vertical list once referral statistics arrive from the
 * user data cache. onCreate captures the host activity, and onCreateView then inflates the layout
 * and calls initializeView, which needs both. initializeView hides both action bars, registers for
 * network changes, loads the current user and requests the statistics with this fragment as the
 * receiver. success builds a ReferAndEarnInfoLevelsAdapter from the statistics' level configs,
 * while failed does nothing. The network listener added when the view is created is removed in
 * onPause, and the back arrow navigates up.
 */
package com.syvitia.quickride.androidapp.referral.referralNew;

import android.app.ActionBar;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.referral.GetReferralStatisticsRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.NetworkStateChangeListener;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.referral.ReferralLevelConfig;
import com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.List;

import unnamed.TaskDispatcher;

public class ReferAndEarnInfoLevelsRecycler extends QuickRideFragment implements NetworkStateChangeListener,
        GetReferralStatisticsRetrofit.GetReferralStatsReciver {
    public static final String LOG_TAG = ReferAndEarnInfoLevelsRecycler.class.getName();
    public User user;
    public AppCompatActivity activity;
    public View rootView;
    public UserReferralStatisticsDto statistics;
    public RecyclerView recyclerView;

    /**
     * Called from onCreateView, so activity and rootView are already set. A current user must be
     * stored in shared preferences, because user is dereferenced without a check.
     */
    public void initializeView() {
        Log.d(LOG_TAG, "Creating view after session is initialized");
        // Hides both the platform and the support action bar, each only if it is present.
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        androidx.appcompat.app.ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        recyclerView=rootView.findViewById(R.id.rv_level);
        RelativeLayout emptyScreen=rootView.findViewById(R.id.rl_empty_screen);
        AppCompatImageView backButtonClick=rootView.findViewById(R.id.back_button_click);


        // Registered here and removed in onPause. The statistics request below answers through
        // success or failed on this fragment, and success fills the recyclerView found above.
        NetworkStateReceiver.getInstance(activity).addNetworkStateChangeListener(this);

        ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(this.getContext());

        //To get the current user
         user = SharedPreferencesHelper.getCurrentUser(getContext());

        //To get the level details using retrofit
        UserDataCache.getCacheInstance(activity).getReferralStatisticsDetails(this);

        String referUserName = user.getName();

        //To get back to refer screen
        backButtonClick.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                navigateUp();
            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(LOG_TAG, "OnCreate called for EcoMeterActivity");
        // Read before super.onCreate. getActivity already returns the host here, because a
        // fragment is attached before its onCreate runs.
        activity = (AppCompatActivity) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be set before initializeView, which looks up its child views.
        rootView = inflater.inflate(R.layout.refer_and_earn_levels_recycler_view, container, false);
        initializeView();

        return rootView;
    }

    @Override
    public void onNetworkAvailable() {
        Log.d(LOG_TAG, "Network is available");

        // Skips the dispatch when the activity is gone or finishing; otherwise it posts a
        // TaskDispatcher for this fragment onto the UI thread.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new TaskDispatcher(this, 15));
        }

    }

    /**
     * Losing the network changes nothing on this screen.
     */
    @Override
    public void onNetworkUnavailable() {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (activity != null) {
            // Undoes the registration made in initializeView.
            NetworkStateReceiver.getInstance(activity).removeNetworkStateChangeListener(this);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    //Retrofit for level details
    @Override
    public void success(UserReferralStatisticsDto data) {
        // Stored even when null; a null result leaves the list without an adapter.
        statistics=data;
        if(statistics!=null) {
            try {
                int referralCount = statistics.getTotalReferralCount();
                recyclerView.setHasFixedSize(true);
                this.getContext();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                // The adapter also receives the whole statistics object, from which it reads the
                // user's level and the terms text.
                List<ReferralLevelConfig> referralLevelConfigs = statistics.getReferralLevelConfigList();
                ReferAndEarnInfoLevelsAdapter referAndEarnInfoLevelsAdapter = new ReferAndEarnInfoLevelsAdapter(referralLevelConfigs, activity,statistics);
                recyclerView.setAdapter(referAndEarnInfoLevelsAdapter);

            } catch (Throwable th) {
                try {
                    // Any error thrown while building the list is logged rather than rethrown, and
                    // the list stays as it was.
                    Log.e(LOG_TAG, " Retrofit failed ", th);
                } catch (RestClientException e) {
                    Log.e(LOG_TAG, "Could not retrieve information ", e);
                }
            }
        }
    }


    /**
     * A failed statistics fetch is ignored, so the list is left without an adapter.
     */
    @Override
    public void failed(Throwable throwable) {

    }
}
