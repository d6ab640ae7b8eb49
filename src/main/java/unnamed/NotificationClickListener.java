/*
 * Hands each click to the fragment it was built with; the clicked view is not read, and any check
 * or navigation that follows is up to that fragment's method.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.ProductOrderedFragment;

/**
 * Opens the notifications screen.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final ProductOrderedFragment fragment;

    public NotificationClickListener(ProductOrderedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.checkAndNavigateToNotificationActivity();
    }
}
