/*
 * Holds a constant default id of 0. The static initializer reads the process uid and pid into a
 * text prefix. The constructor only reads the context's package name, so the context must not be
 * null.
 */
package unnamed;

import android.content.Context;

public final class ProcessDebugInfo {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        // builds a log prefix whose result is never used
        int uid = android.os.Process.myUid();
        int pid = android.os.Process.myPid();
        StringBuilder sb = new StringBuilder(39);
        sb.append("UID: [");
        sb.append(uid);
        sb.append("]  PID: [");
        sb.append(pid);
        sb.append("] ");
        String info = sb.toString();
        if ("SplitInstallInfoProvider".length() != 0) {
            info.concat("SplitInstallInfoProvider");
        } else {
            String str = new String(info);
        }
    }

    public ProcessDebugInfo(Context context) {
        context.getPackageName();
    }
}
