/*
 * Drives the help section of a live taxi ride screen: email support, FAQ and calling a support
 * agent. reload wires the email and FAQ rows, hides the divider under the help block, and observes
 * the view model's support-agent LiveData with the fragment as lifecycle owner, so each new value
 * reruns intializeAgentDetailsView. That method rebinds the call row and shows an agent hint
 * linked to a direct call only when the agent details are complete. The email and FAQ actions read
 * the passenger from the binding's view model and delegate to TaxiPassengerCommunicationHelper.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.text.Html;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.LiveRideCallSupportBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.TaxiLiveRideHelpViewBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;

import org.apache.commons.lang3.StringUtils;

public class TaxiLiveRideHelpView {
    public final TaxiLiveRideHelpViewBinding binding;
    public final TaxiLiveRideViewModel viewModel;

    public TaxiLiveRideHelpView(TaxiLiveRideHelpViewBinding binding,
                                TaxiLiveRideViewModel viewModel) {
        this.binding = binding;
        this.viewModel = viewModel;
        this.binding.setView(this);
    }


    public void reload() {
        // Email support click
        binding.helpRl.emailLayout.setOnClickListener(view -> sendEmailSupport());

        // Faq
        binding.helpRl.faqLayout.setOnClickListener(view -> startFaqActivity());

        // The divider starts hidden and is made visible only after valid agent details arrive.
        binding.helpRl.viewBelowHelp.setVisibility(View.GONE);
        // Observing support details
        viewModel.getSupportAgentDetailsMutableLiveData().observe(binding.getFragment(),
                supportAgentDetails -> intializeAgentDetailsView());


    }

    public void intializeAgentDetailsView() {
        // Reads the LiveData's current value instead of the observer's argument; the call row's
        // listener keeps this snapshot, which may be null, until the next emission rebinds it.
        SupportAgentDetails supportAgentDetails = viewModel.getSupportAgentDetailsMutableLiveData().getValue();
        binding.helpRl.callLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The bottom sheet is built on the activity current at click time and receives the
                // group and passenger read from the view model at that moment.
                LiveRideCallSupportBottomSheetDialog bottomSheet = new LiveRideCallSupportBottomSheetDialog(QuickRideApplication.getInstance()
                        .getCurrentActivity());
                TaxiRideGroup group = binding.getViewmodel().getTaxiRideGroup();
                TaxiRidePassenger passenger = binding.getViewmodel().getTaxiRidePassenger();
                bottomSheet.toDisplayLiveRideCallSupportBottomSheetDialog(supportAgentDetails, group, passenger);
            }
        });
        // A zero mobile number counts as missing, just like a null name, so the agent hint is
        // hidden.
        if (supportAgentDetails == null || supportAgentDetails.getAgentName() == null || supportAgentDetails.getAgentMobileNo() == 0L) {
            binding.helpRl.bulbHelpRl.setVisibility(View.GONE);
        } else {
            binding.helpRl.viewBelowHelp.setVisibility(View.VISIBLE);
            binding.helpRl.bulbHelpRl.setVisibility(View.VISIBLE);
            // The agent name is capitalized and wrapped in a font color tag before it goes into
            // the string resource, and the result is rendered as HTML; e.g. a lowercase name gets
            // its first letter upper-cased.
            String message = String.format(QuickRideApplication.getInstance().getResources().getString(R.string.support_agent_call),
                    "<font color='#0066CC'>" + StringUtils.capitalize(supportAgentDetails.getAgentName()) + "</font>");
            binding.helpRl.hintText.setText(Html.fromHtml(message));
            binding.helpRl.hintText.setOnClickListener(new SupportCallClickListener(supportAgentDetails));
        }
    }

    private void sendEmailSupport() {
        // Both actions stop early when the binding has no view model; otherwise they pass the
        // passenger's id, or the passenger itself, together with its taxi type to the helper.
        if (binding == null || binding.getViewmodel() == null) return;

        TaxiPassengerCommunicationHelper taxiPassengerCommunicationHelper = TaxiPassengerCommunicationHelper.getInstance();
        taxiPassengerCommunicationHelper.sendFeedbackOrFreshChatMail(binding.getViewmodel().getTaxiRidePassenger().getId(),
                binding.getViewmodel().getTaxiRidePassenger().getTaxiType());
    }

    private void startFaqActivity() {
        if (binding == null || binding.getViewmodel() == null) return;

        TaxiPassengerCommunicationHelper taxiPassengerCommunicationHelper = TaxiPassengerCommunicationHelper.getInstance();
        taxiPassengerCommunicationHelper.startFaqActivity(binding.getViewmodel().getTaxiRidePassenger().getTaxiType(), binding.getViewmodel().getTaxiRidePassenger());
    }

}
