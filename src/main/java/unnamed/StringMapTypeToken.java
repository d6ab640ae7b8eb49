/*
 * Gson type token that keeps the full HashMap<String, String> type at runtime, which erasure would
 * otherwise lose.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
