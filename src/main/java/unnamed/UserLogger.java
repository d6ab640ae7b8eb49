/*
 * Holds the current user-log sink, starting with the shared no-op sink and switching to a file
 * writer for storage's "userlog" file at the given path. Each open first closes the previous sink,
 * and a null path leaves logging off.
 */
package unnamed;

import java.io.File;

public final class UserLogger {
  public final StorageProvider storage;

  public LogSink logger;

  public UserLogger(StorageProvider storage) {
    this.storage = storage;
    this.logger = NO_OP;
  }

  public UserLogger(StorageProvider storage, String path) {
    this(storage);
    this.openUserLog(path);
  }

  public final void openUserLog(String filePath) {
    logger.close();
    // The sink is reset before the null check and before the writer is built, so a null path or a
    // throwing constructor leaves the no-op sink in place, never the closed one.
    logger = NO_OP;

    if (filePath == null) {
      return;
    }

    File logFile = storage.getFile(filePath, "userlog");
    logger = new FileLogWriter(logFile);
  }

  public static final NoOpLogSink NO_OP = new NoOpLogSink();

  public static final class NoOpLogSink implements LogSink {
    @Override
    public final void log(long timeMillis, String message) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final String getPath() {
      return null;
    }
  }
}
