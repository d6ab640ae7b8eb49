package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.common.help.ExpandableCustomerInfoFragment;

/**
 * Opens the help screen's search: the title and search icon give way to the search field and its
 * clear icon, and the keyboard opens on the field. SearchClearClickListener undoes it.
 */
public final class SearchOpenClickListener implements View.OnClickListener {
    public final ExpandableCustomerInfoFragment fragment;
    public final TextView titleView;
    public final ImageView searchIcon;
    public final ImageView clearIcon;
    public final int kind;

    public SearchOpenClickListener(ExpandableCustomerInfoFragment fragment, TextView titleView, ImageView searchIcon, ImageView clearIcon, int kind) {
        this.fragment = fragment;
        this.titleView = titleView;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        titleView.setVisibility(View.GONE);
        searchIcon.setVisibility(View.GONE);
        fragment.searchEditText.setVisibility(View.VISIBLE);
        clearIcon.setVisibility(View.VISIBLE);
        fragment.searchEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(fragment.searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }
}
