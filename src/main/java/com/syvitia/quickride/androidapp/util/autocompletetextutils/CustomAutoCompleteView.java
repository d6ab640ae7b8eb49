/*
 * AutoCompleteTextView variant whose suggestion filtering ignores the typed text. Selecting a
 * suggestion also leaves the field's text unchanged. All three constructors only pass through to
 * the superclass.
 */
package com.syvitia.quickride.androidapp.util.autocompletetextutils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class CustomAutoCompleteView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteView(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomAutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteView(Context context) {
        super(context);
    }

    /* (non-Javadoc)
     * @see android.widget.AutoCompleteTextView#performFiltering(java.lang.CharSequence, int)
     */
    @Override
    public void performFiltering(CharSequence text, int keyCode) {
        // The typed text is replaced, so the adapter's filter receives the same constraint on
        // every keystroke and the suggestion set does not narrow as the user types.
        String filterText = "";
        super.performFiltering(filterText, keyCode);
    }

    /* (non-Javadoc)
     * @see android.widget.AutoCompleteTextView#replaceText(java.lang.CharSequence)
     */
    @Override
    public void replaceText(CharSequence text) {
    }

}
