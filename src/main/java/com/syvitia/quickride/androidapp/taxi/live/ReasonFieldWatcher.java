package com.syvitia.quickride.androidapp.taxi.live;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

import com.syvitia.quickride.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Recolours the submit view as the free-text reason changes. After each edit, non-empty text makes
 * it green and empty text makes it gray, whatever reason was picked from the list.
 */
public final class ReasonFieldWatcher implements TextWatcher {

    private final RelativeLayout layout;
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // StringUtils.isNotEmpty is false for both null and zero-length text, so clearing the
        // field always turns the view gray.
        if (StringUtils.isNotEmpty(editable)) {
            layout.setBackgroundResource(R.drawable.selector_dark_green_rounded_corners);
        } else {
            layout.setBackgroundResource(R.drawable.selector_dark_gray_rounded_corners);
        }
    }

    public ReasonFieldWatcher(RelativeLayout layout) {
        super();
        this.layout = layout;
    }
}
