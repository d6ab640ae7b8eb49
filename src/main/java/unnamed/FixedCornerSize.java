/*
 * Supplies a corner size that stays the same for every rectangle, ignoring the bounds passed to
 * map. Equality compares sizes with == and the hash is built from the same float, so two instances
 * with an equal size compare as equal.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements BoundsMapper {
    public final float size;

    public FixedCornerSize(float f) {
        this.size = f;
    }

    @Override // unnamed.BoundsMapper
    public final float map(RectF rectF) {
        return this.size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        return this.size == ((FixedCornerSize) obj).size;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
