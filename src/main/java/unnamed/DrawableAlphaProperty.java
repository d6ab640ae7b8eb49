package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

/**
 * Animator property for a Drawable's alpha, from 0 to 255. set unboxes the value, so a null throws
 * NullPointerException.
 */
public final class DrawableAlphaProperty extends Property {

  public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();

  public DrawableAlphaProperty() {
    super(Integer.class, "drawableAlphaCompat");
    new WeakHashMap<>();
  }

  @Override
  public final Object get(Object obj) {
    return Integer.valueOf(((Drawable) obj).getAlpha());
  }

  @Override
  public final void set(Object obj, Object obj2) {
    ((Drawable) obj).setAlpha((Integer) obj2);
  }
}
