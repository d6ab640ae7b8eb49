/*
 * One click hides the title and the search icon, shows the fragment's search field and then gives
 * that field focus, so typing goes straight into it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.common.help.CustomerInfoFragment;

/**
 * Opens the help list's search field in place of the title and the search icon.
 */
public final class SearchIconClickListener implements View.OnClickListener {
    public final CustomerInfoFragment fragment;
    public final TextView titleView;
    public final ImageView searchIcon;

    public SearchIconClickListener(CustomerInfoFragment fragment, TextView titleView, ImageView searchIcon) {
        this.fragment = fragment;
        this.titleView = titleView;
        this.searchIcon = searchIcon;
    }

    @Override
    public final void onClick(View view) {
        // GONE, not INVISIBLE, so the hidden title and icon take up no layout space.
        titleView.setVisibility(View.GONE);
        searchIcon.setVisibility(View.GONE);
        fragment.searchTextView.setVisibility(View.VISIBLE);
        fragment.searchTextView.requestFocus();
    }
}
