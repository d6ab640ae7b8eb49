/*
 * A bottom sheet that looks up the support agent assigned to a taxi search log and offers three
 * actions. showPotentialRideClarificationDialogue inflates the layout, shows a progress dialog and
 * starts the agent request. The request's result goes to a FeedbackSubmitCallback that holds this
 * dialogue and the progress dialog. The method then attaches shared click listeners, each told
 * which button it serves by an integer tag.
 */
package com.syvitia.quickride.androidapp.ridemgmt.potentialRide;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.FeedbackSubmitCallback;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.databinding.PotentialRideClarificationDialogueBinding;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogDetails;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;

public class PotentialRideClarificationDialogue extends BottomSheetDialogue {

    public final AppCompatActivity activity;
    public PotentialRideClarificationDialogueBinding binding;
    public TaxiSearchLogDetails taxiSearchLogDetails;
    /**
     * Not assigned in this class; it stays null until set from outside.
     */
    public SupportAgentDetails supportAgentDetails;

    public PotentialRideClarificationDialogue(AppCompatActivity activity) {
        super(activity, R.style.BottomSheetDialogTheme);
        this.activity = activity;
    }

    public void showPotentialRideClarificationDialogue(TaxiSearchLogDetails taxiSearchLogDetails) {
        binding = PotentialRideClarificationDialogueBinding.inflate(activity.getLayoutInflater());
        setBottomSheetBehavior(binding);
        this.setCancelable(true);

        // Stored before the request starts, because the request reads the id from it on the next
        // lines.
        this.taxiSearchLogDetails = taxiSearchLogDetails;

        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();

        // The request starts inside the constructor, so the object need not be kept. Its response
        // is delivered on the main thread, which cannot happen before this method returns, so the
        // listeners below are in place by then.
        PotentialRideGetSupportAgentDetailsRetrofit potentialRideGetSupportAgentDetailsRetrofit = new PotentialRideGetSupportAgentDetailsRetrofit(this.taxiSearchLogDetails.getId(), new FeedbackSubmitCallback(this, progressDialog, 10));

        // Tags 0, 1 and 2 tell the shared listener whether to call, call support or close.
        binding.callRl.setOnClickListener(new ClarificationDialogueClickListener(this, 0));

        binding.callSupportRl.setOnClickListener(new ClarificationDialogueClickListener(this, 1));

        binding.icCancel.setOnClickListener(new ClarificationDialogueClickListener(this, 2));

    }

}
