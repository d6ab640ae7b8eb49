/*
 * Bottom sheet built from the guidelines layout, with a single OK button. The OK click goes to
 * GuideLinesOkClickListener, and the dialog's dismissal goes to DialogDismissForwarder. Both are
 * built with the dialog itself.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.content.DialogInterface;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.databinding.RegularTaxiRideGuidelinesDialogBinding;

import unnamed.DialogDismissForwarder;
import unnamed.GuideLinesOkClickListener;

public class RegularTaxiRideGuideLinesDialog extends BottomSheetDialogue {


    /**
     * Public so the forwarder, which only receives this dialog, can read it. It is assigned before
     * setOnDismissListener runs, so it is already set when any dismissal is forwarded.
     */
    public final DialogInterface.OnDismissListener dismissListener;

    public RegularTaxiRideGuideLinesDialog(DialogInterface.OnDismissListener dismissListener) {
        super(QuickRideApplication.getInstance().getCurrentActivity(), R.style.BottomSheetDialogTheme);
        this.dismissListener = dismissListener;
        RegularTaxiRideGuidelinesDialogBinding binding = RegularTaxiRideGuidelinesDialogBinding.inflate(QuickRideApplication.getInstance().getCurrentActivity().getLayoutInflater());
        setBottomSheetBehavior(binding);
        binding.okBtn.setOnClickListener(new GuideLinesOkClickListener(this));
        setOnDismissListener(new DialogDismissForwarder(this));
    }


}
