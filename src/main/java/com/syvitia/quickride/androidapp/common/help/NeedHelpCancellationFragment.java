/*
 * Shows a "Need Help?" screen of cancellation issue rows and sets the action bar title through
 * ActionBarUtils. It registers this fragment as the click listener of seven rows: five TextViews
 * and two LinearLayouts. onClick logs each click and reads the clicked view's id inside a try
 * block that logs any Exception.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;

public class NeedHelpCancellationFragment extends QuickRideFragment implements View.OnClickListener {
    public static final String LOG_TAG = NeedHelpCancellationFragment.class.getCanonicalName();
    public AppCompatActivity activity;
    public View rootView;

    /**
     * Only defers to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        Log.i(LOG_TAG, "on click in Report an issue");
        try {
            int viewId = v.getId();

        } catch (Exception e) {
            Log.e(LOG_TAG, "Cannot load", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "on create view for NeedHelpCancellationActivity");
        // activity must be set before the action bar call below, which reads its support action
        // bar.
        activity = (AppCompatActivity) getActivity();

        // Inflated without attaching to container; returning it lets the fragment framework attach
        // it.
        rootView = inflater.inflate(R.layout.need_help_cancellation,container,false);

        // Replaces the action bar content with a custom bar titled "Need Help?".
        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, "Need Help?");

        // All seven rows share one onClick, so the view id read there is what tells them apart.
        TextView autoConfirm = rootView.findViewById(R.id.ride_auto_confirmed);
        autoConfirm.setOnClickListener(this);

        TextView busy =  rootView.findViewById(R.id.busy_in_meeting);
        busy.setOnClickListener(this);

        TextView notAbleToLocate = rootView.findViewById(R.id.not_able_locate_ridegiver);
        notAbleToLocate.setOnClickListener(this);

        TextView crossedLocation =  rootView.findViewById(R.id.ride_giver_crossed);
        crossedLocation.setOnClickListener(this);

        TextView notGenuine =  rootView.findViewById(R.id.not_genuine);
        notGenuine.setOnClickListener(this);

        LinearLayout checkFeeAmount =  rootView.findViewById(R.id.cancellation_fee_incorrect);
        checkFeeAmount.setOnClickListener(this);

        LinearLayout otherIssues =  rootView.findViewById(R.id.submit_other_issue);
        otherIssues.setOnClickListener(this);

        return rootView;
    }
}
