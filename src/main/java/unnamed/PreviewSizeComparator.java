package unnamed;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Orders preview sizes by how close their area is to the target. With target 300000, 640x480 (7200
 * off) sorts before 320x240 (223200 off).
 */
public final class PreviewSizeComparator implements Comparator {
    public final int targetArea;

    public PreviewSizeComparator(int i) {
        this.targetArea = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Camera.Size size = (Camera.Size) obj;
        int area = size.width * size.height;
        Camera.Size size2 = (Camera.Size) obj2;
        return Math.abs(area - this.targetArea) - Math.abs((size2.width * size2.height) - this.targetArea);
    }
}
