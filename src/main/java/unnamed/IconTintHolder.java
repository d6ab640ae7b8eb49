package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.constraints.CarIconConstraints;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Icon rules of the car screens: checks that an icon (or car icon) is of a kind the car host
 * supports, throwing IllegalArgumentException when it is not. All rule sets use the car library's
 * default icon constraints.
 */
public final class IconTintHolder {
    public static final IconTintHolder DEFAULT = new IconTintHolder(CarIconConstraints.DEFAULT);
    public static final IconTintHolder TEMPLATE = new IconTintHolder(CarIconConstraints.DEFAULT);
    public static final IconTintHolder ICON_RULES = new IconTintHolder(CarIconConstraints.DEFAULT);
    public static final IconTintHolder SPAN_RULES = new IconTintHolder(CarIconConstraints.DEFAULT);

    public final CarIconConstraints constraints;

    public IconTintHolder(CarIconConstraints constraints) {
        this.constraints = constraints;
    }

    public IconCompat checkIcon(IconCompat icon) {
        return constraints.checkSupportedIcon(icon);
    }

    public IconCompat validateIcon(IconCompat icon) {
        return checkIcon(icon);
    }

    public void checkCarIcon(CarIcon carIcon) {
        constraints.validateOrThrow(carIcon);
    }

    public void validateCarIcon(CarIcon carIcon) {
        checkCarIcon(carIcon);
    }
}
