/*
 * Listener receiving loaded items as a raw list and loaded names as strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ResultListener3 {

    void onItemsLoaded(ArrayList items);

    void onNamesLoaded(List<String> names);
}
