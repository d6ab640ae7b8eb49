package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syvitia.quickride.androidapp.rideview.liverideui.CorporateProfileBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView;

/**
 * A tapped e-mail suggestion becomes the field's text, with the cursor at its end.
 */
public final class EmailSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final CorporateProfileBottomSheetDialog dialog;
    public final CustomAutoCompleteView emailView;

    public EmailSuggestionClickListener(CorporateProfileBottomSheetDialog dialog, CustomAutoCompleteView emailView) {
        this.dialog = dialog;
        this.emailView = emailView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item == null) {
            return;
        }
        String email = item.toString();
        emailView.setText(email);
        emailView.setSelection(email.length());
    }
}
