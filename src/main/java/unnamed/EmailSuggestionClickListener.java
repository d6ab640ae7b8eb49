package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syvitia.quickride.androidapp.rideview.liverideui.CorporateProfileBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView;

/**
 * A tapped e-mail domain suggestion completes the typed address, with the cursor at its end.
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
        // The suggestions are domains ("@company.com"): the typed name part is kept and the
        // picked domain put after it.
        String email = StringUtil.getEmailWithoutDomain(emailView.getText().toString()).toLowerCase() + item;
        emailView.setText(email);
        emailView.setSelection(email.length());
    }
}
