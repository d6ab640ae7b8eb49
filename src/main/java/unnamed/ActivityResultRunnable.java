package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

/**
 * Posted by the home activity when the support-mail chooser returns: closes the soft keyboard
 * that the mail app may have left open.
 */
public final class ActivityResultRunnable implements Runnable {
    public final AppCompatActivity activity;
    public final int type;

    public ActivityResultRunnable(AppCompatActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        KeyBoardUtil.closeKeyBoard(activity);
    }
}
