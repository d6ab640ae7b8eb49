/*
 * Builds one edge of a shape as a path with a circular cutout around a centre point, flanked by
 * two rounded corners whose radius and the cutout's vertical offset both scale with interpolation.
 * The caller sets cutoutDiameter, horizontalOffset and previousCutoutDiameter as public fields;
 * getEdgePath reads them on each call and sends every segment to the given ShapePath through its d
 * and a methods.
 */
package unnamed;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;
import com.google.maps.android.MathUtil;

/**
 * An {@link EdgeTreatment} that cuts a cradle with rounded corners into the edge around its
 * center.
 */
public final class CradleEdgeTreatment extends EdgeTreatment implements Cloneable {

  public float cutoutDiameter;
  /**
   * -1 marks an unset value, which makes getEdgePath take the mirrored-arc branch.
   */
  public float previousCutoutDiameter = -1.0F;
  public float fabMargin;
  public float cornerRadius;
  public float cradleVerticalOffset;
  public float horizontalOffset;

  public CradleEdgeTreatment(float fabMargin, float cornerRadius, float cradleVerticalOffset) {
    // Zero is accepted; only negative offsets are rejected.
    if (cradleVerticalOffset < 0) {
      throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
    }
    this.fabMargin = fabMargin;
    this.cornerRadius = cornerRadius;
    this.cradleVerticalOffset = cradleVerticalOffset;
    this.horizontalOffset = 0;
  }

  @Override
  public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {

    // With no cutout the whole edge is a single call to d ending at (length, 0).
    if (cutoutDiameter == 0) {
      shapePath.d(length, 0);
      return;
    }

    // The cutout radius is the margin plus half the diameter: fabMargin 4 and cutoutDiameter 56
    // give 32.
    float cutoutRadius = (fabMargin * 2 + cutoutDiameter) / 2f;
    float currentRoundedCornerRadius = cornerRadius * interpolation;
    float adjustedCenter = center + horizontalOffset;
    float currentCradleVerticalOffset = MathUtil.lerp(1, interpolation, cutoutRadius, cradleVerticalOffset * interpolation);
    float offsetRatio = currentCradleVerticalOffset / cutoutRadius;

    // An offset at or beyond the radius leaves no dip to draw, so the edge stays straight. It also
    // keeps arcOffset below cutoutRadius plus the corner radius, so the square root below never
    // gets a negative argument.
    if (offsetRatio >= 1f) {
      shapePath.d(length, 0);
      return;
    }

    float previousCutoutRadius = previousCutoutDiameter * interpolation;
    // Mirror mode applies when previousCutoutDiameter is unset or when twice its value is within
    // 0.1 of cutoutDiameter.
    boolean needVerticalMirror =
        previousCutoutDiameter == -1
            || Math.abs(previousCutoutDiameter * 2 - cutoutDiameter) < .1f;

    float previousOffsetToArc = 0;
    float previousEndAngle = 1.75f;
    if (needVerticalMirror) {
      previousOffsetToArc = currentCradleVerticalOffset;
      previousEndAngle = 0;
    }

    float arcOffset = previousOffsetToArc + currentRoundedCornerRadius;
    // Pythagoras on the line joining the cutout centre and a corner-arc centre gives the
    // horizontal gap; with radius 32, corner radius 4 and offset 0, arcOffset is 4 and the gap is
    // sqrt(36² − 4²) ≈ 35.78.
    float edgeArcMiddleToCenter = (float) Math.sqrt(
        (cutoutRadius + currentRoundedCornerRadius) * (cutoutRadius + currentRoundedCornerRadius)
            - arcOffset * arcOffset);
    float leftRoundedCornerArcStart = adjustedCenter - edgeArcMiddleToCenter;
    float rightRoundedCornerArcStart = adjustedCenter + edgeArcMiddleToCenter;
    // Continuing that example, atan(35.78 / 4) ≈ 83.6°, so in mirror mode startAngle ≈ 6.4°.
    float rightRoundedCornerStartAngle =
        (float) Math.toDegrees(Math.atan(edgeArcMiddleToCenter / arcOffset));
    float startAngle = 90 - rightRoundedCornerStartAngle + previousEndAngle;

    shapePath.d(leftRoundedCornerArcStart, 0);
    float leftRoundedCornerEnd = 2 * currentRoundedCornerRadius;
    shapePath.a(
        /* left= */ leftRoundedCornerArcStart - currentRoundedCornerRadius,
        /* top= */ 0,
        /* right= */ leftRoundedCornerArcStart + currentRoundedCornerRadius,
        /* bottom= */ leftRoundedCornerEnd,
        /* startAngle= */ 270,
        /* sweepAngle= */ rightRoundedCornerStartAngle);

    if (needVerticalMirror) { // Create top edge of Cradle
      shapePath.a(
          /* left= */ adjustedCenter - cutoutRadius,
          /* top= */ -cutoutRadius - previousOffsetToArc,
          /* right= */ adjustedCenter + cutoutRadius,
          /* bottom= */ cutoutRadius - previousOffsetToArc,
          /* startAngle= */ 180 - startAngle,
          /* sweepAngle= */ startAngle * 2 - 180);
    } else { // Create a tapered dip in the middle out of two arcs joined by a line.
      shapePath.a(
          /* left= */ adjustedCenter - cutoutRadius,
          /* top= */ -previousCutoutRadius - fabMargin,
          /* right= */ adjustedCenter - cutoutRadius + (fabMargin + previousCutoutRadius * 2),
          /* bottom= */ previousCutoutRadius + fabMargin,
          /* startAngle= */ 180 - startAngle,
          /* sweepAngle= */ (startAngle * 2 - 180) / 2f);
      shapePath.d(
          /* x= */ adjustedCenter + cutoutRadius - (fabMargin / 2f + previousCutoutRadius),
          /* y= */ previousCutoutRadius + fabMargin);
      shapePath.a(
          /* left= */ adjustedCenter + cutoutRadius - (previousCutoutRadius * 2 + fabMargin),
          /* top= */ -previousCutoutRadius - fabMargin,
          /* right= */ adjustedCenter + cutoutRadius,
          /* bottom= */ previousCutoutRadius + fabMargin,
          /* startAngle= */ 90,
          /* sweepAngle= */ -90 + startAngle);
    }

    shapePath.a(
        /* left= */ rightRoundedCornerArcStart - currentRoundedCornerRadius,
        /* top= */ 0,
        /* right= */ rightRoundedCornerArcStart + currentRoundedCornerRadius,
        /* bottom= */ currentRoundedCornerRadius * 2,
        /* startAngle= */ 270 - rightRoundedCornerStartAngle,
        /* sweepAngle= */ rightRoundedCornerStartAngle);
    shapePath.d(length, 0);
  }
}
