package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A back control. In a dialog that swaps two layouts, it hides the one shown and shows the other
 * again; on the registration-completed dialog it closes the dialog and goes back from the
 * activity.
 */
public final class BackClickListener implements View.OnClickListener {
    public final View hideTarget;
    public final View showTarget;
    public final AppCompatActivity activity;
    public final Dialog dialog;

    public BackClickListener(View hideTarget, View showTarget) {
        this.hideTarget = hideTarget;
        this.showTarget = showTarget;
        this.activity = null;
        this.dialog = null;
    }

    public BackClickListener(AppCompatActivity activity, Dialog dialog) {
        this.hideTarget = null;
        this.showTarget = null;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
            activity.onBackPressed();
            return;
        }
        hideTarget.setVisibility(View.GONE);
        showTarget.setVisibility(View.VISIBLE);
    }
}
