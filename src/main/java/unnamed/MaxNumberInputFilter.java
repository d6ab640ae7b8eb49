/*
 * Rejects an edit to a text field when the text it would produce does not parse as an int no
 * greater than maxValue.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxNumberInputFilter implements InputFilter {
    public final int maxValue;

    public MaxNumberInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            StringBuilder sb = new StringBuilder(dest);
            // Builds the text as it would look after the edit. For example, with dest "12", "5"
            // typed at the end and maxValue 100, the result "125" is over the limit and is
            // rejected.
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            if (Integer.parseInt(sb.toString()) <= this.maxValue) {
                // Returning null accepts the edit exactly as typed.
                return null;
            }
        } catch (NumberFormatException e) {
        }
        // Replacing the edit with empty text drops it. Non-numeric text and values outside int
        // range also end here through the caught exception.
        return "";
    }
}
