/*
 * Work constraint controller for jobs that need a connected network. hasConstraint picks the work
 * specs that ask for a CONNECTED network. isConstrained reports true while the tracked network
 * state does not meet that requirement.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkConnectedController extends ConstraintControllerBase {

    public NetworkConnectedController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    @Override
    public final boolean hasConstraint(MessageRecord workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        // Only the CONNECTED type matches. Other network types are handled elsewhere.
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object state) {
        NetworkState value = (NetworkState) state;
        Intrinsics.checkNotNullParameter(value, "value");
        boolean connected = false;
        // From API 26 the network must be both connected and validated. Below that, connected
        // alone is enough. For example, a connected but unvalidated network is constrained on API
        // 28 but not on API 24.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean isConnected = value.isConnected;
            if(!isConnected) {
                return true;
            }
            boolean isValidated = value.isValidated;
            if(!isValidated) {
                return true;
            }
        }
        else {
            boolean isConnected = value.isConnected;
            if(!isConnected) {
                return true;
            }
        }

        // Reached only when the required checks passed, and it is always false.
        return connected;
    }
}
