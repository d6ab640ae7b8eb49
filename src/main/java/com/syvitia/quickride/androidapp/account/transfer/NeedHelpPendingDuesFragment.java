/*
 * Help screen for pending dues that offers a support call and a support email. onCreateView
 * inflates the layout and calls initializeView, which sets up the action bar and registers the
 * fragment as the click listener on both support rows. onClick tells the rows apart by comparing
 * the clicked view with the stored fields, and reads the support number or address from the cached
 * client configuration.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import unnamed.ClickActionHandler;

public class NeedHelpPendingDuesFragment extends QuickRideFragment implements View.OnClickListener {
    public static final String LOG_TAG = NeedHelpPendingDuesFragment.class.getName();
    public View rootView;
    public LinearLayout supportCallLayout;
    public LinearLayout supportMailLayout;

    /**
     * Must run after rootView is inflated, since the support rows are looked up in it.
     */
    public void initializeView() {
        // The action-bar setup is guarded so that a failure there, such as the bar's parent not
        // being a Toolbar, is only logged and the support rows still get their listeners.
        try {
            View v = setCustomActionBar(R.layout.actionbar_common);
            LinearLayout back_press = (LinearLayout) v.findViewById(R.id.custom_actionbar_backPress);
            TextView title = (TextView) v.findViewById(R.id.custom_actionbar_title);
            title.setText("Need Help?");
            back_press.setOnClickListener(new ClickActionHandler(this, 14));
            Toolbar parent = (Toolbar) v.getParent();
            // Zero insets remove the toolbar's default start and end padding, so the custom bar
            // spans the full width.
            parent.setContentInsetsAbsolute(0, 0);
        } catch (Throwable t) {
            Log.e(LOG_TAG, "setCustomActionBar failed ");
        }
        supportCallLayout = rootView.findViewById(R.id.support_call);
        supportCallLayout.setOnClickListener(this);

        supportMailLayout = rootView.findViewById(R.id.support_mail);
        supportMailLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        Log.i(LOG_TAG, "on click in Report an issue");
        try {
            // Identity comparison against the stored rows means a click on any other view does
            // nothing, and at most one of the two branches runs.
            if (v == supportCallLayout) {
                ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
                CallUtils.getInstance().makeCallToSupport(clientConfiguration.getCallQuickRideForSupport(), activity, null, null);
            }
            if (v == supportMailLayout) {
                ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
                ClientCommunicationUtils.sendEmailWithToAddress(activity, clientConfiguration.getEmailForSupport(), "Pending Dues", null, null, false);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Cannot load", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i(LOG_TAG, "OnCreate called for NeedHelpPendingDuesFragment");
        rootView = inflater.inflate(R.layout.need_help_pending_dues, container, false);
        initializeView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
