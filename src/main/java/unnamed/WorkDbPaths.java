package unnamed;

public final class WorkDbPaths {
    /**
     * The log tag is built through WorkLogger to carry its prefix.
     */
    public static final String TAG = WorkLogger.tagWithPrefix("WrkDbPathHelper");

    /** The suffixes for sidecar files.  */
    public static final String[] SIDECAR_SUFFIXES = new String[]{"-journal", "-shm", "-wal"};

}
