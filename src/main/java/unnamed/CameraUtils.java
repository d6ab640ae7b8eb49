package unnamed;

import android.hardware.Camera;

import java.util.Collections;
import java.util.List;

/**
 * Camera helpers for choosing a picture size and setting the picture rotation.
 */
public final class CameraUtils {

  /**
   * Finds a {@link Camera.Size} from the available picture sizes that matches
   * the given ratio and stays below the megapixel limit.
   *
   * When {@code prefLarge} is true, the first size in the (sorted) list of supported
   * sizes is returned without considering ratio or megapixel constraints.
   *
   * @param cam       the current {@link Camera} instance
   * @param ratioW    aspect ratio term multiplied by the width
   * @param ratioH    aspect ratio term multiplied by the height
   * @param megaPixel maximum allowed resolution in megapixels
   * @param prefLarge whether to return the first size of the sorted list
   * @return the chosen {@link Camera.Size}, or {@code null} if no size satisfies
   *         the given constraints
   */
  public static Camera.Size findPictureSize(Camera cam, int ratioW, int ratioH, float megaPixel, boolean prefLarge) {
    Camera.Parameters parameters = cam.getParameters();
    List<Camera.Size> sizeList = parameters.getSupportedPictureSizes();

    // Sorts in place the list returned by the parameters. Which size counts as first depends on
    // CameraSizeComparator.
    Collections.sort(sizeList, new CameraSizeComparator());

    // prefLarge ignores the ratio and megapixel limits. An empty list falls through and returns
    // null.
    if (prefLarge && !sizeList.isEmpty()) {
      return sizeList.get(0);
    }

    for (Camera.Size size : sizeList) {
      int width = size.width;
      int height = size.height;
      // The ratio is compared by cross products: ratioW 3, ratioH 4 accepts 640x480 since 640*3 ==
      // 480*4. The pixel limit is strict: 0.3 rejects 307200 pixels.
      if (width * ratioW == height * ratioH && (int) (1000000 * megaPixel) > width * height) {
        return size;
      }
    }

    return null;
  }

  public static int lastRotation = -1;

  /**
   * Sets the picture rotation that matches the display rotation and the camera's orientation,
   * compensating if the camera is front-facing. The last applied rotation is cached.
   *
   * @param cameraID the id of the camera to be used.
   * @param camera the camera whose parameters are updated.
   * @param rotation the display rotation in degrees, rounded to the nearest multiple of 90.
   */
  public static void setCameraDisplayOrientation(int cameraID,Camera camera, int rotation) {

    android.hardware.Camera.CameraInfo camInfo =
            new android.hardware.Camera.CameraInfo();

    android.hardware.Camera.getCameraInfo(cameraID, camInfo);

    // Rounds to the nearest multiple of 90: 100 becomes 90, 140 becomes 180.
    int degrees = ((rotation + 45) / 90) * 90;
    int result;

    if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      // A front camera subtracts the display angle, and +360 keeps the result non-negative. E.g.
      // orientation 270, degrees 90: front 180, back 0.
      result = (camInfo.orientation - degrees + 360) % 360;
    } else {
      result = (camInfo.orientation + degrees) % 360;
    }

    // lastRotation is static and shared by all cameras. A repeated result skips touching
    // parameters.
    if (lastRotation != result) {
      Camera.Parameters parameters = camera.getParameters();

      // When the camera already reports this rotation, only the cache is updated and setParameters
      // is not called.
      if (parameters.get("rotation") != null && parameters.get("rotation").equals(result + "")) {
        lastRotation = result;
        return;
      }

      parameters.setRotation(result);
      camera.setParameters(parameters);
      lastRotation = result;
    }
  }
}
