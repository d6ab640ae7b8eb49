/*
 * Toggles the row's checkbox when the row is clicked; the checkbox's change listener then records
 * the new state in selectedFlags.
 */
package com.syvitia.quickride.androidapp.common.serverConfig;

import android.view.View;

final class ReasonRowClickListener implements View.OnClickListener {

    private final ProfileReportReasonAdapterRecycler.Holder holder;

    ReasonRowClickListener(ProfileReportReasonAdapterRecycler.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.reasonCheckBox.setChecked(!holder.reasonCheckBox.isChecked());
    }
}
