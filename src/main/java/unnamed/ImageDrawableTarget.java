/*
 * Image target that casts the given object to a Drawable and sets it on the wrapped ImageView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageDrawableTarget extends ImageTarget {
  public ImageDrawableTarget(ImageView view) {
    super(view);
  }

  @Override public final void showDrawable(Object drawable) {
    ((ImageView) view).setImageDrawable((Drawable) drawable);
  }
}
