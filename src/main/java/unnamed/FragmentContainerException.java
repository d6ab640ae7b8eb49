/*
 * Signals that a fragment was being added to a container that is not a FragmentContainerView,
 * passing the fragment and a message naming both to the base exception.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentContainerException extends FragmentBoundException {
    public FragmentContainerException(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to add fragment " + fragment + " to container " + container
                + " which is not a FragmentContainerView");
    }
}
