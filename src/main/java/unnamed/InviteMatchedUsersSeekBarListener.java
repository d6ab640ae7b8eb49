/*
 * Ties a seek bar to the invite fragment's route-match text field. It copies the bar's value into
 * the field when the user lets go, and it pulls progress back into the range 0 to 100.
 */
package unnamed;

import android.widget.SeekBar;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedUsersFragment;

public final class InviteMatchedUsersSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final InviteMatchedUsersFragment fragment;

    public InviteMatchedUsersSeekBarListener(InviteMatchedUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        // The text is written only on stop, so dragging does not rewrite it on every step.
        fragment.routeMatchEditText.setText(String.valueOf(seekBar.getProgress()));
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        if (progress < 0) {
            seekBar.setProgress(0);
        }
        if (progress > 100) {
            seekBar.setProgress(100);
        }
    }
}
