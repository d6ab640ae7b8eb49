/*
 * Holds shared AnimationFactory constants whose createInterpolator turns a float f and a pair f2,
 * f3 into a ColorResult of two ints and a boolean. In each, one int comes from
 * TransitionUtils.interpolateInt and the other is fixed at 255.
 */
package unnamed;

public final class ColorGradients {
    /**
     * The second ColorResult value comes from interpolateInt with the endpoints 0 then 255, the
     * first stays at 255, and the flag is true.
     */
    public static final AnimationFactory FORWARD = new AnimationFactory() {
        @Override
        public final ColorResult createInterpolator(float f, float f2, float f3) {
            int interpolateInt = TransitionUtils.interpolateInt(f2, f3, f, 0, 255);
            return new ColorResult(255, interpolateInt, true);
        }
    };
    /**
     * Mirrors FORWARD: the endpoints are swapped to 255 then 0, the derived value moves to the
     * first slot, the second is fixed at 255, and the flag is false.
     */
    public static final AnimationFactory REVERSE = new AnimationFactory() {
        @Override
        public final ColorResult createInterpolator(float f, float f2, float f3) {
            int interpolateInt = TransitionUtils.interpolateInt(f2, f3, f, 255, 0);
            return new ColorResult(interpolateInt, 255, false);
        }
    };

    static {
        new AnimationFactory() {
            @Override
            public final ColorResult createInterpolator(float f, float f2, float f3) {
                int interpolateInt = TransitionUtils.interpolateInt(f2, f3, f, 255, 0);
                int interpolateInt2 = TransitionUtils.interpolateInt(f2, f3, f, 0, 255);
                return new ColorResult(interpolateInt, interpolateInt2, false);
            }
        };
        new AnimationFactory() {
            @Override
            public final ColorResult createInterpolator(float f, float f2, float f3) {
                float lerpScaled = CommonUtils2.lerpScaled(f3, f2, 0.35f, f2);
                int interpolateInt = TransitionUtils.interpolateInt(f2, lerpScaled, f, 255, 0);
                int interpolateInt2 = TransitionUtils.interpolateInt(lerpScaled, f3, f, 0, 255);
                return new ColorResult(interpolateInt, interpolateInt2, false);
            }
        };
    }
}
