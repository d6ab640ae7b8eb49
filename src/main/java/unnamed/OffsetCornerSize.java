/*
 * Corner size that adds a fixed offset to the size another mapper gives for the same bounds,
 * clamped at zero. Nested offsets are merged when constructed, so each instance wraps a mapper
 * that is not itself an offset and equality compares that mapper plus the summed offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements BoundsMapper {
    public final BoundsMapper inner;
    public final float offset;

    public OffsetCornerSize(float f, BoundsMapper boundsMapper) {
        // Flatten nested offsets into a single one
        while (boundsMapper instanceof OffsetCornerSize) {
            f += ((OffsetCornerSize) boundsMapper).offset;
            boundsMapper = ((OffsetCornerSize) boundsMapper).inner;
        }
        this.inner = boundsMapper;
        this.offset = f;
    }

    @Override
    public float getCornerSize(RectF rectF) {
        // Clamping stops the result going negative: an inner size of 4 with offset -6 gives 0, not
        // -2.
        return Math.max(0.0f, this.inner.getCornerSize(rectF) + this.offset);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        // Because nesting is flattened first, two chains with the same base and the same total
        // offset compare equal.
        if (this.inner.equals(offsetCornerSize.inner) && this.offset == offsetCornerSize.offset) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.inner, Float.valueOf(this.offset)});
    }
}
