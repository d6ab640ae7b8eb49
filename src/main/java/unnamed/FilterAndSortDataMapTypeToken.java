/*
 * Captures the generic type HashMap<Long, FilterAndSortData> as a Gson TypeToken subclass so its
 * type arguments are kept at run time.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.FilterAndSortData;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class FilterAndSortDataMapTypeToken extends TypeToken<HashMap<Long, FilterAndSortData>> {
}
