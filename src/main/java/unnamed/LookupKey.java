/*
 * A key that combines a list of values, a separator character, a weight and two strings. Its hash
 * depends only on the separator and the two strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LookupKey {
    public final List<ValueObject> items;
    public final char separator;
    public final double weight;
    public final String first;
    public final String second;

    public LookupKey(ArrayList arrayList, char c, double d, String str, String str2) {
        this.items = arrayList;
        this.separator = c;
        this.weight = d;
        this.first = str;
        this.second = str2;
    }

    /**
     * Starts from the separator's char code times 31, lets ErrorLogger.mixHash fold in str, and
     * adds the hash of str2.
     */
    public static int combineHash(char c, String str, String str2) {
        // A null str2 throws NullPointerException here. hashCode passes second as str and first as
        // str2, so first must be non-null.
        return ErrorLogger.mixHash(str, (c + 0) * 31, 31) + str2.hashCode();
    }

    @Override
    public final int hashCode() {
        return combineHash(this.separator, this.second, this.first);
    }
}
