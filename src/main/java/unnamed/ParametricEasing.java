/*
 * An easing curve parsed from a config string. The first two comma-separated numbers after the
 * opening parenthesis become x1 and x2, and the raw string is kept in the inherited field a.
 * Method a switches formula at t equal to x2, and b is a's derivative in the first branch.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.Easing;

public final class ParametricEasing extends Easing {
    public final double x1;
    public final double x2;

    public ParametricEasing(String configString) {
        this.a = configString;

        int start = configString.indexOf('(');
        int comma = configString.indexOf(',', start);
        x1 = Double.parseDouble(configString.substring(start + 1, comma).trim());
        start = comma + 1;
        comma = configString.indexOf(',', start);
        // A comma must follow x2, or indexOf returns -1 and substring throws. For example, "(0.5,
        // 0.5, 0)" gives x1 = 0.5 and x2 = 0.5.
        x2 = Double.parseDouble(configString.substring(start, comma).trim());
    }

    @Override
    public final double a(double t) {
        // Below x2 the curve runs from 0 at t=0 to x2 at t=x2. For example, x1 = x2 = 0.5 and t =
        // 0.25 give 0.125 / 0.375 ≈ 0.333.
        return t < this.x2 ? (this.x2 * t) / (t + (this.x2 - t) * this.x1) : ((1.0 - this.x2) * (t - 1.0)) / (1.0 - t - (this.x2 - t) * this.x1);
    }

    @Override
    public final double b(double t) {
        return t < this.x2 ?
                this.x2 * this.x1 * this.x2 / ((t + (this.x2 - t) * this.x1) * (t + (this.x2 - t) * this.x1)) :
                (this.x2 - 1.0) * this.x1 * (this.x2 - 1.0) / (((this.x2 - t) * -this.x1 - t + 1.0) * ((this.x2 - t) * -this.x1 - t + 1.0));
    }
}
