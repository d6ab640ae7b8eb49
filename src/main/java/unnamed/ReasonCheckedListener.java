package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Reason choice of the endorsement reject sheet: the own-reason field is shown only while the
 * "other" option is checked; any other choice hides and clears it.
 */
public final class ReasonCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioButton otherButton;
    public final EditText reason;

    public ReasonCheckedListener(RadioButton otherButton, EditText reason) {
        this.otherButton = otherButton;
        this.reason = reason;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == otherButton.getId()) {
            reason.setVisibility(View.VISIBLE);
            reason.requestFocus();
        } else {
            reason.setText("");
            reason.setVisibility(View.GONE);
        }
    }
}
