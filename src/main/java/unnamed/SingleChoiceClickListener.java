package unnamed;

import android.content.DialogInterface;

import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesFragment;

public final class SingleChoiceClickListener implements DialogInterface.OnClickListener {
    public final SecurityPreferencesFragment fragment;
    public final String[] choices;

    public SingleChoiceClickListener(SecurityPreferencesFragment securityPreferencesFragment, String[] strArr) {
        this.fragment = securityPreferencesFragment;
        this.choices = strArr;
    }

    /**
     * Shows the picked choice in receiveCallsTextView. i indexes choices, so choices must match
     * the dialog's item order.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i){
        SecurityPreferencesFragment securityPreferencesFragment = this.fragment;
        String str = this.choices[i];
        securityPreferencesFragment.receiveCallsTextView.setText(str);
    }
}
