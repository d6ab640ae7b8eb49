/*
 * Groups the values one split-install step needs: the session state, an Intent, a Context and the
 * SplitInstallProgressSink. Each of them is set once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;

public final class SplitInstallStateHolder {
	public final SplitInstallSessionState sessionState;
	public final Intent intent;
	public final SplitInstallProgressSink launcher;
	public final Context context;

	public SplitInstallStateHolder(
			SplitInstallProgressSink launcher,
			SplitInstallSessionState sessionState,
			Intent intent,
			Context context
	) {
		this.launcher = launcher;
		this.sessionState = sessionState;
		this.intent = intent;
		this.context = context;
	}
}
