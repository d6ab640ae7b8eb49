/*
 * Exposes a left-to-right layout direction constant of 0 and a nested helper that asks TextUtils
 * for a locale's layout direction.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public final class TextDirection {
    public static final int LAYOUT_DIRECTION_LTR;

    static {
        LAYOUT_DIRECTION_LTR = 0;
        new Locale("", "");
    }

    public static final class LocaleLayoutDirection {

        public static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
