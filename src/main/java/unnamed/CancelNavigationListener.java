package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Runs on every way out of the next-step alert dialog. When the dialog was opened with
 * navigateBack, the activity then goes back one step as if back had been pressed.
 */
public final class CancelNavigationListener implements DialogInterface.OnCancelListener {
    public final AppCompatActivity activity;
    public final boolean navigateBack;

    public CancelNavigationListener(AppCompatActivity activity, boolean navigateBack) {
        this.activity = activity;
        this.navigateBack = navigateBack;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (navigateBack && !activity.isFinishing()) {
            activity.onBackPressed();
        }
    }
}
