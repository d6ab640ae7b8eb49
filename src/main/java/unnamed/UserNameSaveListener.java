package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileSavingAsyncTask;

/**
 * Result of saving the name entered in the update-name sheet: the sheet closes once the profile
 * is saved; on failure it stays open so the user can try again.
 */
public final class UserNameSaveListener implements ProfileSavingAsyncTask.ProfileUpdatedReceiver {
    public final BottomSheetDialogue dialogue;

    public UserNameSaveListener(BottomSheetDialogue dialogue) {
        this.dialogue = dialogue;
    }

    @Override
    public void profileUpdated() {
        dialogue.dismiss();
    }

    @Override
    public void profileUpdationFailed() {
        Log.e(UserNameSaveListener.class.getName(), "saving the user name failed");
    }
}
