/*
 * Wraps a LocaleProvider so that equality, hashing and the text form all come from the wrapped
 * object. Two wrappers are equal exactly when their providers are equal. The nested LocaleListApi
 * forwards straight to the platform LocaleList.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * A list of Locales. This class is a simple wrapper for modern list of locale classes.
 */
public final class LocaleListWrapper {
    public final LocaleProvider localeList;
    public static final int DEFAULT_INDEX = 0;

    static {
        // Builds an empty list once at class load, discarding the result. It uses the platform
        // LocaleList on API 24 and later, where that class exists, and LegacyLocaleList below
        // that.
        Locale[] array = new Locale[]{};
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleListApi.create(array);
        } else {
            new LegacyLocaleList(array);
        }
    }

    public LocaleListWrapper(LocaleProvider localeProvider) {
        this.localeList = localeProvider;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LocaleListWrapper) {
            LocaleProvider localeProvider = ((LocaleListWrapper) obj).localeList;
            return this.localeList.equals(localeProvider);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public String toString() {
        return this.localeList.toString();
    }

    public static final class LocaleListApi {
        public static LocaleList create(Locale... list) {
            return new LocaleList(list);
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }
}
