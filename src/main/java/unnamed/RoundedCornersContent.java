/*
 * Rounds sharp corners of a Lottie shape path by an animated radius. roundCorners first counts
 * output vertices, giving two to each corner where three points coincide. It then fills a cached
 * ShapeData, reused while the count is unchanged, so each call overwrites the previous result.
 * Radius updates invalidate the drawable.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

public final class RoundedCornersContent implements ShapeContent, AnimatedValue.DrawableCallback {
    public final LottieDrawable drawable;
    public final AnimatedValue<Float, Float> radiusAnimation;
    public ShapeData shapeData;

    public RoundedCornersContent(LottieDrawable drawable, AnimationContainer container, ShapeModifierHost shapeRoundedCorner) {
        this.drawable = drawable;
        this.radiusAnimation = shapeRoundedCorner.radius.createAnimation();
        container.addAnimation(this.radiusAnimation);
        this.radiusAnimation.addUpdateListener(this);
    }

    /**
     * Index modulo length with the sign of length, so -1 maps to the last item: wrapIndex(-1, 5)
     * gives 4 and wrapIndex(7, 5) gives 2.
     */
    public static int wrapIndex(int index, int length) {
        int mod = index % length;
        return (mod ^ length) < 0 && mod != 0 ? mod + length : mod;
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onContentsChanged(List<Content> list, List<Content> list2) {
    }

    @Override
    public final ShapeData roundCorners(ShapeData shapeData) {
        // Paths of two or fewer curves, or a zero radius, come back unchanged as the same object.
        if (shapeData.a.size() <= 2) {
            return shapeData;
        }
        float floatValue = this.radiusAnimation.getValue().floatValue();
        if (floatValue == 0.0f) {
            return shapeData;
        }
        ArrayList arrayList = shapeData.a;
        boolean z = shapeData.c;
        int i = 0;
        int i2 = 0;
        // count the output vertices: a sharp corner becomes two vertices
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            CubicCurveData cubicCurveData = (CubicCurveData) arrayList.get(size);
            CubicCurveData cubicCurveData2 = (CubicCurveData) arrayList.get(wrapIndex(size - 1, arrayList.size()));
            // At index 0 of an open path there is no wrap to the last curve, so shapeData.b stands
            // in for both preceding points.
            PointF pointF = (size != 0 || z) ? cubicCurveData2.c : shapeData.b;
            PointF pointF2 = (size != 0 || z) ? cubicCurveData2.b : pointF;
            PointF pointF3 = cubicCurveData.a;
            // True for the first and last vertex of an open path. Those vertices are never treated
            // as corners.
            boolean z2 = !z && (size == 0 || size == arrayList.size() - 1);
            // Example: a closed path of four curves whose three points coincide at each vertex
            // needs 8 slots; the same path open needs 2+2+1+1 = 6.
            if (pointF2.equals(pointF) && pointF3.equals(pointF) && !z2) {
                i2 += 2;
            } else {
                i2++;
            }
        }
        // New curves are allocated only when the count changes; otherwise the existing ones are
        // overwritten in place.
        if (this.shapeData == null || this.shapeData.a.size() != i2) {
            ArrayList arrayList2 = new ArrayList(i2);
            for (int k = 0; k < i2; k++) {
                arrayList2.add(new CubicCurveData());
            }
            this.shapeData = new ShapeData(new PointF(0.0f, 0.0f), false, arrayList2);
        }
        this.shapeData.c = z;
        PointF pointF4 = shapeData.b;
        this.shapeData.a(pointF4.x, pointF4.y);
        ArrayList arrayList3 = this.shapeData.a;
        // i2 now holds the closed flag as 1 or 0, and i is the next output slot.
        i2 = shapeData.c ? 1 : 0;
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            PointF pointF5;
            CubicCurveData cubicCurveData3 = (CubicCurveData) arrayList.get(i3);
            CubicCurveData cubicCurveData2 = (CubicCurveData) arrayList.get(wrapIndex(i3 - 1, arrayList.size()));
            CubicCurveData cubicCurveData4 = (CubicCurveData) arrayList.get(wrapIndex(i3 - 2, arrayList.size()));
            if (i3 != 0 || i2 != 0) {
                pointF5 = cubicCurveData2.c;
            } else {
                pointF5 = shapeData.b;
            }
            PointF pointF2 = (i3 != 0 || i2 != 0) ? cubicCurveData2.b : pointF5;
            PointF pointF3 = cubicCurveData3.a;
            // The point before the corner, which ends the curve two back, and the point after it,
            // which ends the current curve.
            PointF pointF6 = cubicCurveData4.c;
            boolean z3 = i2 == 0 && (i3 == 0 || i3 == arrayList.size() - 1);
            PointF pointF7 = cubicCurveData3.c;
            if (pointF2.equals(pointF5) && pointF3.equals(pointF5) && !z3) {
                float f = pointF5.x - pointF6.x;
                float f2 = pointF5.y - pointF6.y;
                float f3 = pointF7.x - pointF5.x;
                float f4 = pointF7.y - pointF5.y;
                float hypot = (float) Math.hypot(f, f2);
                float hypot2 = (float) Math.hypot(f3, f4);
                // Fraction of each adjacent edge used by the arc, capped at 0.5 so arcs at both
                // ends of an edge cannot overlap. Radius 10 on an edge 40 long gives 0.25; on an
                // edge 10 long it gives 0.5.
                hypot = Math.min(floatValue / hypot, 0.5f);
                float min = Math.min(floatValue / hypot2, 0.5f);
                float f5 = pointF6.x;
                float f6 = pointF5.x;
                float lerpScaled = CommonUtils2.lerpScaled(f5, f6, hypot, f6);
                float f7 = pointF6.y;
                float f8 = pointF5.y;
                float lerpScaled2 = CommonUtils2.lerpScaled(f7, f8, hypot, f8);
                float f9 = pointF7.x;
                float lerpScaled3 = CommonUtils2.lerpScaled(f9, f6, min, f6);
                float f10 = pointF7.y;
                float lerpScaled4 = CommonUtils2.lerpScaled(f10, f8, min, f8);
                // Each arc endpoint moved 0.5519 of the way toward the corner gives the new
                // curve's a and b points.
                f9 = lerpScaled - ((lerpScaled - f6) * 0.5519f);
                float f11 = lerpScaled2 - ((lerpScaled2 - f8) * 0.5519f);
                f10 = lerpScaled3 - ((lerpScaled3 - f6) * 0.5519f);
                float f12 = lerpScaled4 - ((lerpScaled4 - f8) * 0.5519f);
                CubicCurveData previousCurve = (CubicCurveData) arrayList3.get(wrapIndex(i - 1, arrayList3.size()));
                CubicCurveData currentCurve = (CubicCurveData) arrayList3.get(i);
                // The previous output curve now ends at the arc start. For the first vertex, which
                // is reachable here only on closed paths, the path start moves there too.
                previousCurve.b.set(lerpScaled, lerpScaled2);
                previousCurve.c.set(lerpScaled, lerpScaled2);
                if (i3 == 0) {
                    this.shapeData.a(lerpScaled, lerpScaled2);
                }
                currentCurve.a.set(f9, f11);
                i++;
                // The corner fills two slots, which the counting loop reserved, so i stays within
                // the list.
                CubicCurveData nextCurve = (CubicCurveData) arrayList3.get(i);
                currentCurve.b.set(f10, f12);
                currentCurve.c.set(lerpScaled3, lerpScaled4);
                nextCurve.a.set(lerpScaled3, lerpScaled4);
            } else {
                CubicCurveData cubicCurveData7 = (CubicCurveData) arrayList3.get(wrapIndex(i - 1, arrayList3.size()));
                CubicCurveData cubicCurveData8 = (CubicCurveData) arrayList3.get(i);
                // A vertex that is not rounded is copied across unchanged.
                cubicCurveData7.b.set(cubicCurveData2.b.x, cubicCurveData2.b.y);
                cubicCurveData7.c.set(cubicCurveData2.c.x, cubicCurveData2.c.y);
                cubicCurveData8.a.set(pointF3.x, pointF3.y);
            }
            i++;
        }
        return this.shapeData;
    }
}
