/*
 * Holds one default set of four short JSON names, built once through JsonNames.of and shared.
 */
package unnamed;

public final class SchemaKeys {
    public static final JsonTokenReader.JsonNames DEFAULT_KEYS = JsonTokenReader.JsonNames.of("nm", "ind", "ks", "hd");
}
