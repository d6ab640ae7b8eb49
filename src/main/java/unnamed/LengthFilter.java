package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.syvitia.quickride.androidapp.usermgmt.preferences.AddNomineeDetailsFragment;

public final class LengthFilter implements InputFilter {
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Returning null accepts the change and "" rejects it. Inserted chunks up to 3 characters
        // pass, and a 4-character paste is dropped whole.
        if (charSequence == null || charSequence.toString().isEmpty() || charSequence.toString().length() <= 3) {
            return null;
        }
        return "";
    }
}
