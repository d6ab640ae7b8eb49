/*
 * Queues ingestion of a list of files on the executor, but only when SplitCompat mode is active.
 * The work is a SplitCompatTask built with this ingestor, the files and the state holder, and the
 * call returns without waiting for it.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class SplitCompatIngestor implements ReferenceValue {

  public final Context context;
  public final Executor executor;
  public final DataStore dataStore;
  public final FileTracker fileTracker;

  public SplitCompatIngestor(
          Context context,
          ThreadPoolExecutor executor,
          FileTracker fileTracker,
          DataStore dataStore) {
    this.context = context;
    this.dataStore = dataStore;
    this.fileTracker = fileTracker;
    this.executor = executor;
  }

  @Override
  public final void ingest(List files, SplitInstallStateHolder holder) {
    // The check runs on the caller's thread, so nothing is queued when the mode is off.
    if (SplitStorage.compatMode.get() == null) {
      throw new IllegalStateException("Ingestion should only be called in SplitCompat mode.");
    }

    SplitCompatTask ingestTask = new SplitCompatTask(3,this,files, holder);
    executor.execute(ingestTask);
  }
}
