/*
 * Calculates the device's current UTC offset in minutes and a lowercase language-country tag from
 * the default locale. Both are computed inside isAlreadyInitialized. The getters guard their reads
 * with checkInitialized, or checkState for elapsed, which the base class provides.
 */
package unnamed;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.measurement.AppMeasurementService;

public final class LocaleTimeInfo extends InitializableTask {
    public Boolean enabled;
    public long elapsed;
    public String localeTag;
    public long offsetMinutes;
    public AccountManager accountManager;


    @Override
    public final boolean isAlreadyInitialized() {
        Calendar instance = Calendar.getInstance();
        TimeUnit minutes = TimeUnit.MINUTES;
        // Calendar fields 15 and 16 are ZONE_OFFSET and DST_OFFSET in milliseconds; their sum is
        // converted to minutes with truncation. For example, 19800000 ms becomes 330.
        this.offsetMinutes = minutes.convert((long) (instance.get(15) + instance.get(16)), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale locale2 = Locale.ENGLISH;
        // Lowercasing with Locale.ENGLISH keeps the result independent of the default locale's
        // case rules.
        String lowerCase = language.toLowerCase(locale2);
        String lowerCase2 = locale.getCountry().toLowerCase(locale2);
        // The builder is presized to the exact output length. For example, "en" and "us" give
        // "en-us"; an empty country gives "en-".
        StringBuilder sb = new StringBuilder(String.valueOf(lowerCase).length() + 1 + String.valueOf(lowerCase2).length());
        sb.append(lowerCase);
        sb.append("-");
        sb.append(lowerCase2);
        this.localeTag = sb.toString();
        // Always returns false after filling offsetMinutes and localeTag.
        return false;
    }

    public LocaleTimeInfo(AppMeasurementService appMeasurementHelper) {
        super(appMeasurementHelper);
    }

    public final long getElapsed() {
        checkState();
        // Uses checkState, unlike the other two getters, which use checkInitialized.
        return elapsed;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return localeTag;
    }
}
