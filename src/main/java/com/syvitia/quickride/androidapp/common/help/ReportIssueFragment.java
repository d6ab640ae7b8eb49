/*
 * Shows a help screen with FAQ, submit-issue and feedback rows and handles all their taps in a
 * single onClick. onCreateView inflates the layout and stores the activity, then initializeView
 * installs a custom action bar and registers this fragment as the click listener of each row. A
 * FAQ tap opens the customer info destination with the parsed support element, or falls back to a
 * support email when none is parsed. A submit-issue tap opens the issue-type dialog, and a
 * feedback tap navigates to the feedback destination. The activity field must be assigned before
 * initializeView, because the action bar inflation and every handler use it.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.CustomerSupportElement;

import unnamed.ReportIssueBackListener;

public class ReportIssueFragment extends QuickRideFragment implements View.OnClickListener {
    public static final String LOG_TAG = ReportIssueFragment.class.getName();

    public View rootView;
    public LinearLayout submitIssueLayout;
    public LinearLayout faqLayout;
    public LinearLayout feedbackLayout;
    public AppCompatActivity activity;

    /**
     * Returns a fresh default ClientConfiguration when the cache singleton is missing; a present
     * cache's configuration is returned without a null check.
     */
    public ClientConfiguration getClientConfigurationFromCache() {
        ConfigurationCache configCache = ConfigurationCache.getSingleInstance();
        if (configCache == null)
            return new ClientConfiguration();

        return configCache.getClientConfiguration();
    }

    public void initializeView() {
        // Any failure while building the action bar, such as a missing support action bar or a
        // parent that is not a Toolbar, is only logged, so the rows below still get wired.
        try {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            // Inflated with no parent; setCustomView attaches it and supplies its layout params.
            View customView = LayoutInflater.from(activity).inflate(R.layout.actionbar_common, null);

            LinearLayout backPressLayout = (LinearLayout) customView.findViewById(R.id.custom_actionbar_backPress);
            TextView title = customView.findViewById(R.id.custom_actionbar_title);
            TextView doneBtn = customView.findViewById(R.id.actionButton);
            title.setText(getResources().getString(R.string.help_fragment));

            backPressLayout.setOnClickListener(new ReportIssueBackListener(this));

            actionBar.setCustomView(customView);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.show();

            // The parent exists only after setCustomView; zero absolute insets remove the
            // Toolbar's default start inset so the custom view spans the full width.
            Toolbar parent = (Toolbar) customView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
        } catch (Throwable e) {
            Log.e(LOG_TAG, "setCustomActionBar failed ");
        }

        // These lookups sit outside the try, so a layout missing any of these ids throws
        // NullPointerException out of onCreateView.
        faqLayout = (LinearLayout) rootView.findViewById(R.id.faq_layout);
        faqLayout.setOnClickListener(this);

        submitIssueLayout = (LinearLayout) rootView.findViewById(R.id.submit_issue_layout);
        submitIssueLayout.setOnClickListener(this);

        feedbackLayout = (LinearLayout) rootView.findViewById(R.id.feedback_layout);
        feedbackLayout.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        Log.i(LOG_TAG, "on click in Report an issue");
        try {
            // Rows are matched by identity against the stored fields; the three checks are
            // independent, but a view can equal at most one of them.
            if (view == faqLayout) {
                // An exception anywhere in this parser chain or in the email fallback is caught
                // below and only logged, so the tap silently does nothing.
                CustomerSupportElement customerSupportElement = CustomerSupportDetailsParser.getInstance(activity).getCustomerSupportElement().getCustomerSupportElement();
                if (customerSupportElement != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CUSTOMER_SUPPORT_ELEMENT", customerSupportElement);
                    navigate(R.id.action_reportIssueFragment_to_customerInfoFragment, bundle);
                } else {
                    ClientConfiguration clientConfiguration = getClientConfigurationFromCache();
                    ClientCommunicationUtils.sendEmailWithToAddress(activity, clientConfiguration.getEmailForSupport(),
                            null, null, null, false);
                }
            }
            if (view == submitIssueLayout) QuickRideModalDialog.displayIssueTypeDialog(activity);
            if (view == feedbackLayout) navigateToFeedback(view);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Cannot load", e);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Log.i(LOG_TAG, "OnCreate called for ReportIssueFragment");
        rootView = inflater.inflate(R.layout.quickride_report_issue, container, false);
        // Assigned before initializeView, which uses activity to inflate the action bar view.
        activity = (AppCompatActivity) getActivity();
        initializeView();
        return rootView;
    }

    public void navigateToFeedback(View view) {
        navigate(R.id.action_reportIssueFragment_to_feedbackToSystemFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
