/*
 * Shows the referral leaderboard as a fragment. onCreate stores the hosting AppCompatActivity, and
 * onCreateView inflates the layout and calls initializeView. initializeView hides both action
 * bars, shows either the empty-state layout or the tabs and list depending on data connectivity,
 * and requests the leader list for the current user. loadLeaderList sends a GET through Retrofit
 * on the IO scheduler, converts the result into ReferralLeaderDto objects on the main thread and
 * attaches a LeaderBoardAdapter. The fragment registers as a network listener in initializeView
 * and unregisters in onPause; when the network returns, it runs initializeView again, which resets
 * visibility and reloads the list.
 */
package com.syvitia.quickride.androidapp.referral.leaderboard;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.NetworkStateChangeListener;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.referral.ReferralLeaderDto;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class LeaderBoard extends QuickRideFragment implements NetworkStateChangeListener {

    public static final String LOG_TAG = LeaderBoard.class.getName();
    /**
     * Last parsed leader list, replaced on each successful response and handed to the adapter as
     * the same list object.
     */
    public List<ReferralLeaderDto> leaders;

    /**
     * Assigned in onCreate, before any view work, because initializeView, the network callback and
     * onPause all use it.
     */
    public AppCompatActivity activity;
    public RecyclerView recyclerView;
    public View rootView;
    public LinearLayout tabsLayout;

    public LeaderBoard() {
    }

    /**
     * Needs rootView and activity to be set. Each call registers the network listener again and
     * sends a new request, so it runs once per created view and again after reconnection.
     */
    public void initializeView() {
        Log.d(LOG_TAG, "Creating view after session is initialized");
        // Both the framework and the support action bar are hidden, since the host may show either
        // one.
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null)
            actionBar.hide();

        androidx.appcompat.app.ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null)
            supportActionBar.hide();

        recyclerView = rootView.findViewById(R.id.recyclerview);
        RelativeLayout rl_empty_screen = rootView.findViewById(R.id.rl_empty_screen);
        tabsLayout = rootView.findViewById(R.id.ll_tabs);

        NetworkStateReceiver.getInstance(activity).addNetworkStateChangeListener(this);
        // Connectivity only decides which views are visible; the request below is sent either way.
        if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(getContext())){
            rl_empty_screen.setVisibility(View.VISIBLE);
            tabsLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            rl_empty_screen.setVisibility(View.GONE);
            tabsLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        AppCompatImageView backBtn = rootView.findViewById(R.id.back_button_click);
        backBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                navigateUp();
            }
        });

        // The cached current user's phone number is what gets sent as the userId header.
        loadLeaderList(SharedPreferencesHelper.getCurrentUser(getContext()).getPhone());
    }

    /**
     * The id travels as a request header, not in the path: a userId of 9876543210 becomes the
     * header userId=9876543210.
     */
    public final void loadLeaderList(long userId) {
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams.put("userId", String.valueOf(userId));

        String relativePath = "/referral/referralLeaderList";
        String url = QuickRideServerRestClient.getUrl(relativePath);
        ApiEndPointsService apiEndPoint = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Work is subscribed on the IO scheduler and observed on the main thread, so onSuccess can
        // touch views directly.
        apiEndPoint.makeGetRequestObs(url, headerParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult result) {
                        try {
                            leaders = RetrofitUtils.convertJsonToPOJOList(result, ReferralLeaderDto.class);
                            // A null or empty result leaves the recycler view's existing adapter,
                            // if any, in place.
                            if (leaders != null && leaders.size() > 0) {
                                // Tells RecyclerView that item changes never change its own size,
                                // so it can skip relayout of the whole view.
                                recyclerView.setHasFixedSize(true);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                                ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
                                recyclerView.setLayoutManager(mLayoutManager);
                                LeaderBoardAdapter mAdapter = new LeaderBoardAdapter(leaders, activity);
                                recyclerView.setAdapter(mAdapter);
                            }
                        } catch (Throwable ex) {
                            Log.e(LOG_TAG, " Retrofit failed ", ex);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable ex) {
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(LOG_TAG, "OnCreate called for EcoMeterActivity");
        // Stored before super.onCreate; the cast throws ClassCastException if the host is not an
        // AppCompatActivity.
        this.activity = (AppCompatActivity) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.top_leaderboard_list, container, false);
        initializeView();
        return rootView;
    }

    @Override
    public void onNetworkAvailable() {
        Log.d(LOG_TAG, "Network is available");
        Activity activity = this.activity;
        // Returns early when there is no host activity or it is finishing, because initializeView
        // relies on it.
        if (activity == null || activity.isFinishing()) return;
        // Posted to the UI thread because initializeView changes views.
        this.activity.runOnUiThread(() -> {
            // Skips the reload when no user is initialized, since initializeView reads the current
            // user from shared preferences.
            if (!SharedPreferencesHelper.isUserInitialized(activity.getApplicationContext())) return;
            initializeView();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the listener added in initializeView and forces the tabs and list back to
        // visible, even if the empty screen was showing.
        if (activity != null) {
            NetworkStateReceiver.getInstance(activity).removeNetworkStateChangeListener(this);
            tabsLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNetworkUnavailable() {

    }
}
