/*
 * When the container transform transition ends, this sets the shared view held in the callback's
 * static reference back to full opacity and clears that reference. It then finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.transition.Transition;
import android.view.View;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import java.lang.ref.Reference;

public final class ContainerTransitionEndListener extends TransitionEndListenerBase {
    public final Activity activity;

    public ContainerTransitionEndListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        Reference<View> reference = MaterialContainerTransformSharedElementCallback.e;
        if (reference != null) {
            View view = reference.get();
            if (view != null) {
                view.setAlpha(1.0f);
                // The static reference is cleared only when its view is still reachable.
                MaterialContainerTransformSharedElementCallback.e = null;
            }
        }
        activity.finish();
        // Zero for both animation ids turns off the default exit window animation.
        activity.overridePendingTransition(0, 0);
    }
}
