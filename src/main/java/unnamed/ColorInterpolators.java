/*
 * Supplies shared ColorInterpolator instances. Each one turns a value f and two bounds f2 and f3
 * into an ArgbColor, building one or both of its int arguments with ViewRectUtils.remapInt.
 */
package unnamed;

public final class ColorInterpolators {
    public static final ColorInterpolator FIRST_INTERPOLATOR = new ColorInterpolator() {
        @Override
        public final ArgbColor evaluate(float f, float f2, float f3) {
            // The first argument is fixed at 255. The second comes from remapInt over the bounds
            // f2 and f3 with outputs 0 and 255. The flag is true.
            return new ArgbColor(255, ViewRectUtils.remapInt(f2, f3, f, 0, 255), true);
        }
    };
    public static final ColorInterpolator SECOND_INTERPOLATOR = new ColorInterpolator() {
        @Override
        public final ArgbColor evaluate(float f, float f2, float f3) {
            // This mirrors the first interpolator. The first argument is remapped with the outputs
            // reversed, 255 then 0, the second is fixed at 255, and the flag is false.
            return new ArgbColor(ViewRectUtils.remapInt(f2, f3, f, 255, 0), 255, false);
        }
    };

    static {
        new ColorInterpolator() {
            @Override
            public final ArgbColor evaluate(float f, float f2, float f3) {
                return new ArgbColor(ViewRectUtils.remapInt(f2, f3, f, 255, 0), ViewRectUtils.remapInt(f2, f3, f, 0, 255), false);
            }
        };
        new ColorInterpolator() {
            @Override
            public final ArgbColor evaluate(float f, float f2, float f3) {
                float lerpScaled = CommonUtils2.lerpScaled(f3, f2, 0.35f, f2);
                return new ArgbColor(ViewRectUtils.remapInt(f2, lerpScaled, f, 255, 0), ViewRectUtils.remapInt(lerpScaled, f3, f, 0, 255), false);
            }
        };
    }
}
