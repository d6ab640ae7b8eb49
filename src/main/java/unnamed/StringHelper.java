/*
 * Joins two or three strings in the given order using plain Java string concatenation.
 */
package unnamed;

public final class StringHelper {

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
