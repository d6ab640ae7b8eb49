/*
 * Provides two ScaleFitEvaluator strategies for a transition between a start and an end box.
 * VERTICAL matches the boxes' widths, HORIZONTAL matches their heights, and each derives the other
 * dimension proportionally. applyMask then trims the larger box toward the smaller one by
 * progress. shouldMaskStartBounds reports whether the start box is the larger one.
 */
package unnamed;

import android.graphics.RectF;

public final class ScaleStrategies {
    public static final ScaleFitEvaluator VERTICAL = new ScaleFitEvaluator() {
        @Override
        public final Cam16Color evaluate(float progress, float startScale, float endScale, float startWidth, float startHeight, float endWidth, float endHeight) {
            // The shared width comes from TransitionUtils.interpolateClamped over the start and
            // end widths, using both scales and progress.
            float width = TransitionUtils.interpolateClamped(startWidth, endWidth, startScale, endScale, progress, true);
            float startProportionalHeight = startHeight * (width / startWidth);
            // For example, widths 100 and 200 with a shared width of 150 give scales 1.5 and 0.75.
            // Heights 80 and 100 then become 120 and 75.
            float endProportionalHeight = endHeight * (width / endWidth);
            return new Cam16Color(width / startWidth, width / endWidth, width, startProportionalHeight, width, endProportionalHeight);
        }

        @Override
        public final void applyMask(RectF bounds, float progress, Cam16Color outStartBounds) {
            // The mask uses the height difference. With heights 120 and 75 and progress 0.5, the
            // bottom rises by 22.5.
            float scaledHeight = Math.abs(outStartBounds.currentEndHeight - outStartBounds.currentStartHeight);
            bounds.bottom -= progress * scaledHeight;
        }

        @Override
        public final boolean shouldMaskStartBounds(Cam16Color params) {
            // Returns true when the start box is taller after scaling; a tie returns false.
            return params.currentStartHeight > params.currentEndHeight;
        }
    };
    public static final ScaleFitEvaluator HORIZONTAL = new ScaleFitEvaluator() {

        @Override
        public final Cam16Color evaluate(float progress, float startScale, float endScale, float startWidth, float startHeight, float endWidth, float endHeight) {
            // HORIZONTAL mirrors VERTICAL: the interpolated height is shared, and widths scale by
            // height over start or end height.
            float height = TransitionUtils.interpolateClamped(startHeight, endHeight, startScale, endScale, progress, true);
            float startProportionalWidth = startWidth * (height / startHeight);
            float endProportionalWidth = endWidth * (height / endHeight);
            return new Cam16Color(height / startHeight, height / endHeight, startProportionalWidth, height, endProportionalWidth, height);
        }

        @Override
        public final void applyMask(RectF bounds, float progress, Cam16Color outStartBounds) {
            // Half the width difference is trimmed from each side. Widths 160 and 100 at progress
            // 1 move left by 30 and right by 30.
            float scaledWidth = Math.abs(outStartBounds.currentEndWidth - outStartBounds.currentStartWidth) / 2;
            bounds.left += scaledWidth * progress;
            bounds.right -= scaledWidth * progress;
        }

        @Override
        public final boolean shouldMaskStartBounds(Cam16Color params) {
            return params.currentStartWidth > params.currentEndWidth;
        }
    };
}
