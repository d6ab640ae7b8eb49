/*
 * Constraint controller for work that needs an unmetered network. It decides which records carry
 * that requirement and when the current network state holds them back.
 */
package unnamed;

import android.os.Build;

public final class UnmeteredConstraintController extends ConstraintControllerBase {
    public UnmeteredConstraintController(ConstraintStateTracker tracker) {
        super(tracker);
        ParamChecks.checkNotNull(tracker, "tracker");
    }

    @Override
    public final boolean hasConstraint(MessageRecord messageRecord) {
        ParamChecks.checkNotNull(messageRecord, "workSpec");
        NetworkRequirement networkType = messageRecord.constraints.requiredNetworkType;
        // Temporarily unmetered counts only on API 30 and above; on older versions such records
        // are not matched here.
        return networkType == NetworkRequirement.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkRequirement.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrained(Object value) {
        ConnectivityState networkState = (ConnectivityState) value;
        ParamChecks.checkNotNull(networkState, "value");
        // Constrained when disconnected or metered; for example, a connected metered network still
        // blocks the work.
        return !networkState.isConnected || networkState.isMetered;
    }
}
