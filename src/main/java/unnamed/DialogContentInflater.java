package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Inflates a layout with the activity's inflater and makes it the content of the dialog.
 */
public final class DialogContentInflater {
    private DialogContentInflater() {
    }

    public static View inflate(AppCompatActivity activity, int layoutId, ViewGroup root, Dialog dialog) {
        View view = activity.getLayoutInflater().inflate(layoutId, root);
        dialog.setContentView(view);
        return view;
    }
}
