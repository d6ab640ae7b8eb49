package unnamed;

import android.content.DialogInterface;

import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesFragment;

public final class SingleChoiceClickListener implements DialogInterface.OnClickListener {
    public final SecurityPreferencesFragment fragment;
    public final String[] choices;

    public SingleChoiceClickListener(SecurityPreferencesFragment fragment, String[] choices) {
        this.fragment = fragment;
        this.choices = choices;
    }

    /**
     * Shows the picked choice in receiveCallsTextView. which indexes choices, so choices must match
     * the dialog's item order.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which){
        this.fragment.receiveCallsTextView.setText(this.choices[which]);
    }
}
