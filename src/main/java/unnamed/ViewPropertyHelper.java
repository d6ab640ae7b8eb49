/*
 * Gives one entry point for view changes whose implementation depends on the platform level: IMPL
 * is chosen once at class load, ViewImplApi29 from API 29 and ViewImplBase below. Two
 * android.util.Property objects wrap translation alpha and clip bounds for code that needs a
 * Property, such as ObjectAnimator.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewPropertyHelper {

    public static ViewImplBase IMPL;

    /**
     * Both reading and writing go through IMPL, so the version-specific behaviour also applies
     * when animating.
     */
    public static final Property<View, Float> TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            return ViewPropertyHelper.IMPL.getTranslationAlpha(view);
        }

        @Override
        public void set(View view, Float value) {
            ViewPropertyHelper.setTranslationAlpha(view, value);
        }
    };

    public static final Property<View, Rect> CLIP_BOUNDS = new Property<View, Rect>(Rect.class, "clipBounds") {
        @Override
        public Rect get(View view) {
            // Clip bounds are read and written through ViewCompat rather than IMPL.
            WeakHashMap<View,ActionModeHolder> weakHashMap= ViewCompat.a;
            return ViewCompat.f.a(view);
        }

        @Override
        public void set(View view, Rect value) {
            WeakHashMap<View,ActionModeHolder> weakHashMap= ViewCompat.a;
            ViewCompat.f.c(view, value);
        }
    };
    public ViewPropertyHelper() {
    }

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewImplApi29();
        } else {
            IMPL = new ViewImplBase();
        }
    }


    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        IMPL.setLeftTopRightBottom(view, i, i2, i3, i4);
    }

    public static void setTranslationAlpha(View view, float f) {
        IMPL.setTranslationAlpha(view, f);
    }

    public static void setLayerType(int i, View view) {
        IMPL.setLayerType(i, view);
    }

}
