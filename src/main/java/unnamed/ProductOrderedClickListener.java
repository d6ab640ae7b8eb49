/*
 * Click handler on the product ordered screen that hands off to the fragment's conversation chat
 * check and navigation.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.ProductOrderedFragment;

/**
 * Opens the conversations screen.
 */
public final class ProductOrderedClickListener implements View.OnClickListener {
    public final ProductOrderedFragment fragment;

    public ProductOrderedClickListener(ProductOrderedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.checkAndNavigateToConversationChatActivity();
    }
}
