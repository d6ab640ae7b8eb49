/*
 * Supplies a JSONObject on each call to get, without arguments.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonSupplier {
    JSONObject get();
}
