/*
 * Moves an extracted asset pack's directory from a source slot to a target slot, then announces
 * the move. It checks that the source exists, creates the target path and renames. Only after a
 * successful rename does it schedule a task on the executor, queue a completion in the session
 * store, invalidate the pack's cache entry and notify. Any failure throws ChunkExtractionException
 * with the session id, and nothing after it runs.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Executor;

public final class PackPromoter {
    public final PackCacheInvalidator cacheInvalidator;
    public final SessionStore packQueue;
    public final DependencyProvider2 executorProvider;
    public final DependencyProvider2 notifierProvider;
    public final AssetPackState2 packFiles;

    public PackPromoter(AssetPackState2 packFiles, DependencyProvider2 notifierProvider, SessionStore packQueue, DependencyProvider2 executorProvider, PackCacheInvalidator cacheInvalidator) {
        this.packFiles = packFiles;
        this.notifierProvider = notifierProvider;
        this.packQueue = packQueue;
        this.executorProvider = executorProvider;
        this.cacheInvalidator = cacheInvalidator;
    }

    public final void promote(PackPromotion promotion) {

        String str = (String) promotion.packName;
        long version = promotion.version;
        File sourceDir = packFiles.getPackDirectory(promotion.sourceSlot, str, version);
        if (!sourceDir.exists()) {
            throw new ChunkExtractionException(
                    String.format("Cannot find pack files to promote for pack %s at %s", str, sourceDir.getAbsolutePath()), promotion.sessionId);
        }
        // The target slot is reused below for both the directory and the completion task.
        int i = promotion.targetSlot;
        File targetDir = packFiles.getPackDirectory(i, str, version);
        // Creates any missing directories on the target path before the rename.
        targetDir.mkdirs();
        if (!sourceDir.renameTo(targetDir)) {
            throw new ChunkExtractionException(
                    String.format("Cannot promote pack %s from %s to %s", str, sourceDir.getAbsolutePath(), targetDir.getAbsolutePath()), promotion.sessionId);
        }
        ((Executor) executorProvider.get()).execute(new TaskRunnable5(this, promotion, 10));
        SessionStore sessionStore = packQueue;
        sessionStore.getClass();
        // The completion task records the pack name, target slot and version.
        sessionStore.submit(new PackCompletionTask(sessionStore, str, i, version));
        // Invalidation comes after the completion is queued and before the notifier runs.
        cacheInvalidator.invalidate(str);
        ((PackPromotionNotifier) notifierProvider.get()).notifyPromoted(promotion.sessionId, str);
    }
}
