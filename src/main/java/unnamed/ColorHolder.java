package unnamed;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.constraints.CarColorConstraints;

/**
 * Colour rules of the car screens: checks that a car colour is one the car host accepts, throwing
 * IllegalArgumentException when it is not. Text and actions take only the standard colours; map
 * markers take any colour.
 */
public final class ColorHolder {
    public static final ColorHolder DEFAULT = new ColorHolder(CarColorConstraints.STANDARD_ONLY);
    public static final ColorHolder MARKER_RULES = new ColorHolder(CarColorConstraints.UNCONSTRAINED);

    public final CarColorConstraints constraints;

    public ColorHolder(CarColorConstraints constraints) {
        this.constraints = constraints;
    }

    public void validate(CarColor carColor) {
        constraints.validateOrThrow(carColor);
    }

    public void checkColor(CarColor carColor) {
        validate(carColor);
    }

    public void validateColor(CarColor carColor) {
        validate(carColor);
    }
}
