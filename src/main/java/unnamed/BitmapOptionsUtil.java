package unnamed;

import android.graphics.BitmapFactory;

/** Helper for clearing the color space of decoding options. */
public final class BitmapOptionsUtil {
  /**
   * Changes the passed options in place; null options throw NullPointerException.
   */
  public static void clearColorSpace(BitmapFactory.Options options) {
    options.outColorSpace = null;
  }
}
