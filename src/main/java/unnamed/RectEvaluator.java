/*
 * Interpolates a Rect edge by edge for property animations and can write every frame into one
 * caller-supplied Rect instead of allocating a new one.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator {
        public Rect reuseRect;

        public RectEvaluator() {
        }

        public RectEvaluator(Rect reuseRect) {
            this.reuseRect = reuseRect;
        }

        @Override
        public final Object evaluate(float fraction, Object startObject, Object endObject) {
            Rect startValue = (Rect) startObject;
            Rect endValue = (Rect) endObject;
            // Each edge moves linearly and the int cast truncates toward zero: left going from 0
            // to 10 at fraction 0.25 gives 0 + (int) 2.5 = 2.
            int left = startValue.left + (int)((endValue.left - startValue.left) * fraction);
            int top = startValue.top + (int)((endValue.top - startValue.top) * fraction);
            int right = startValue.right + (int)((endValue.right - startValue.right) * fraction);
            int bottom = startValue.bottom + (int)((endValue.bottom - startValue.bottom) * fraction);
            Rect result = this.reuseRect;
            // without a reusable rect a fresh one is returned each time
            if (result == null) {
                result = new Rect(left, top, right, bottom);
            } else {
                // With a reuseRect every call returns that same object, so a value kept from an
                // earlier frame is overwritten by the next one.
                result.set(left, top, right, bottom);
            }
            return result;
        }
    }
