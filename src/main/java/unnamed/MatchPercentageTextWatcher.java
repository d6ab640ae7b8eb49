package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.SeekBar;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedUsersFragment;

/**
 * Typing a route match percentage in the invite filter moves the seek bar to it; the seek bar
 * keeps the value within 0..100. Text that is not a number leaves the bar where it was.
 */
public final class MatchPercentageTextWatcher implements TextWatcher {
    public final InviteMatchedUsersFragment fragment;
    public final SeekBar seekBar;

    public MatchPercentageTextWatcher(InviteMatchedUsersFragment fragment, SeekBar seekBar) {
        this.fragment = fragment;
        this.seekBar = seekBar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            seekBar.setProgress(Integer.parseInt(editable.toString()));
        } catch (NumberFormatException e) {
            Log.d(InviteMatchedUsersFragment.class.getName(), "route match text is not a number", e);
        }
    }
}
