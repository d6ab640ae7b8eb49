/*
 * Abstract unchecked exception that carries the fragment it concerns; a null fragment makes the
 * constructor throw from Kotlin's null-parameter check.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentBoundException extends RuntimeException {
    public final Fragment fragment;

    public FragmentBoundException(Fragment fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
