/*
 * Receives picture-in-picture changes as PipModeInfo values and passes the inPipMode flag, with
 * false, to the FragmentManager's r method, but only when its N method returns true.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentResultConsumer implements ConfigurationConsumer {
    public final FragmentManager fragmentManager;

    public FragmentResultConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override // unnamed.ConfigurationConsumer
    public final void accept(Object value) {
        PipModeInfo pipModeInfo = (PipModeInfo) value;
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager.N()) {
            fragmentManager.r(pipModeInfo.inPipMode, false);
        }
    }
}
