/*
 * Subtype of Android's Menu that adds no members, so it behaves as a plain Menu.
 */
package unnamed;

import android.view.Menu;

public interface ExtendedMenu extends Menu {

}
