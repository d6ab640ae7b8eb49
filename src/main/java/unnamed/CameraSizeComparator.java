/*
 * Comparator for Camera.Size objects, ranking them by pixel area.
 */
package unnamed;

import android.hardware.Camera;

import java.util.Comparator;

public final class CameraSizeComparator implements Comparator {

  // Orders sizes by area, largest first
  @Override
  public final int compare(Object o1, Object o2) {
    Camera.Size size1 = (Camera.Size) o1;
    Camera.Size size2 = (Camera.Size) o2;
    // Example: 1920x1080 against 1280x720 gives 921600 minus 2073600, a negative result, so the
    // larger size sorts first.
    return size2.width * size2.height - size1.width * size1.height;
  }

}
