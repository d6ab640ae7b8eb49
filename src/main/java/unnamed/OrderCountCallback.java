package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;

/**
 * Shows the count of received orders on the orders badge of the QuickShare home action bar; at
 * zero the badge and its background are hidden.
 */
public final class OrderCountCallback implements QuickShareCache.ReceivedOrderCountListener {
    public final QuickShareHome fragment;

    public OrderCountCallback(QuickShareHome fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getReceivedOrderCount(int count) {
        if (fragment.unreadOrdersCount == null || fragment.unreadOrdersBackground == null) {
            return;
        }
        if (count > 0) {
            fragment.unreadOrdersCount.setText(String.valueOf(count));
            fragment.unreadOrdersCount.setVisibility(View.VISIBLE);
            fragment.unreadOrdersBackground.setVisibility(View.VISIBLE);
        } else {
            fragment.unreadOrdersCount.setVisibility(View.GONE);
            fragment.unreadOrdersBackground.setVisibility(View.GONE);
        }
    }
}
