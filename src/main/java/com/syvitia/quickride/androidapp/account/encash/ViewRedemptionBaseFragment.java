/*
 * Builds a past-redemptions screen: onCreateView inflates the account_list layout, lets the
 * subclass set up its content, requests the current user's redemption records and has the subclass
 * find its empty-state layout and list. When the records arrive, an empty result triggers a toast,
 * and the list is reversed and handed to the subclass's setAdapter.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.RedemptionRequest;

import java.util.Collections;
import java.util.List;

import unnamed.MiscHelpers;

public abstract class ViewRedemptionBaseFragment extends QuickRideFragment implements RedemptionDetailsRetrievalRetrofit.RedemptionDetailsRetrievalReceiver {

    public View rootView;
    public AppCompatActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(ViewRedemptionBaseFragment.class.getName(), "on create called in view redemption activity");
        rootView = inflater.inflate(R.layout.account_list, container, false);
        // activity must be set before setContent and the request, since both use it.
        activity = (AppCompatActivity) getActivity();
        setContent();
        callRedemptionDetailsGettingAsyncTask();
        initialiseNoTransactionsLayout();
        initialiseAdapterListView();
        return rootView;
    }

    @Override
    public void receivedRedemptionDetails(List<RedemptionRequest> records) {
        Log.i(ViewRedemptionBaseFragment.class.getName(), "receivedAccountTransactions");
        // isFinishing is checked only for an empty list, so no toast appears while the activity is
        // closing.
        if(records.isEmpty() && !activity.isFinishing()) {
            MiscHelpers.showToast(activity, R.string.no_redemption, activity, 0);
        }
        // Reverses the received list in place, so records [a, b, c] reach setAdapter as [c, b, a].
        Collections.reverse(records);
        setAdapter(records);
    }

    public void callRedemptionDetailsGettingAsyncTask() {
        new RedemptionDetailsRetrievalRetrofit(SessionManager.getInstance().getCurrentSession().getUserId(), activity, this);
    }
    public abstract void checkAndDisplayNoTransactions(int size);
    public abstract void setAdapter(List<RedemptionRequest> records);
    public abstract void setContent();
    public abstract void initialiseNoTransactionsLayout();
    public abstract void initialiseAdapterListView();
}
