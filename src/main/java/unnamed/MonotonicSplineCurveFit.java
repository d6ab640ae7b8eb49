/*
 * Interpolates one or more value columns over strictly increasing time points with a cubic Hermite
 * spline whose tangents the constructor limits so each segment follows the direction of its data.
 * b, c and d evaluate positions (b for the first column only, c into floats, d into doubles), e
 * and f evaluate slopes, and outside the time range positions extend along a straight line using
 * the end slope from e or f.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;

/** Fits a monotonic spline to the given x and y values. */
public final class MonotonicSplineCurveFit extends CurveFit {

  public final double[] times;
  public final double[][] values;
  public final double[][] tangents;
  /* Scratch buffer for the slopes used when extrapolating. */
  public final double[] tangentScratch;
  /**
   * Always true, so positions outside the time range extrapolate linearly.
   */
  public final boolean extrapolate = true;

  /* Builds the tangents of a monotone cubic Hermite spline through the given points. */
  public MonotonicSplineCurveFit(double[][] values, double[] timePoints) {
    // values holds one row per time point, and at least two points are needed because the last
    // tangent reads slope[count - 2].
    final int columns = values[0].length;
    final int count = timePoints.length;
    tangentScratch = new double[columns];
    double[][] slope = new double[count - 1][columns];
    double[][] tangents = new double[count][columns];
    for (int j = 0; j < columns; j++) {
      for (int i = 0; i < count - 1; i++) {
        double delta = timePoints[i + 1] - timePoints[i];
        slope[i][j] = (values[i + 1][j] - values[i][j]) / delta;
        // Tangents start as the secant for the first point and as the mean of the two neighbouring
        // secants elsewhere; for times {0,1,2} and values {0,1,3} the secants are 1 and 2, giving
        // tangents 1, 1.5 and 2.
        if (i == 0) {
          tangents[i][j] = slope[i][j];
        } else {
          tangents[i][j] = (slope[i - 1][j] + slope[i][j]) * 0.5f;
        }
      }
      tangents[count - 1][j] = slope[count - 2][j];
    }
    for (int i = 0; i < count - 1; i++) {
      for (int j = 0; j < columns; j++) {
        // A flat segment gets zero tangents at both ends so the curve cannot overshoot between two
        // equal values.
        if (slope[i][j] == 0.0f) {
          tangents[i][j] = 0.0f;
          tangents[i + 1][j] = 0.0f;
        } else {
          double a = tangents[i][j] / slope[i][j];
          double b = tangents[i + 1][j] / slope[i][j];
          double h = Math.hypot(a, b);
          // When the hypotenuse of the two tangent-to-secant ratios exceeds 9, both tangents are
          // scaled by 3/h: a = 12, b = 0 gives h = 12 and a tangent of 3 times the secant. Because
          // tangents[i + 1] also starts the next segment, this pass depends on running left to
          // right.
          if (h > 9.0) {
            double t = 3.0 / h;
            tangents[i][j] = t * a * slope[i][j];
            tangents[i + 1][j] = t * b * slope[i][j];
          }
        }
      }
    }
    // The arrays are kept by reference, so later changes to the caller's arrays change the curve.
    this.times = timePoints;
    this.values = values;
    this.tangents = tangents;
  }

  @Override
  public double b(double t) {
    final int n = times.length;
    final int dim = 0;

    if (extrapolate) {
      if (t <= times[0]) {
        // Straight-line extension from the end value using the spline's slope there; in the
        // example, b(-1) = 0 + (-1) × 1 = -1.
        return values[0][dim] + (t - times[0]) * e(times[0]);
      }
      if (t >= times[n - 1]) {
        return values[n - 1][dim] + (t - times[n - 1]) * e(times[n - 1]);
      }
    } else {
      if (t <= times[0]) {
        return values[0][dim];
      }
      if (t >= times[n - 1]) {
        return values[n - 1][dim];
      }
    }

    for (int i = 0; i < n - 1; i++) {
      if (t == times[i]) {
        return values[i][dim];
      }
      if (t < times[i + 1]) {
        double h = times[i + 1] - times[i];
        // x is the fraction of the segment covered; in the example, t = 0.5 gives x = 0.5 and a
        // result of 0.4375.
        double x = (t - times[i]) / h;
        double y0 = values[i][dim];
        double y1 = values[i + 1][dim];
        double m0 = tangents[i][dim];
        double m1 = tangents[i + 1][dim];
        return hermitePos(h, x, y0, y1, m0, m1);
      }
    }
    // should never reach here
    return 0;
  }

  @Override
  public void c(double t, float[] v) {
    final int n = times.length;
    final int dim = values[0].length;

    if (extrapolate) {
      if (t <= times[0]) {
        // f writes the end slopes for every column into the shared scratch buffer, which is read
        // right after.
        f(tangentScratch, times[0]);
        for (int i = 0; i < dim; i++) {
          v[i] = (float) (values[0][i] + (t - times[0]) * tangentScratch[i]);
        }
        return;
      }
      if (t >= times[n - 1]) {
        f(tangentScratch, times[n - 1]);
        for (int i = 0; i < dim; i++) {
          v[i] = (float) (values[n - 1][i] + (t - times[n - 1]) * tangentScratch[i]);
        }
        return;
      }
    } else {
      if (t <= times[0]) {
        for (int i = 0; i < dim; i++) {
          v[i] = (float) (values[0][i]);
        }
        return;
      }
      if (t >= times[n - 1]) {
        for (int i = 0; i < dim; i++) {
          v[i] = (float) (values[n - 1][i]);
        }
        return;
      }
    }

    for (int i = 0; i < n - 1; i++) {
      if (t == times[i]) {
        // The Hermite step below also matches this i and overwrites these values with its x = 0
        // result, which equals y0.
        for (int k = 0; k < dim; k++) {
          v[k] = (float) values[i][k];
        }
      }
      if (t < times[i + 1]) {
        double h = times[i + 1] - times[i];
        double x = (t - times[i]) / h;
        for (int k = 0; k < dim; k++) {
          double y0 = values[i][k];
          double y1 = values[i + 1][k];
          double m0 = tangents[i][k];
          double m1 = tangents[i + 1][k];
          v[k] = (float) hermitePos(h, x, y0, y1, m0, m1);
        }
        return;
      }
    }
  }

  @Override
  public void d(double[] v, double t) {
    final int n = times.length;
    final int dim = values[0].length;
    if (extrapolate) {
      if (t <= times[0]) {
        f(tangentScratch, times[0]);
        for (int i = 0; i < dim; i++) {
          v[i] = values[0][i] + (t - times[0]) * tangentScratch[i];
        }
        return;
      }
      if (t >= times[n - 1]) {
        f(tangentScratch, times[n - 1]);
        for (int i = 0; i < dim; i++) {
          v[i] = values[n - 1][i] + (t - times[n - 1]) * tangentScratch[i];
        }
        return;
      }
    } else {
      if (t <= times[0]) {
        for (int i = 0; i < dim; i++) {
          v[i] = values[0][i];
        }
        return;
      }
      if (t >= times[n - 1]) {
        for (int i = 0; i < dim; i++) {
          v[i] = values[n - 1][i];
        }
        return;
      }
    }

    for (int i = 0; i < n - 1; i++) {
      if (t == times[i]) {
        for (int k = 0; k < dim; k++) {
          v[k] = values[i][k];
        }
      }
      if (t < times[i + 1]) {
        double h = times[i + 1] - times[i];
        double x = (t - times[i]) / h;
        for (int k = 0; k < dim; k++) {
          double y0 = values[i][k];
          double y1 = values[i + 1][k];
          double m0 = tangents[i][k];
          double m1 = tangents[i + 1][k];
          v[k] = hermitePos(h, x, y0, y1, m0, m1);
        }
        return;
      }
    }
  }

  @Override
  public double e(double t) {
    int n = times.length;
    int dim = 0;
    // t is clamped into the time range, so outside it the slope stays the end slope.
    if (t < times[0]) {
      t = times[0];
    } else if (t >= times[n - 1]) {
      t = times[n - 1];
    }
    for (int i = 0; i < n - 1; i++) {
      if (t <= times[i + 1]) {
        double h = times[i + 1] - times[i];
        double x = (t - times[i]) / h;
        double y0 = values[i][dim];
        double y1 = values[i + 1][dim];
        double m0 = tangents[i][dim];
        double m1 = tangents[i + 1][dim];
        // Dividing by h turns the slope per unit x into a slope per unit t; at x = 0 the result is
        // m0.
        return hermiteSlope(h, x, y0, y1, m0, m1) / h;
      }
    }
    return 0;
  }

  @Override
  public void f(double[] v, double t) {
    final int n = times.length;
    final int dim = values[0].length;
    if (t <= times[0]) {
      t = times[0];
    } else if (t >= times[n - 1]) {
      t = times[n - 1];
    }

    for (int i = 0; i < n - 1; i++) {
      if (t <= times[i + 1]) {
        double h = times[i + 1] - times[i];
        double x = (t - times[i]) / h;
        for (int k = 0; k < dim; k++) {
          double y0 = values[i][k];
          double y1 = values[i + 1][k];
          double m0 = tangents[i][k];
          double m1 = tangents[i + 1][k];
          v[k] = hermiteSlope(h, x, y0, y1, m0, m1) / h;
        }
        return;
      }
    }
  }

  /* Cubic Hermite interpolation over an interval of width h at relative position x. */
  public static double hermitePos(double h, double x, double y0, double y1, double m0, double m1) {
    // Weights y0 by 2x³ − 3x² + 1, y1 by 3x² − 2x³, h·m0 by x³ − 2x² + x and h·m1 by x³ − x²; at x
    // = 0.5 with y0 0, y1 1, m0 1, m1 1.5 and h 1 this gives 0.125 + 0.5 − 0.1875 = 0.4375.
    double x2 = x * x;
    double x3 = x2 * x;
    double x2Times3 = 3.0 * x2;
    double hm1 = h * m1;
    double hm0 = h * m0;

    return hm0 * x
        + (x3 * hm0
            + (hm1 * x3 + (x3 * 2.0 * y0 + (x2Times3 * y1 + -2.0 * x3 * y1) - x2Times3 * y0 + y0))
            - hm1 * x2
            - 2.0 * h * m0 * x2);
  }

  /* Derivative of the cubic Hermite interpolation with respect to x. */
  public static double hermiteSlope(
      double h, double x, double y0, double y1, double m0, double m1) {
    // The derivative of those weights with respect to x; at x = 0 only h·m0 remains and at x = 1
    // only h·m1.
    double x2 = x * x;
    double x6 = x * 6.0;
    double h3 = 3.0 * h;

    return h * m0
        + (h3 * m0 * x2
            + (h3 * m1 * x2 + (6.0 * x2 * y0 + (x6 * y1 + -6.0 * x2 * y1) - x6 * y0))
            - 2.0 * h * m1 * x
            - 4.0 * h * m0 * x);
  }

  @Override
  public double[] g() {
    return times;
  }
}
