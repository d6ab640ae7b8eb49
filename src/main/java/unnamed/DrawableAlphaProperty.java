/*
 * Adapts a Drawable's alpha to the android.util.Property API as a boxed Integer, so animators can
 * read and write it through the shared INSTANCE.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {

  public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();

  public DrawableAlphaProperty() {
    super(Integer.class, "drawableAlphaCompat");
    new WeakHashMap<>();
  }

  @Override
  public final Object get(Object target) {
    return Integer.valueOf(((Drawable) target).getAlpha());
  }

  /**
   * The value is unboxed, so a null value throws NullPointerException.
   */
  @Override
  public final void set(Object target, Object value) {
    ((Drawable) target).setAlpha((Integer) value);
  }
}
