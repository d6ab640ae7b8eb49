/*
 * Applies the top system-bar inset to a view each time insets are dispatched. The view's top
 * padding becomes the stored base paddingTop plus the inset. When extraHeight is zero or more, its
 * height becomes extraHeight plus the inset. Because both values come from stored bases, repeated
 * dispatches don't stack.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class InsetPaddingListener implements WindowInsetsListener {
        public final int extraHeight;
        public final View targetView;
        public final int paddingTop;

        public InsetPaddingListener(int extraHeight, View targetView, int overallPaddingTop){
            this.extraHeight = extraHeight;
            this.targetView = targetView;
            this.paddingTop = overallPaddingTop;
        }
        @Override
        public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
            int systemBarsTop = windowInsets.a.f(WindowInsetsCompat.Type.systemBars()).b;
            // A negative extraHeight leaves the height alone. For example, extraHeight 56 with a
            // 24 px bar inset gives a height of 80.
            if(extraHeight >=0) {
                targetView.getLayoutParams().height = extraHeight + systemBarsTop;
                // The params object is set again so that the changed height takes effect.
                targetView.setLayoutParams(targetView.getLayoutParams());
            }
            targetView.setPadding(targetView.getPaddingLeft(), paddingTop +systemBarsTop, targetView.getPaddingRight(), targetView.getPaddingBottom());
            // The insets are returned as received, not consumed.
            return windowInsets;
        }
    }
