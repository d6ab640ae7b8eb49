/*
 * Handles the reply to resolving one raised risk shown by an adapter. A returned assessment
 * replaces the item at the position given at construction and the list is redrawn. A null reply
 * goes to the adapter's success listener instead, and a failure shows a short toast.
 */
package unnamed;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.live.RaisedRisksAdapter;
import com.syvitia.quickride.taxi.model.riskyrides.RideRiskAssessment;

public final class RiskResolutionListener implements RetrofitResponseListener {
    public final RaisedRisksAdapter raisedRisksAdapter;
    /**
     * Index in the adapter's risks list to replace; it must still be in range when the reply
     * arrives, since List.set throws otherwise.
     */
    public final int latestItemPos;

    public RiskResolutionListener(RaisedRisksAdapter raisedRisksAdapter, int latestItemPos) {
        this.raisedRisksAdapter = raisedRisksAdapter;
        this.latestItemPos = latestItemPos;
    }

    @Override
    public final void success(Object response) {
        RideRiskAssessment assessment = (RideRiskAssessment) response;
        RaisedRisksAdapter raisedRisksAdapter = this.raisedRisksAdapter;
        int latestItemPos = this.latestItemPos;
        if (assessment != null) {
            raisedRisksAdapter.risks.set(latestItemPos, assessment);
            raisedRisksAdapter.notifyDataSetChanged();
            return;
        }
        // No assessment came back, so the list is left as is and the adapter's listener is told
        // with null.
        raisedRisksAdapter.onSuccessListener.onSuccess(null);
    }

    @Override
    public final void failed(Throwable th) {
        // The toast uses the app's current activity rather than a context held here.
        Toast.makeText(QuickRideApplication.getInstance().getCurrentActivity(), "Resolving Risk failed", Toast.LENGTH_SHORT).show();
    }
}
