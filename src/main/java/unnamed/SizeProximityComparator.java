package unnamed;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders sizes by closeness of area to targetArea: 640x480 against 300000 gives distance 7200.
 */
public final class SizeProximityComparator implements Comparator {
    public final int targetArea;

    public SizeProximityComparator(int i) {
        this.targetArea = i;
    }

    @Override
    public final int compare(Object obj, Object obj2){
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        int abs = Math.abs((size.getWidth() * size.getHeight()) - this.targetArea);
        return abs - Math.abs((size2.getWidth() * size2.getHeight()) - this.targetArea);
    }
}
