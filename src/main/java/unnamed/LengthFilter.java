/*
 * Input filter that accepts any inserted text of up to three characters and rejects longer
 * insertions.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;


public final class LengthFilter implements InputFilter {
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source == null || source.toString().isEmpty() || source.toString().length() <= 3) {
            // Returning null keeps the inserted text as typed; returning the empty string below
            // drops all of it. For example, pasting "abcd" inserts nothing.
            return null;
        }
        return "";
    }
}
