/*
 * Adapts an android.os.LocaleList to LocaleProvider. getValue returns the list itself, get
 * delegates to AndroidCompat.primaryLocale, and hashCode and toString come from the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class PlatformLocaleList implements LocaleProvider {
    public final LocaleList localeList;

    public PlatformLocaleList(Object localeList) {
        this.localeList = (LocaleList)localeList;
    }

    @Override
    public Object getValue() {
        return this.localeList;
    }

    @Override
    public boolean equals(Object other) {
        // Compares against the other provider's getValue, so two wrappers of equal lists are equal
        // and share a hashCode.
        return this.localeList.equals(((LocaleProvider)other).getValue());
    }

    @Override
    public Locale get() {
        return AndroidCompat.primaryLocale(this.localeList);
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public String toString() {
        return this.localeList.toString();
    }
}
