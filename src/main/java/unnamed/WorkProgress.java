package unnamed;

import androidx.work.Data;
import kotlin.jvm.internal.Intrinsics;

public final class WorkProgress {
    public final String workSpecId;
    public final Data progress;

    /**
     * Null for either argument fails here rather than later.
     */
    public WorkProgress(String str, Data data) {
        Intrinsics.checkNotNullParameter(str, "workSpecId");
        Intrinsics.checkNotNullParameter(data, "progress");
        this.workSpecId = str;
        this.progress = data;
    }
}
