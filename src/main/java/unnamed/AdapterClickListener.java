/*
 * One click listener serves three list adapters and picks its action from an integer type fixed at
 * construction. Type 0 marks a reason row as selected and passes its text to the adapter's
 * listener. Type 1 forwards a contact's request click. Any other type resolves a ride risk alert
 * on the server, with the current user as the resolver. The adapter and row data are held as
 * general types and cast in onClick, so the type must match the adapter and data passed in, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.feedback.ReasonSelectionAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.InviteContactsAndGroupRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.pojo.InviteContactInfo;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.live.RaisedRisksAdapter;
import com.syvitia.quickride.androidapp.taxi.live.ResolveRiskAlertRetrofit;
import com.syvitia.quickride.taxi.model.riskyrides.RideRiskAssessment;

import java.io.Serializable;

public final class AdapterClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Serializable data;
    public final int position;
    public final int type;

    public AdapterClickListener(RecyclerView.Adapter adapter, Serializable data, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        Serializable serializable = this.data;
        // The type is set by the constructor; the reason-only constructor always gives 0.
        switch (type) {
            case 0:
                ReasonSelectionAdapter reasonSelectionAdapter = (ReasonSelectionAdapter) adapter;
                String reason = (String) serializable;
                // The row is marked selected before the adapter's listener is called with the
                // reason text.
                reasonSelectionAdapter.setSelected(position);
                reasonSelectionAdapter.listener.onClick(reason);
                return;
            case 1:
                InviteContactsAndGroupRecyclerAdapter inviteContactsAndGroupRecyclerAdapter = (InviteContactsAndGroupRecyclerAdapter) adapter;
                InviteContactInfo inviteContactInfo = (InviteContactInfo) serializable;
                InviteContactsAndGroupRecyclerAdapter.OnClickListener onClickListener = inviteContactsAndGroupRecyclerAdapter.clickListener;
                // With no click listener set on the adapter, the click does nothing.
                if (onClickListener != null) {
                    onClickListener.onRequestClicked(inviteContactInfo.getContact(), position);
                    return;
                }
                return;
            default:
                // Every type other than 0 and 1, such as 2, lands here.
                RaisedRisksAdapter raisedRisksAdapter = (RaisedRisksAdapter) adapter;
                RideRiskAssessment rideRiskAssessment = (RideRiskAssessment) serializable;
                raisedRisksAdapter.getClass();
                rideRiskAssessment.setResolvedBy("Customer");
                rideRiskAssessment.setResolveRemarks("Customer");
                // The session's user id is parsed as a long, so a non-numeric id throws
                // NumberFormatException inside the click.
                rideRiskAssessment.setResolvedByRefId(Long.parseLong(SessionManager.getInstance().getUserId()));
                // The completion listener is given the adapter and this row's position.
                new ResolveRiskAlertRetrofit(rideRiskAssessment, new RiskResolutionListener(raisedRisksAdapter, position)).execute();
                return;
        }
    }

    /**
     * Shortcut for the reason-selection case; the type is always 0 here.
     */
    public AdapterClickListener(ReasonSelectionAdapter reasonSelectionAdapter, int position, String reason) {
        this.type = 0;
        this.adapter = reasonSelectionAdapter;
        this.position = position;
        this.data = reason;
    }
}
