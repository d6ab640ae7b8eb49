package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileEditFragment;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView;

/**
 * A tapped e-mail domain suggestion completes the typed address, with the cursor at its end.
 */
public final class ProfileEmailSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final ProfileEditFragment fragment;
    public final CustomAutoCompleteView emailView;

    public ProfileEmailSuggestionClickListener(ProfileEditFragment fragment, CustomAutoCompleteView emailView) {
        this.fragment = fragment;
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
