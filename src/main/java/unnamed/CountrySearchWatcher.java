/*
 * Filters a country list as the user types. Each text change hides the adapter's empty view and
 * refilters the adapter's list with the lowercased query, minus one leading plus sign. It then
 * shows the empty view when nothing matches, refreshes the list, and shows the clear button only
 * while the text is not blank.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

public final class CountrySearchWatcher implements TextWatcher {

    public final com.hbb20.b adapter;

    public CountrySearchWatcher(com.hbb20.b adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String str;
        String text = charSequence.toString();
        com.hbb20.b adapter = this.adapter;
        View emptyView = adapter.f;
        // The value 8 is View.GONE. The view is hidden first and shown again below only when the
        // filtered list is empty.
        emptyView.setVisibility(8);
        String lowerCase = text.toLowerCase();
        // A single leading '+' is dropped, so "+91" filters as "91". An empty query skips the
        // charAt check.
        if (lowerCase.length() <= 0 || lowerCase.charAt(0) != '+') {
            str = lowerCase;
        } else {
            str = lowerCase.substring(1);
        }
        adapter.d = adapter.b(str);
        if (adapter.d.size() == 0) {
            emptyView.setVisibility(0);
        }
        adapter.notifyDataSetChanged();
        ImageView clearButton = adapter.r;
        // This uses the raw text, not the stripped query, so a lone "+" still shows the clear
        // button.
        if (charSequence.toString().trim().equals("")) {
            clearButton.setVisibility(8);
        } else {
            clearButton.setVisibility(0);
        }
    }
}
