/*
 * Value holder for the list of display features reported for a window; equality, hashing and
 * printing are all driven by that list.
 */
package unnamed;

import androidx.window.layout.DisplayFeature;

import java.util.List;
import java.util.stream.Collectors;
import kotlin.jvm.internal.Intrinsics;

public final class WindowLayoutInfo {

    public final List<DisplayFeature> displayFeatures;

    public WindowLayoutInfo(List<? extends DisplayFeature> displayFeatures) {
        // Stores the caller's list without copying it, so later changes to that list show through.
        this.displayFeatures = (List<DisplayFeature>) displayFeatures;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, not a subclass; the lists then compare element by
        // element, in order.
        if (o == null || !Intrinsics.areEqual(WindowLayoutInfo.class, o.getClass())) return false;

        WindowLayoutInfo that = (WindowLayoutInfo) o;

        return Intrinsics.areEqual(displayFeatures, that.displayFeatures);
    }

    @Override
    public int hashCode() {
        return displayFeatures.hashCode();
    }

    @Override
    public String toString() {
        // Example: features A and B print as "WindowLayoutInfo{ DisplayFeatures[A, B] }".
        return "WindowLayoutInfo{ DisplayFeatures[" + this.displayFeatures.stream().map(String::valueOf).collect(Collectors.joining(", ")) + "] }";
    }
}
