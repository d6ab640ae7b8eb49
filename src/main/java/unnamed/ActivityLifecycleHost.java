package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Activity host that keeps LifecycleCallback instances under string keys and can start activities
 * for a result.
 */
public interface ActivityLifecycleHost {
	LifecycleCallback getOrCreateCallback(Class cls, String str);

	void addLifecycleCallback(String str, LifecycleCallback callback);

	void startActivityForResult(Intent intent, int i);

	Activity getActivity();
}
