/*
 * Pairs a work spec id with its progress Data. Both must be non-null, and the checks throw before
 * either field is set.
 */
package unnamed;

import androidx.work.Data;
import kotlin.jvm.internal.Intrinsics;

public final class WorkProgress {
    public final String workSpecId;
    public final Data progress;

    public WorkProgress(String workSpecId, Data progress) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
