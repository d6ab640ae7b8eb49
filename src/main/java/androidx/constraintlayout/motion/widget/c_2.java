/*
 * Reads OnSwipe attributes from an XML element into public fields, filling in defaults where an
 * attribute is absent, and turns the anchor-side and drag-direction choices into coordinate pairs
 * taken from two static tables. The tables E and F are shared by every instance, and c(boolean)
 * rewrites some of their rows in place, so a call affects all later lookups, including those in
 * later constructors. The two RectF methods look up a view by a stored id in a given layout and
 * copy its bounds into a caller-supplied rectangle. toString reports the drag direction pair, or
 * "rotation" when it is NaN.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import unnamed.d82;

public final class c_2 {
    /**
     * Rows of two values each; the touchAnchorSide attribute indexes a row, so it must be 0 to 6
     * or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public static final float[][] E;
    /**
     * Rows of two values each, indexed by dragDirection; values 0 to 5 pick a row, and anything of
     * 6 or more is handled without the table.
     */
    public static final float[][] F;
    /**
     * Defaults below apply when the matching OnSwipe attribute is absent; ids start at -1, which
     * the RectF methods treat as not set.
     */
    public int b = 0;
    public int c = 0;
    public int d = -1;
    public int e = -1;
    public int f = -1;
    public float g = 0.5f;
    public float h = 0.5f;
    public int i = -1;
    public boolean j = false;
    public float k = 0.0f;
    public float l = 1.0f;
    public boolean m = false;
    public final float[] n = new float[2];
    public final int[] o = new int[2];
    public float s = 4.0f;
    public float t = 1.2f;
    public boolean u = true;
    public float v = 1.0f;
    public int w = 0;
    public float x = 10.0f;
    public float y = 10.0f;
    public float z = 1.0f;
    /**
     * NaN defaults stay NaN unless springStiffness or springStopThreshold is given.
     */
    public float A = Float.NaN;
    public float B = Float.NaN;
    public int C = 0;
    public int D = 0;
    public final MotionLayout r;
    public int a = 0;
    public float p;
    public float q;

    public c_2(Context context, MotionLayout motionLayout, XmlResourceParser xmlResourceParser) {
        r = motionLayout;
        // Each index returned by getIndex is matched against the OnSwipe attribute ids; attributes
        // that match none are skipped by the final continue.
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), d82.OnSwipe);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; ++i) {
            int index = typedArray.getIndex(i);
            if (index == d82.OnSwipe_touchAnchorId) {
                d = typedArray.getResourceId(index, d);
                continue;
            }
            if (index == d82.OnSwipe_touchAnchorSide) {
                a = typedArray.getInt(index, a);
                // The first row entry goes to h and the second to g; for example side 0 gives h =
                // 0.5, g = 0.0.
                float[] side = E[a];
                h = side[0];
                g = side[1];
                continue;
            }
            if (index == d82.OnSwipe_dragDirection) {
                b = typedArray.getInt(index, b);
                // For directions below 6 the row is copied into k and l, e.g. direction 1 gives k
                // = 0, l = 1. For 6 or more both become NaN and j is set, which toString then
                // reports as "rotation".
                if (b < 6) {
                    float[] direction = F[b];
                    k = direction[0];
                    l = direction[1];
                } else {
                    l = Float.NaN;
                    k = Float.NaN;
                    j = true;
                }
                continue;
            }
            if (index == d82.OnSwipe_maxVelocity) {
                s = typedArray.getFloat(index, s);
                continue;
            }
            if (index == d82.OnSwipe_maxAcceleration) {
                t = typedArray.getFloat(index, t);
                continue;
            }
            if (index == d82.OnSwipe_moveWhenScrollAtTop) {
                u = typedArray.getBoolean(index, u);
                continue;
            }
            if (index == d82.OnSwipe_dragScale) {
                v = typedArray.getFloat(index, v);
                continue;
            }
            if (index == d82.OnSwipe_dragThreshold) {
                x = typedArray.getFloat(index, x);
                continue;
            }
            if (index == d82.OnSwipe_touchRegionId) {
                e = typedArray.getResourceId(index, e);
                continue;
            }
            if (index == d82.OnSwipe_onTouchUp) {
                c = typedArray.getInt(index, c);
                continue;
            }
            if (index == d82.OnSwipe_nestedScrollFlags) {
                // Unlike the other reads, a missing value here falls back to 0, not to the current
                // field value.
                w = typedArray.getInteger(index, 0);
                continue;
            }
            if (index == d82.OnSwipe_limitBoundsTo) {
                // getResourceId falls back to 0 here, not -1, so a present but unresolved
                // attribute does not count as unset.
                f = typedArray.getResourceId(index, 0);
                continue;
            }
            if (index == d82.OnSwipe_rotationCenterId) {
                this.i = typedArray.getResourceId(index, this.i);
                continue;
            }
            if (index == d82.OnSwipe_springDamping) {
                y = typedArray.getFloat(index, y);
                continue;
            }
            if (index == d82.OnSwipe_springMass) {
                z = typedArray.getFloat(index, z);
                continue;
            }
            if (index == d82.OnSwipe_springStiffness) {
                A = typedArray.getFloat(index, A);
                continue;
            }
            if (index == d82.OnSwipe_springStopThreshold) {
                B = typedArray.getFloat(index, B);
                continue;
            }
            if (index == d82.OnSwipe_springBoundary) {
                C = typedArray.getInt(index, C);
                continue;
            }
            if (index != d82.OnSwipe_autoCompleteMode) continue;
            D = typedArray.getInt(index, D);
        }
        // Returns the TypedArray to the framework; it must not be read after this point.
        typedArray.recycle();
    }

    /**
     * Returns null when no id is stored or the view is not found; otherwise writes the view's
     * left, top, right and bottom (relative to its parent) into out and returns out, so the caller
     * can reuse one RectF.
     */
    public final RectF a(MotionLayout anchorLayout, RectF out) {
        int id = f;
        if (id == -1) return null;
        View view = anchorLayout.findViewById(id);
        if (view == null) return null;
        out.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return out;
    }

    /**
     * Same lookup as a(...) but driven by the touchRegionId field e instead of the limitBoundsTo
     * field f.
     */
    public final RectF b(ViewGroup regionLayout, RectF out) {
        int id = e;
        if (id == -1) {
            return null;
        }
        View view = regionLayout.findViewById(id);
        if (view == null) return null;
        out.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return out;
    }

    /**
     * Rewrites rows 4 and 5 of F and rows 5 and 6 of E to alias other rows, then reloads h, g, k
     * and l from the changed tables. With reverse, F[4] becomes {1, 0} and F[5] becomes {-1, 0},
     * and E[5] and E[6] swap their x values; without reverse the rows get back the values from the
     * static initializer.
     */
    public final void c(boolean reverse) {
        float[][] sides = E;
        float[][] directions = F;
        if (reverse) {
            directions[4] = directions[3];
            directions[5] = directions[2];
            sides[5] = sides[2];
            sides[6] = sides[1];
        } else {
            directions[4] = directions[2];
            directions[5] = directions[3];
            sides[5] = sides[1];
            sides[6] = sides[2];
        }
        float[] anchorSide = sides[a];
        h = anchorSide[0];
        g = anchorSide[1];
        // Directions of 6 or more have no table row, so k and l keep their NaN values.
        if (b >= 6) {
            return;
        }
        float[] dragDir = directions[b];
        k = dragDir[0];
        l = dragDir[1];
    }

    @Override
    public final String toString() {
        return Float.isNaN(k) ? "rotation" : (k + " , " + l);
    }

    static {
        // Each row is a pair of fractions in 0 to 1, e.g. {0.5, 1.0} for index 3; rows 5 and 6
        // start equal to rows 1 and 2.
        E = new float[][]{{0.5f, 0.0f}, {0.0f, 0.5f}, {1.0f, 0.5f}, {0.5f, 1.0f}, {0.5f, 0.5f}, {0.0f, 0.5f}, {1.0f, 0.5f}};
        // Each row is a unit step along one axis; rows 4 and 5 start equal to rows 2 and 3.
        F = new float[][]{{0.0f, -1.0f}, {0.0f, 1.0f}, {-1.0f, 0.0f}, {1.0f, 0.0f}, {-1.0f, 0.0f}, {1.0f, 0.0f}};
    }
}
