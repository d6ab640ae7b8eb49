/*
 * Orders android.util.Size values by how far their area, width times height, lies from targetArea,
 * closest first. Example: with target 100, 10x10 (distance 0) sorts before 5x5 (distance 75).
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeProximityComparator implements Comparator {
    public final int targetArea;

    public SizeProximityComparator(int targetArea) {
        this.targetArea = targetArea;
    }

    @Override
    public final int compare(Object first, Object second){
        Size firstSize = (Size) first;
        Size secondSize = (Size) second;
        int firstDistance = Math.abs((firstSize.getWidth() * firstSize.getHeight()) - this.targetArea);
        return firstDistance - Math.abs((secondSize.getWidth() * secondSize.getHeight()) - this.targetArea);
    }
}
