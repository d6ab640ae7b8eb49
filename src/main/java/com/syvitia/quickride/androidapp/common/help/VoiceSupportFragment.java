/*
 * Shows the voice support screen. onCreateView inflates the layout, installs a custom action bar
 * with a back handler, wires the FAQ, report-issue and call-us rows to this fragment's onClick,
 * and fills in the support-hours text. onClick routes by view identity: FAQ opens the customer
 * info destination with the parsed support element or falls back to a support email, report issue
 * opens the issue-type dialog, and call us places a call to the configured support number through
 * CallUtils. The call row is hidden when ContactUtil reports support unavailable, a check made
 * only once when the view is created.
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
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.CustomerSupportElement;

import unnamed.VoiceSupportBackListener;

public class VoiceSupportFragment extends QuickRideFragment implements View.OnClickListener {
    /**
     * The tag is taken from ReportIssueFragment's class name, so this fragment's log lines share
     * that fragment's tag.
     */
    public static final String LOG_TAG = ReportIssueFragment.class.getName();
    /**
     * Falls back to a new default ClientConfiguration when the cache singleton is missing; a
     * present cache's configuration is returned without a null check.
     */
    public ClientConfiguration getClientConfigurationFromCache() {
        ConfigurationCache configCache = ConfigurationCache.getSingleInstance();
        if (configCache == null)
            return new ClientConfiguration();

        return configCache.getClientConfiguration();
    }

    public View rootView;
    public LinearLayout reportIssueLayout;
    public LinearLayout callUsLayout;
    public LinearLayout faqLayout;
    public AppCompatActivity activity;
    @Override
    public void onClick(View view) {
        Log.i(LOG_TAG, "on click in Voice Support");
        try {
            // Any exception from the parser chain or from the email fallback lands in the catch
            // below and is only logged.
            if (view == faqLayout){
                CustomerSupportElement customerSupportElement = CustomerSupportDetailsParser.getInstance(activity).getCustomerSupportElement().getCustomerSupportElement();
                if (customerSupportElement != null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CUSTOMER_SUPPORT_ELEMENT"  , customerSupportElement);
                    navigate(R.id.action_voiceSupportFragment_to_customerInfoFragment  , bundle);
                } else {
                    ClientConfiguration clientConfiguration = getClientConfigurationFromCache();
                    ClientCommunicationUtils.sendEmailWithToAddress(activity, clientConfiguration.getEmailForSupport(),
                            null, null, null, false);
                }


            }
            if (view == reportIssueLayout) {
                QuickRideModalDialog.displayIssueTypeDialog(activity);
            }
            if (view == callUsLayout) {
                Log.i(LOG_TAG, "User clicked call for support");
                // The configuration is read at tap time, so a support number updated in the cache
                // after the view was created is still used.
                ClientConfiguration clientConfiguration = getClientConfigurationFromCache();
                CallUtils callUtils = CallUtils.getInstance();
                callUtils.makeCallToSupport(clientConfiguration.getCallQuickRideForSupport(), activity, null, null);
            }

        }catch (Exception e){
            Log.e(LOG_TAG, "Cannot load" ,e);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Log.i(LOG_TAG, "onCreateView called for QuickRideReport");
        rootView = inflater.inflate(R.layout.quickride_voice_support, container, false);
        // Stored before the action bar block, which uses it, and before the rows become clickable,
        // since onClick also needs it.
        activity = (AppCompatActivity) getActivity();

        // Action bar failures are logged and swallowed so the rows still get wired; unlike the
        // report-issue screen, this block never calls show(), so an action bar hidden elsewhere
        // stays hidden.
        try {
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            View customView = LayoutInflater.from(activity).inflate(R.layout.actionbar_common, null);

            LinearLayout backPressLayout = (LinearLayout) customView.findViewById(R.id.custom_actionbar_backPress);
            TextView title = customView.findViewById(R.id.custom_actionbar_title);
            TextView doneBtn = customView.findViewById(R.id.actionButton);
            title.setText(getResources().getString(R.string.help_fragment));

            backPressLayout.setOnClickListener(new VoiceSupportBackListener(this));

            actionBar.setCustomView(customView);
            actionBar.setDisplayShowCustomEnabled(true);

            // The Toolbar parent exists only after setCustomView; zero insets let the custom view
            // span the full width.
            Toolbar parent = (Toolbar) customView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
        } catch (Throwable e) {
            Log.e(LOG_TAG, "setCustomActionBar failed ");
        }

        // These lookups are outside the try, so a layout missing any of these ids throws
        // NullPointerException out of onCreateView.
        faqLayout = (LinearLayout) rootView.findViewById(R.id.faq_layout);
        faqLayout.setOnClickListener(this);

        reportIssueLayout = (LinearLayout) rootView.findViewById(R.id.report_issue_layout);
        reportIssueLayout.setOnClickListener(this);

        callUsLayout = (LinearLayout) rootView.findViewById(R.id.call_us_layout);
        callUsLayout.setOnClickListener(this);

        TextView callingTimingText = (TextView) rootView.findViewById(R.id.voice_support_timing);
        // The text from ContactUtil fills the single format argument of the voice_support string.
        String stringStartTime = ContactUtil.getCustumerSupportText();
        callingTimingText.setText(getResources().getString(R.string.voice_support, stringStartTime));

        // Availability is checked only here, so if it changes while the screen is open, the row's
        // visibility stays as it was until the view is created again.
        if (!ContactUtil.isCustumerSupportAvailable())
            callUsLayout.setVisibility(View.GONE);
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
