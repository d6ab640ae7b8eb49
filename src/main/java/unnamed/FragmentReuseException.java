/*
 * Exception for a fragment that is reused under an earlier ID; its message names both the fragment
 * and that ID.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentReuseException extends FragmentBoundException {

    public FragmentReuseException(Fragment fragment, String previousFragmentId) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
        // These checks run after the message is built, and concatenation renders null as text, so
        // the checks are what reject null arguments.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(previousFragmentId, "previousFragmentId");
    }

}
