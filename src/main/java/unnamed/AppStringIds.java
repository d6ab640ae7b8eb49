/*
 * Holds two named int compile-time constants; callers inline their values.
 */
package unnamed;

public final class AppStringIds {
    public static final int app_name = 2132017348;

    public static final int filter_none = 2132018214;
}
