/*
 * Screen that lists the current user's call history. onCreateView hides the action bar and sets up
 * a RecyclerView with an empty adapter. It then starts a GetCallHistoryRetrofit load without a
 * progress dialog and observes call status changes from UserDataCache for the lifetime of the
 * view. The load result comes back through succeed, which switches between an empty-state layout
 * and the list; failed does nothing. A history selection places a call to that user.
 */
package com.syvitia.quickride.androidapp.numbermaskingfloatingwidget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.SimpleDividerItemDecoration;
import com.syvitia.quickride.androidapp.numbermasking.GetCallHistoryRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.domain.model.CallHistory;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DispatchListener;
import unnamed.ViewUtils;

public class CallHistoryFragment extends QuickRideFragment
        implements GetCallHistoryRetrofit.CallHistoryReceiver, CallHistoryAdapter.callHistorySelected {
    public RecyclerView recyclerView;
    public static final int DEFAULT_VALUE = 0;
    public RelativeLayout noCallsLayout;
    public LinearLayout callHistoryLayout;
    public CallHistoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View callHistoryView = inflater.inflate(R.layout.call_history, container, false);
        ActionBar actionBar = activity.getSupportActionBar();
        // requireNonNull throws if the hosting activity has no support action bar.
        Objects.requireNonNull(actionBar).hide();

        callHistoryLayout = (LinearLayout) callHistoryView.findViewById(R.id.call_hitory_ll);
        noCallsLayout = (RelativeLayout) callHistoryView.findViewById(R.id.noCallsLayout);
        recyclerView = (RecyclerView) callHistoryView.findViewById(R.id.call_hitory_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(FacebookSdk.getApplicationContext()));
        // The adapter starts with an empty list, so nothing is shown until succeed supplies data.
        adapter = new CallHistoryAdapter(this,
                new ArrayList<CallHistory>(),this);
        recyclerView.setAdapter(adapter);
        // false means no progress dialog, and this fragment receives the result through its
        // receiver methods.
        new GetCallHistoryRetrofit(ViewUtils.getCurrentUserId(), activity, false, this);
        // Observing with the view lifecycle owner stops delivery once this fragment's view is
        // destroyed.
        UserDataCache.getCacheInstance(activity).getCallStatusChangeListner().observe(getViewLifecycleOwner(), new DispatchListener(this, 14));
        return callHistoryView;
    }

    /**
     * Android's Filter runs performFiltering off the main thread and publishes on it, so the list
     * updates after this returns.
     */
    public void filterCallLogs(CharSequence filter) {
        this.adapter.getFilter().filter(filter);
    }

    @Override
    public void succeed(List<CallHistory> callHistory) {
        // A null or empty result shows the no-calls layout and hides the list container.
        if (callHistory == null || callHistory.size() == 0) {
            noCallsLayout.setVisibility(View.VISIBLE);
            callHistoryLayout.setVisibility(View.GONE);
        } else {
            noCallsLayout.setVisibility(View.GONE);
            callHistoryLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            if(adapter != null) {
                adapter.updateData(callHistory);
            }
        }
    }

    @Override
    public void failed(Throwable throwable) {
    }

    @Override
    public void onCallHistorySelected(String userId) {
        // A call is placed only when the host is QuickRideHomeActivity. Parsing and reformatting
        // the id drops leading zeros, so "0042" becomes "42", and a non-numeric id throws
        // NumberFormatException.
        if (activity instanceof QuickRideHomeActivity)
            CallUtils.getInstance().makeCallToCoRider(String.valueOf(Long.parseLong(userId)), activity,
                    null,null);
    }
}
