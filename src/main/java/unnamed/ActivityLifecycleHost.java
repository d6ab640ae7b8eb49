/*
 * Contract for an object that hosts lifecycle callbacks looked up or created by class and tag,
 * starts activities for a result, and exposes its Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface ActivityLifecycleHost {
	LifecycleCallback getOrCreateCallback(Class callbackClass, String tag);

	void addLifecycleCallback(String tag, LifecycleCallback callback);

	void startActivityForResult(Intent intent, int requestCode);

	Activity getActivity();
}
