package unnamed;

import android.view.View;

public final class ViewUtils2 {

  /**
   * Throws IllegalArgumentException when no view has viewId. Needs API level 28.
   */
  public static View requireView(int viewId, View view) {
    return view.requireViewById(viewId);
  }
}
