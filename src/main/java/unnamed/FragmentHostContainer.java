/*
 * Abstract FragmentContainer base that holds the hosting activity, the same object as a Context, a
 * Handler and a new AppFragmentManager. Subclasses supply dumping, the activity, the layout
 * inflater, the permission-rationale check and options-menu invalidation. All four fields are set
 * in the constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainer;

import java.io.PrintWriter;

public abstract class FragmentHostContainer<E> extends FragmentContainer {

    public final Activity activity;
    public final Context context;
    public final Handler handler;
    public final AppFragmentManager fragmentManager;

    public FragmentHostContainer(FragmentActivity activity) {
        // A Handler built with no Looper argument binds to the constructing thread's looper, so
        // this constructor must run on a looper thread.
        Handler handler = new Handler();
        this.fragmentManager = new AppFragmentManager();
        this.activity = activity;
        Context context = activity;
        // A null activity is rejected only after the handler and fragment manager are already
        // built. The message names the context because context and activity are the same
        // reference.
        if (activity == null) {
            throw new NullPointerException("context == null");
        }
        this.context = context;
        this.handler = handler;
    }

    public abstract void dump(PrintWriter printWriter, String[] args);

    public abstract FragmentActivity getActivity();

    public abstract LayoutInflater getLayoutInflater();

    public abstract boolean shouldShowRequestPermissionRationale(String permission);

    public abstract void invalidateOptionsMenu();
}
