package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.profile.FeedBackToUserDialog;

/**
 * Speaker icon of the rate-user dialog: starts voice input for the feedback text.
 */
public final class SpeakerClickListener implements View.OnClickListener {
    public final FeedBackToUserDialog dialog;

    public SpeakerClickListener(FeedBackToUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        FeedBackToUserDialog.getSpeaker(dialog.activity);
    }
}
