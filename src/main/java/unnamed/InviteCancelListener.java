/*
 * Reacts to cancelling a matched taxi passenger invite from the invite contacts fragment. A
 * failure is ignored. A success shows a centred short toast and rebuilds the fragment's list.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteContactsFragment;
import com.syvitia.quickride.androidapp.taxipool.invite.CancelMatchedTaxiPassengerInviteRetrofit;

public final class InviteCancelListener implements CancelMatchedTaxiPassengerInviteRetrofit.CancelMatchingTaxiPassengerInviteListener {
    public final InviteContactsFragment fragment;

    public InviteCancelListener(InviteContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void cancelTaxiRideInviteFailed(Throwable th) {
    }

    @Override
    public final void cancelTaxiRideInviteSuccess() {
        // UI work stops once the fragment is detached, because getResources on a detached fragment
        // throws IllegalStateException.
        if (!this.fragment.isAdded()) {
            return;
        }
        Toast makeText = Toast.makeText(this.fragment.getContext(), this.fragment.getResources().getString(R.string.invite_cancelled_toast), Toast.LENGTH_SHORT);
        makeText.setGravity(Gravity.CENTER, 0, 0);
        makeText.show();
        // The adapter data is rebuilt and the list refreshed only after the toast is shown.
        this.fragment.prepareAdapterDataAndRefresh();
    }
}
