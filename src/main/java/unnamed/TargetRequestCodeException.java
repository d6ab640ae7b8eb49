/*
 * Fragment violation raised with code 1 when a fragment's target request code is read. Its message
 * names the fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class TargetRequestCodeException extends FragmentViolation {
    public TargetRequestCodeException(Fragment fragment) {
        super(1, fragment, "Attempting to get target request code from fragment " + fragment);
        Intrinsics.f(fragment, "fragment");
    }
}
