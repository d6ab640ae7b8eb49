/*
 * Holds one shared, precomputed set of five short JSON field names for JsonReader2 to match
 * against.
 */
package unnamed;

public final class JsonFieldNames2 {
    public static final JsonReader2.JsonNames names = JsonReader2.JsonNames.of("nm", "p", "s", "r", "hd");

}
