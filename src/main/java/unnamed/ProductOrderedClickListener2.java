package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.ProductOrderedFragment;

public final class ProductOrderedClickListener2 implements View.OnClickListener {
    public final ProductOrderedFragment fragment;

    public ProductOrderedClickListener2(ProductOrderedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Every click opens the chat check; the clicked view is not used.
        this.fragment.checkAndNavigateToConversationChatActivity();
    }
}
