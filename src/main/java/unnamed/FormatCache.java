/*
 * Keeps one date formatter per pattern, default time zone and locale in a concurrent map, building
 * a FastDateFormatter on a miss and returning whichever instance won when two threads race to add
 * one.
 */
package unnamed;

import java.text.Format;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FormatCache<F extends Format> {

    public static final class CacheKey {
        public int hash;
        public final Object[] values;

        public CacheKey(Object... objArr) {
            this.values = objArr;
        }

        @Override
        public final int hashCode() {
            // 0 stands for "not yet computed", so a key whose values hash to 0 recomputes on each
            // call; non-null values with hashes a, b, c give 49a + 7b + c, and a null value adds
            // nothing.
            if (this.hash == 0) {
                int i = 0;
                for (Object obj : this.values) {
                    if (obj != null) {
                        i = obj.hashCode() + i * 7;
                    }
                }
                this.hash = i;
            }
            return this.hash;
        }

        @Override
        public final boolean equals(Object obj) {
            return Arrays.equals(this.values, ((CacheKey) obj).values);
        }
    }

    static {
        new ConcurrentHashMap(7);
    }

    public final Format getFormat(String str, Locale locale) {
        TimeZone timeZone = TimeZone.getDefault();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        CacheKey cacheKey = new CacheKey(str, timeZone, locale);
        ConcurrentHashMap concurrentMap = this.formatMap;
        Format format = (Format) concurrentMap.get(cacheKey);
        if (format == null) {
            format = new FastDateFormatter(str, timeZone, locale);
            // putIfAbsent returns any formatter another thread stored first, and that one is
            // returned, so callers share one instance per key.
            Format format2 = (Format) concurrentMap.putIfAbsent(cacheKey, format);
            return format2 != null ? format2 : format;
        }
        return format;
    }

    public final ConcurrentHashMap formatMap = new ConcurrentHashMap(7);
}
