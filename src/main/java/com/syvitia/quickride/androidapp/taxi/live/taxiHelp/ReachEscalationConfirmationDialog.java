/*
 * Builds a bottom-sheet confirmation dialog for escalation. conformationDialog inflates the layout
 * with the application's current activity, fills the title and description strings, wires confirm
 * to a support call and cancel to dismissal, then hands the binding to the base sheet setup. The
 * dialog must be constructed before conformationDialog is called, and layout and strings come from
 * the current activity rather than the constructor context.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.databinding.ReachEscalationConfirmationBottomsheetDailogBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;

public class ReachEscalationConfirmationDialog extends BottomSheetDialogue {

    public static final int DEFAULT_THEME_INDEX = 0;
    public ReachEscalationConfirmationBottomsheetDailogBinding binding;

    public void conformationDialog() {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        binding = ReachEscalationConfirmationBottomsheetDailogBinding.inflate(activity.getLayoutInflater());
        // Configuration is taken from the cache; the confirm listener keeps this object and reads
        // the escalation number from it on each tap.
        ClientConfiguration configuration = Configuration.getClientConfigurationFromCache();
        binding.reachEscalationTv.setText(activity.getResources().getString(R.string.reach_escalation_confirmation));
        binding.reachEscalationDescriptionTv.setText(activity.getResources().getString(R.string.reach_escalation_confirmation_description));
        binding.confirmEscalation.setOnClickListener(new ConfirmEscalationClickListener(configuration, activity));
        binding.cancel.setOnClickListener(view -> ReachEscalationConfirmationDialog.this.dismiss());
        // Called last so the sheet is set up with a fully populated binding.
        setBottomSheetBehavior(binding);
    }

    public ReachEscalationConfirmationDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialogTheme);
    }
}
