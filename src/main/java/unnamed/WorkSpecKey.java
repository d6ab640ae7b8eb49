/*
 * Immutable pair of a name and a work spec id. Either argument being null fails the
 * checkNotNullParameter call before assignment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecKey {

    public final String name;

    public final String workSpecId;

    public WorkSpecKey(String name, String workSpecId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
