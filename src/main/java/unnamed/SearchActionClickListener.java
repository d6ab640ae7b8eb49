/*
 * The screen is left through the hosting activity's onBackPressed, so the search screen closes the
 * same way as with the system back key.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.ProductPostAndRequestSearchFragment;

/**
 * The action bar's back button leaves the search screen.
 */
public final class SearchActionClickListener implements View.OnClickListener {
    public final ProductPostAndRequestSearchFragment fragment;

    public SearchActionClickListener(ProductPostAndRequestSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activity.onBackPressed();
    }
}
