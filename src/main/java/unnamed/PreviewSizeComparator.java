/*
 * Orders camera preview sizes by how close their pixel area is to the target area, closest first.
 * For example, with a target of 300000, 640x480 (307200, off by 7200) sorts before 800x600
 * (480000, off by 180000).
 */
package unnamed;

import android.hardware.Camera;

import java.util.Comparator;

public final class PreviewSizeComparator implements Comparator {
    public final int targetArea;

    public PreviewSizeComparator(int targetArea) {
        this.targetArea = targetArea;
    }

    @Override
    public final int compare(Object first, Object second) {
        Camera.Size size = (Camera.Size) first;
        int area = size.width * size.height;
        Camera.Size otherSize = (Camera.Size) second;
        return Math.abs(area - this.targetArea) - Math.abs((otherSize.width * otherSize.height) - this.targetArea);
    }
}
