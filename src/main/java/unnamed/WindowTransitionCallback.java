/*
 * Transition listener for one window. At the start it hands the window to
 * MaterialContainerTransformSharedElementCallback.a, and at the end it clears any color filter
 * from the window's decor view background.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.transition.Transition;
import android.view.View;
import android.view.Window;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import java.lang.ref.WeakReference;

public final class WindowTransitionCallback extends TransitionListenerAdapter {
    public final Window window;

    public WindowTransitionCallback(Window window) {
        this.window = window;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        MaterialContainerTransformSharedElementCallback.a(this.window);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        WeakReference<View> sharedElementRef = MaterialContainerTransformSharedElementCallback.e;
        Drawable background = this.window.getDecorView().getBackground();
        // A window without a background is skipped.
        if (background != null) {
            // Mutating first makes the clear act on this drawable's own state rather than on state
            // it may share with other drawables from the same resource.
            background.mutate().clearColorFilter();
        }
    }
}
