package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.syvitia.quickride.R;

/**
 * Keeps the rupee symbol in front of an amount field: whatever is typed, the text starts with the
 * symbol followed by the amount, with the cursor at the end. Readers take the amount from the
 * second character on.
 */
public final class EditTextInputWatcher implements TextWatcher {
    public final EditText editText;

    public EditTextInputWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String symbol = editText.getContext().getString(R.string.rupees_symbol);
        String text = editable.toString();
        if (text.startsWith(symbol)) {
            return;
        }
        // Rewriting the text calls this watcher again, which then returns at the check above.
        String fixed = symbol + text.replace(symbol, "");
        editText.setText(fixed);
        editText.setSelection(fixed.length());
    }
}
