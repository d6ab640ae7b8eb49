/*
 * Shows the pledge screen: a vertical list of the pledge items and an Agree button whose taps go
 * to PledgeAgreeClickListener. It also calls removeActionBar and applies the bold font to the
 * heading and the button.
 */
package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;

import unnamed.PledgeAgreeClickListener;

public class QRPledgeDisplayFragment extends QuickRideFragment {
    public static final String LOG_TAG = QRPledgeDisplayFragment.class.getName();
    public static final String IS_FROM_LOGIN = "IS_FROM_LOGIN";
    /**
     * Root of the inflated pledge layout, kept in a field after onCreateView returns.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "OnCreateView called for QRPledgeDisplayFragment");
        // The superclass call runs first, but its return value is ignored; this fragment's own
        // layout is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.activity_qr_pledge, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycleview_pledge);
        // The items are built from the inherited activity field, so their texts come from that
        // activity's resources.
        QRPledgeAdapter adapter = new QRPledgeAdapter(QRPledgeItem.getQRPledgeItem(activity));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        removeActionBar();
        TextView createProfileTextView = rootView.findViewById(R.id.tv_create_profile_text);
        createProfileTextView.setTypeface(ResourcesCompat.getFont(activity,R.font.segoe_ui_bold));
        Button agreeButton = rootView.findViewById(R.id.agree_button);
        agreeButton.setTypeface(ResourcesCompat.getFont(activity,R.font.segoe_ui_bold));
        // The listener receives the fragment itself.
        agreeButton.setOnClickListener(new PledgeAgreeClickListener(this));
        return rootView;
    }
}
