/*
 * Listens for configuration changes of one activity. On each change it passes the activity and
 * sidecar.g(activity) to sidecar.e, if that field is set, and it ignores low-memory calls.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import androidx.window.layout.SidecarCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationChangeListener implements ComponentCallbacks {
	public final SidecarCompat sidecar;
	public final Activity activity;

	@Override
	public final void onConfigurationChanged(final Configuration newConfig) {
		// A null configuration throws here, before the callback field is read.
		Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        final SidecarCompat.b callback = this.sidecar.e;
        if (callback != null) {
            callback.a(this.activity, this.sidecar.g(this.activity));
        }
	}

	@Override
	public final void onLowMemory() {
	}

	public ConfigurationChangeListener(final SidecarCompat sidecar, final Activity activity) {
		this.sidecar = sidecar;
		this.activity = activity;
	}
}
