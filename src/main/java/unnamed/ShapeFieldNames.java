/*
 * Holds the fixed set of JSON key names read for a shape's fields.
 */
package unnamed;

public final class ShapeFieldNames {
  public static final JsonReader2.JsonNames NAMES =
      JsonReader2.JsonNames.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
