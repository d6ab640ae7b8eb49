package unnamed;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductPostedFragment;

/**
 * System back on the posted product screen: returns to the QuickShare home instead of the screens that led
 * here.
 */
public final class PostedBackPressedCallback extends OnBackPressedCallback {
    public final ProductPostedFragment fragment;

    public PostedBackPressedCallback(ProductPostedFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.navigate(R.id.action_global_quickShareHome, new Bundle(), 0);
    }
}
