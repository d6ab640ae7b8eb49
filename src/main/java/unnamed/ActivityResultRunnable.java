package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

/**
 * Posted after the activity comes back from the support-mail chooser: kind 0 closes the keyboard
 * that the mail app may have left open.
 */
public final class ActivityResultRunnable implements Runnable {
    public final AppCompatActivity activity;
    public final int kind;

    public ActivityResultRunnable(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        KeyBoardUtil.closeKeyboardAlways(activity);
    }
}
