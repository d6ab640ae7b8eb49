package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

/** Utility class for managing {@link ColorStateList} objects. */
public final class ColorStateListUtils {
  public static final int[] PRESSED_STATE_SET = new int[] {android.R.attr.state_pressed};
  public static final int[] FOCUSED_STATE_SET = new int[] {android.R.attr.state_focused};
  public static final int[] SELECTED_PRESSED_STATE_SET =
      new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
  public static final int[] SELECTED_STATE_SET = new int[] {android.R.attr.state_selected};
  public static final int[] ENABLED_PRESSED_STATE_SET =
      new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

  public static final String TAG = ColorStateListUtils.class.getSimpleName();

  /** Create a ripple {@link ColorStateList} given a generic {@link ColorStateList}. */
  public static ColorStateList createRippleColorStateList(ColorStateList colorStateList) {
    // The state and color arrays are paired by index, so they must stay the same length and order.
    return new ColorStateList(
        // States in order of appearance.
        new int[][] {
          // Selected State
          SELECTED_STATE_SET,
          // Focused State
          FOCUSED_STATE_SET,
          // StateSet.NOTHING must be last or else it takes the state of all of the above.
          StateSet.NOTHING,
        },
        // Colors in corresponding order to the states above.
        new int[] {
          // Selected & Pressed State
          getRippleColorForState(colorStateList, SELECTED_PRESSED_STATE_SET),
          // Focused State
          getRippleColorForState(colorStateList, FOCUSED_STATE_SET),
          // Pressed State
          getRippleColorForState(colorStateList, PRESSED_STATE_SET)
        });
  }

  /** Returns the color with alpha that should be used for ripple given the state. */
  public static int getRippleColorForState(ColorStateList colorState, int[] rippleState) {
    // Retrieve the state color, falling back to the default color, to compute the ripple alpha.
    int defaultColor = (colorState != null) ? colorState.getColorForState(rippleState, colorState.getDefaultColor()) : Color.TRANSPARENT;

    // Doubles the alpha, capped at 255: alpha 64 gives 128, alpha 144 gives 255. A null list gives
    // transparent, whose alpha stays 0.
    return ColorAlphaUtils.setAlphaComponent(
        defaultColor, Math.min(2 * Color.alpha(defaultColor), 0xFF));
  }

  /**
   * Returns whether the given states contain the enabled state and one of the focused, pressed or
   * hovered states.
   */
  public static boolean hasEnabledActiveState(int[] states) {
    boolean hasEnabledState = false;
    boolean hasActiveState = false;

    // Order does not matter: enabled plus any one of focused, pressed or hovered. An empty array
    // returns false.
    for (int currentStateAttribute : states) {
      if (currentStateAttribute == android.R.attr.state_enabled) {
        hasEnabledState = true;
      } else if (currentStateAttribute == android.R.attr.state_focused
          || currentStateAttribute == android.R.attr.state_pressed
          || currentStateAttribute == android.R.attr.state_hovered) {
        hasActiveState = true;
      }
    }

    return hasEnabledState && hasActiveState;
  }

  /**
   * Returns the given {@link ColorStateList}, or a transparent one if it is null, and warns when
   * its default color is transparent on API 27 and below.
   */
  public static ColorStateList ensureNonTransparentColor(ColorStateList colorStateList) {
    // Callers always get a list back; null becomes a new transparent one.
    if (colorStateList == null) {
      return ColorStateList.valueOf(Color.TRANSPARENT);
    }
    // The check runs only on API 27 and below. It warns only when the default is fully transparent
    // but the enabled-pressed color is not, so an entirely transparent list gives no warning.
    if (Build.VERSION.SDK_INT <= 27) {
      if (Color.alpha(colorStateList.getDefaultColor()) == 0
          && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE_SET, Color.TRANSPARENT)) != 0) {
        Log.w(
            TAG,
            "Use a non-transparent color for the default color as it will be used to finish"
                + " ripple animations.");
      }
    }
    return colorStateList;
  }
}
