/*
 * Fragment violation with code 0 reporting an attempt to get a fragment's retain-instance setting.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class RetainInstanceException extends FragmentViolation {
    public RetainInstanceException(Fragment fragment) {
        super(0, fragment, "Attempting to get retain instance for fragment " + fragment);
    }
}
