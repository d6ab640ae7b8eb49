/*
 * Usage violation raised when a target fragment is set on a fragment. It passes 1 to the
 * superclass and a message naming the target, the request code and the fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTargetException extends FragmentUsageViolation {
   public FragmentTargetException(final Fragment fragment, final Fragment targetFragment, final int requestCode) {
       // Arguments are evaluated left to right, so a null fragment or target throws before the
       // message string is built.
       super(1, checkFragments(fragment, targetFragment), "Attempting to set target fragment " + targetFragment + " with request code " + requestCode + " for fragment " + fragment);
   }

   // Runs the parameter checks before the superclass constructor.
   private static Fragment checkFragments(final Fragment fragment, final Fragment targetFragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(targetFragment, "targetFragment");
      return fragment;
   }
}
