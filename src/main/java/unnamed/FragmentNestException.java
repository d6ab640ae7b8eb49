package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Raised when a fragment is nested within another fragment without the parent's
 * {@linkplain Fragment#getChildFragmentManager() child fragment manager}.
 */
public final class FragmentNestException extends FragmentBoundException {
    public FragmentNestException(Fragment contained, Fragment parent, int containerId) {
        // The message names both fragments by their toString value and includes the container ID
        // as a plain integer.
        super(contained, StringBuilderUtils.appendAndBuild(new StringBuilder("Attempting to nest fragment ").append(contained)
                .append(" within the view of parent fragment ").append(parent)
                .append(" via container with ID "), containerId,
                " without using parent's childFragmentManager"));
    }
}
