/*
 * Click handler that reads and changes the fragment's search field, its list and the passed icons
 * and placeholder directly. Those views must already exist when the click arrives.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.common.help.CustomerInfoExpandableListAdapter;
import com.syvitia.quickride.androidapp.common.help.ExpandableCustomerInfoFragment;

public final class SearchClearClickListener implements View.OnClickListener {

    public final ExpandableCustomerInfoFragment fragment;

    public final ImageView showIcon;

    public final ImageView clearIcon;

    public final TextView placeholderView;

    public SearchClearClickListener(final ExpandableCustomerInfoFragment fragment, final TextView placeholderView, final ImageView showIcon, final ImageView clearIcon) {
        this.fragment = fragment;
        this.placeholderView = placeholderView;
        this.showIcon = showIcon;
        this.clearIcon = clearIcon;
    }

    // Empty search text closes the search field and restores the full list; otherwise the text is cleared
    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        ExpandableCustomerInfoFragment fragment = this.fragment;
        // Any character counts toward the length, spaces included, so a field holding only spaces
        // is cleared instead of closed.
        if(fragment.searchEditText.getText().length() == 0) {
            // The placeholder and show icon come back, and
            // the field and clear icon are removed from layout.
            this.placeholderView.setVisibility(View.VISIBLE);
            fragment.searchEditText.setVisibility(View.GONE);
            this.showIcon.setVisibility(View.VISIBLE);
            this.clearIcon.setVisibility(View.GONE);
            fragment.searchEditText.clearFocus();
            // Focus is cleared first, then the search field is passed to the fragment's
            // hideKeyboard.
            fragment.hideKeyboard(fragment.searchEditText);
            // A fresh adapter built from the fragment's full group titles and child items replaces
            // whatever adapter the list had, undoing earlier filtering.
            CustomerInfoExpandableListAdapter adapter = new CustomerInfoExpandableListAdapter(fragment.activity, fragment.groupTitles, fragment.childItems, Boolean.FALSE);
            fragment.expSupportItems.setAdapter(adapter);
            return;
        }
        // The field stays visible after clearing, so the next click takes the empty branch and
        // closes the search.
        fragment.searchEditText.setText("");
    }
}
