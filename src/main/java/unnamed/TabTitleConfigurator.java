/*
 * Sets tab titles for a TabLayoutMediator: position 0 gets "Product", position 1 gets "Request",
 * and any other position is left unchanged.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText("Product");
        } else if (position == 1) {
            tab.setText("Request");
        }
    }
}
