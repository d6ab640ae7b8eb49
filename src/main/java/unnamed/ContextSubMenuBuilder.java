/*
 * Menu builder whose addSubMenu creates the item through the inherited method a, wraps it in a
 * ContextSubMenu and links the two both ways.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

public final class ContextSubMenuBuilder extends androidx.appcompat.view.menu.e_2 {

    public ContextSubMenuBuilder(Context context) {
        super(context);
    }

    @Override
    public final SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        androidx.appcompat.view.menu.g item = this.a(groupId, itemId, order, title);
        androidx.appcompat.view.menu.l_2 subMenu = new ContextSubMenu(this.a, this, item);
        // The submenu is stored on the item's o field before it is returned, so the item and
        // submenu refer to each other.
        item.o = subMenu;
        subMenu.setHeaderTitle(item.e);
        return subMenu;
    }
}
