/*
 * Looks up the pay-later offer row and its verified label inside the given dialog by id and sets
 * both from a single approval flag. The secondary action behaves the same as a not-approved
 * answer.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;

/**
 * Approval answer for the offer sheet: the pay-later offer is shown, marked verified, only to an
 * approved user.
 */
public final class SimplApprovalStatusListener implements RechargeFragment.ModalDialogActionListener {
    public final Dialog dialog;

    public SimplApprovalStatusListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doPrimaryAction(boolean isApproved) {
        View simplOffer = dialog.findViewById(R.id.rl_simpl_offer);
        View verifiedText = dialog.findViewById(R.id.verified_text);
        // findViewById returns null when the dialog's layout lacks the view, so each view is
        // updated only if it is found.
        if (simplOffer != null) {
            simplOffer.setVisibility(isApproved ? View.VISIBLE : View.GONE);
        }
        if (verifiedText != null) {
            verifiedText.setVisibility(isApproved ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void doSecondaryAction() {
        // Any secondary answer counts as not approved, and both views are hidden.
        doPrimaryAction(false);
    }
}
