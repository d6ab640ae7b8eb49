/*
 * Holds two public, mutable static strings that start empty and that any code can reassign.
 */
package unnamed;

public final class DefaultStrings{

    public static String defaultValue="";
    public static String placeholderValue="";
}
