/*
 * Holds one shared table of five JSON key names, built through JsonFieldReader.JsonNames.of.
 */
package unnamed;

public final class JsonFieldNames {
    public static final JsonFieldReader.JsonNames keys = JsonFieldReader.JsonNames.of(new String[]{"nm", "p", "s", "hd", "d"});
}
