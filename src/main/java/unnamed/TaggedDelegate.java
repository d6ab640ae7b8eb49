/*
 * Multi-purpose holder whose meaning depends on the constructor used: two untyped slots, first and
 * second, plus a kind tag. Each callback casts the slots to the types its role needs, such as a
 * polynomial over a GaloisField, a marker-file writer, a task continuation, an upload response
 * handler, a split-session update, a metadata lookup or an access and secret key pair. Only
 * toString reads kind. Pairing a method with the wrong constructor shows up as a
 * ClassCastException at run time, not at compile time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import com.google.android.gms.common.internal.Preconditions;

public class TaggedDelegate implements EmployeeBasicDetailsSaveListener, zzo, UploadResponseCallback, Operation, Continuation {
    /**
     * First slot, fixed at construction: a session id, Context, SessionStore, metadata key, access
     * key, tag or GaloisField, depending on the role.
     */
    public final Object first;
    /**
     * Second slot; for kind 7 it holds the coefficient array, normalised so that no leading zero
     * remains unless the whole polynomial is zero.
     */
    public Object second;
    /**
     * Role tag; the key-pair constructor sets 0 and the GaloisField constructor sets 7, while the
     * others take it from the caller.
     */
    public final int kind;

    @Override
    public final String toString() {
        // Only kind 7 has a custom rendering; every other kind falls back to Object.toString.
        switch (kind) {
            case 7:
                // Renders the coefficients as a polynomial, highest degree first.
                StringBuilder pol = new StringBuilder((((int[]) this.second).length - 1) * 8);
                for (int degj = ((int[]) second).length - 1; degj >= 0; degj--) {
                    // Index 0 holds the highest degree, so degree degj sits at length - 1 - degj.
                    int coeff = ((int[]) second)[((int[]) second).length - 1 - degj];
                    if (coeff != 0) {
                        // A negative first printed term still gets the spaced minus, so the result
                        // then starts with a space.
                        if (coeff < 0) {
                            pol.append(" - ");
                            coeff = -coeff;
                        } else if (pol.length() > 0) {
                            pol.append(" + ");
                        }
                        if (degj == 0 || coeff != 1) {
                            pol.append(coeff);
                        }
                        if (degj != 0) {
                            if (degj == 1) {
                                pol.append('x');
                            } else {
                                pol.append("x^");
                                pol.append(degj);
                            }
                        }
                    }
                }
                return pol.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Creates an empty file named by the session id in the storage provider's files directory; an
     * existing file is left alone, and an IOException is logged rather than thrown.
     */
    public final void writeMarkerFile() {
        String sessionId = (String) this.first;
        try {
            StorageProvider storageSessionFile = (StorageProvider) this.second;
            storageSessionFile.getClass();
            new File((File) storageSessionFile.filesDir, sessionId).createNewFile();
        } catch (IOException ex) {
            String filePath = sessionId;
            Log.e("FirebaseCrashlytics", "Error creating marker: " + filePath, ex);
        }
    }

    public TaggedDelegate(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Puts the tag in first and the provider in second, so accessors see the tag as first.
     */
    public TaggedDelegate(ContextProvider2 provider, String tag, int kind) {
        this.kind = kind;
        this.second = provider;
        this.first = tag;
    }

    /**
     * Continuation for a task with an Integer result: on Android O or later, a result of 402 hands
     * the same Context and Intent from the slots to MessageIntentDispatcher.startBackgroundIntent
     * and returns that task chained through j. Any other result, or an older platform, returns the
     * original task unchanged, and on older platforms the result is never read.
     */
    @Override
    public final Object then(Task task) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        Object lock = MessageIntentDispatcher.lock;
        if (AndroidVersions.isOreoOrLater()) {
            if (((Integer) task.getResult()).intValue() == 402) {
                return MessageIntentDispatcher.startBackgroundIntent(context, intent)
                        .j(Runnable::run, DefaultTimeSource.INSTANCE);
            }
        }
        return task;
    }


    /**
     * Finishes one upload batch on the host: it takes and clears the pending row ids, then deletes
     * those rows from the queue table on success or marks them for retry on failure. The finally
     * block clears the uploading flag and calls onUploadFinished in every case, including the
     * early returns.
     */
    @Override
    public final void onUploadResponse(String origin, int responseCode, Throwable error, byte[] response, Map headers) {
        AppMeasurementHost host = (AppMeasurementHost) second;
        // These thread and initialization checks run before the try, so a failure here skips the
        // finally cleanup.
        host.getScheduler().checkOnThread();
        host.checkInitialized();
        try {
            byte[] body = response;
            if (response == null) {
                body = new byte[0];
            }
            ArrayList<Long> rowIds = host.pendingUploadRowIds;
            // A response with no pending batch fails here; because the field is cleared next, a
            // second response for the same batch fails too.
            Preconditions.checkNotNull(rowIds);
            host.pendingUploadRowIds = null;
            // Only 200 or 204 with no error counts as success; for example, 200 with a non-null
            // error drops to the retry path below.
            if (responseCode == 200 || responseCode == 204) {
                if (error == null) {
                    try {
                        LongPreference lastSuccess = host.settings.lastSuccessfulUploadTime;
                        ((DefaultTimeSource) host.getClock()).getClass();
                        lastSuccess.set(System.currentTimeMillis());
                        host.settings.lastFailedUploadTime.set(0L);
                        host.scheduleNextUpload();
                        host.getLogger().verbose.logValues(Integer.valueOf(responseCode), "Successful upload. Got network response. code, size", Integer.valueOf(body.length));
                        MeasurementStore store = host.store;
                        AppMeasurementHost.ensureReady(store);
                        // All deletes share one transaction: setTransactionSuccessful is reached
                        // only if every row is handled, and the finally always ends the
                        // transaction.
                        store.beginTransaction();
                        try {
                            for (Long next : rowIds) {
                                try {
                                    MeasurementStore queueStore = host.store;
                                    AppMeasurementHost.ensureReady(queueStore);
                                    long longValue = next.longValue();
                                    queueStore.checkOnWorkerThread();
                                    queueStore.ensureInitialized();
                                    SQLiteDatabase database = queueStore.getDatabase();
                                    String[] args = {String.valueOf(longValue)};
                                    try {
                                        // Each row id must remove exactly one row; zero or several
                                        // is treated as a database error.
                                        if (database.delete("queue", "rowid=?", args) != 1) {
                                            throw new SQLiteException("Deleted fewer rows from queue than expected");
                                        }
                                    } catch (SQLiteException e) {
                                        MeasurementLogger logger = queueStore.runtime.logger;
                                        MeasurementRuntime.verifyInitialized(logger);
                                        logger.error.logValue("Failed to delete a bundle in a queue table", e);
                                        throw e;
                                    }
                                } catch (SQLiteException e) {
                                    ArrayList<Long> retryIds = host.retriedRowIds;
                                    // A failed delete is tolerated only for row ids listed in
                                    // retriedRowIds; any other rethrow leaves the loop, and the
                                    // transaction ends without the success mark.
                                    if (retryIds == null || !retryIds.contains(next)) {
                                        throw e;
                                    }
                                }
                            }
                            MeasurementStore committedStore = host.store;
                            AppMeasurementHost.ensureReady(committedStore);
                            committedStore.setTransactionSuccessful();
                        } finally {
                            MeasurementStore endingStore = host.store;
                            AppMeasurementHost.ensureReady(endingStore);
                            endingStore.endTransaction();
                        }
                        host.retriedRowIds = null;
                        NetworkMonitor network = host.network;
                        AppMeasurementHost.ensureReady(network);
                        // With no connection or nothing left queued, the scheduled time resets to
                        // -1 and a fresh schedule is made; otherwise the next batch uploads at
                        // once.
                        if (!network.isNetworkConnected() || !host.hasQueuedBundles()) {
                            host.scheduledUploadTime = -1L;
                            host.scheduleNextUpload();
                        } else {
                            host.uploadNext();
                        }
                        host.disableUploadTime = 0L;
                        return;
                    } catch (SQLiteException ex) {
                        host.getLogger().error.logValue("Database error while trying to delete uploaded bundles", ex);
                        ((DefaultTimeSource) host.getClock()).getClass();
                        // disableUploadTime uses elapsed realtime, unlike the wall-clock times
                        // kept in settings, and a later success sets it back to 0.
                        host.disableUploadTime = SystemClock.elapsedRealtime();
                        host.getLogger().verbose.logValue("Disable upload, time", Long.valueOf(host.disableUploadTime));
                        return;
                    }
                }
            }
            host.getLogger().verbose.logValues(Integer.valueOf(responseCode), "Network upload failed. Will retry later. code, error", error);
            LongPreference lastFailure = host.settings.lastFailedUploadTime;
            ((DefaultTimeSource) host.getClock()).getClass();
            lastFailure.set(System.currentTimeMillis());
            // 503 and 429 also record a backoff time, alongside the failure time set for every
            // failed response.
            if (responseCode == 503 || responseCode == 429) {
                LongPreference lastBackoff = host.settings.lastBackoffTime;
                ((DefaultTimeSource) host.getClock()).getClass();
                lastBackoff.set(System.currentTimeMillis());
            }
            MeasurementStore retryStore = host.store;
            AppMeasurementHost.ensureReady(retryStore);
            // The whole batch is handed to markForRetry before the next upload is scheduled.
            retryStore.markForRetry(rowIds);
            host.scheduleNextUpload();
        } finally {
            host.uploading = false;
            host.onUploadFinished();
        }
    }

    /**
     * Applies a session update bundle to the SessionStore. A zero session id returns FALSE; a
     * known session either gets a stale-update replay or its new status and chunk progress; an
     * unknown one is built from the bundle and stored. Every nonzero id returns TRUE.
     */
    @Override
    public final Object handleSplitSessionUpdate() {
        SessionStore store = (SessionStore) this.first;
        Bundle bundle = (Bundle) this.second;
        store.getClass();
        // getInt returns 0 for a missing key, so a bundle without session_id is rejected the same
        // way as id 0.
        Integer sessionId = Integer.valueOf(bundle.getInt("session_id"));
        if (sessionId.intValue() == 0) {
            return Boolean.FALSE;
        }
        if (store.sessions.containsKey(sessionId)) {
            SessionInfo sessionInfo = store.getSession(sessionId.intValue()).info;
            int statusAfter = bundle.getInt(GlTextureUtils.bundleKey("status", sessionInfo.packName));
            // For a stale update the stored status is kept and replayed to the ChunkService: 4
            // reports completion, 5 failure, 6 a cancel of this pack, and other values nothing.
            if (Exceptions.isStale(sessionInfo.status, statusAfter)) {
                Logger logger = SessionStore.logger;
                logger.log("Found stale update for session %s with status %d.", new Object[]{sessionId, Integer.valueOf(sessionInfo.status)});
                int status1 = sessionInfo.status;
                DependencyProvider2 serviceProvider = store.serviceProvider;
                String packageName = sessionInfo.packName;
                if (status1 == 4) {
                    ((ChunkService) serviceProvider.get()).onSessionCompleted(sessionId.intValue(), packageName);
                } else {
                    int status2 = sessionInfo.status;
                    if (status2 == 5) {
                        ((ChunkService) serviceProvider.get()).onSessionFailed(sessionId.intValue());
                    } else if (sessionInfo.status == 6) {
                        ((ChunkService) serviceProvider.get()).onPacksCanceled(Arrays.asList(new String[]{packageName}));
                    }
                }
            } else {
                // A fresh status is stored first; 4, 5 or 6 then delete the session under the
                // store's lock and report the pack done.
                sessionInfo.status = statusAfter;
                if ((statusAfter == 5 || statusAfter == 6 || statusAfter == 4) == true) {
                    store.runInLock(new SessionDeleteTask(store, sessionId.intValue()));
                    store.packCallback.onPackDone(sessionInfo.packName);
                } else {
                    // Otherwise chunk progress only moves forward: positions whose Intent carries
                    // data are set true, and the others keep their value.
                    for (ChunkInfo chunk : (List<ChunkInfo>) sessionInfo.chunks) {
                        ArrayList parcelableArrayList = bundle.getParcelableArrayList(GlTextureUtils.sliceKey("chunk_intents", sessionInfo.packName, chunk.sliceId));
                        if (parcelableArrayList != null) {
                            for (int i = 0; i < parcelableArrayList.size(); i++) {
                                if (!(parcelableArrayList.get(i) == null || ((Intent) parcelableArrayList.get(i)).getData() == null)) {
                                    ((BooleanHolder) chunk.chunkStates.get(i)).value = true;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // An unseen session is rebuilt entirely from per-pack and per-slice bundle keys, with
            // missing slice or intent lists treated as empty.
            String packName = SessionStore.packNameFrom(bundle);
            long packVersion = bundle.getLong(GlTextureUtils.bundleKey("pack_version", packName));
            String versionTag = bundle.getString(GlTextureUtils.bundleKey("pack_version_tag", packName), "");
            int statusAfter2 = bundle.getInt(GlTextureUtils.bundleKey("status", packName));
            long totalBytes = bundle.getLong(GlTextureUtils.bundleKey("total_bytes_to_download", packName));
            List stringArrayList = bundle.getStringArrayList(GlTextureUtils.bundleKey("slice_ids", packName));
            if (stringArrayList == null) {
                stringArrayList = Collections.emptyList();
            }
            ArrayList<ChunkInfo> chunks = new ArrayList<>();
            for (String sliceId : (List<String>) stringArrayList) {
                List intents = bundle.getParcelableArrayList(GlTextureUtils.sliceKey("chunk_intents", packName, sliceId));
                ArrayList chunkStates = new ArrayList();
                if (intents == null) {
                    intents = Collections.emptyList();
                }
                for (Intent intent : (List<Intent>) intents) {
                    // Initial chunk state is true wherever the intent is non-null, whether or not
                    // it carries data, unlike the update path above.
                    chunkStates.add(new BooleanHolder(intent != null));
                }
                String hash = bundle.getString(GlTextureUtils.sliceKey("uncompressed_hash_sha256", packName, sliceId));
                long size = bundle.getLong(GlTextureUtils.sliceKey("uncompressed_size", packName, sliceId));
                int patchFormat = bundle.getInt(GlTextureUtils.sliceKey("patch_format", packName, sliceId), 0);
                // A nonzero patch format forces compression format 0; otherwise the compression
                // format is read and the patch format stays 0.
                if (patchFormat != 0) {
                    chunks.add(new ChunkInfo(sliceId, hash, size, chunkStates, 0, patchFormat));
                } else {
                    chunks.add(new ChunkInfo(sliceId, hash, size, chunkStates, bundle.getInt(GlTextureUtils.sliceKey("compression_format", packName, sliceId), 0), 0));
                }
            }
            SessionInfo sessionInfo2 = new SessionInfo(packName, packVersion, statusAfter2, totalBytes, chunks, versionTag);
            // This put never replaces an existing record, since this branch runs only when the id
            // is absent.
            SessionRecord sessionRecord = new SessionRecord(sessionId.intValue(), bundle.getInt("app_version_code"), sessionInfo2);
            Map map = store.sessions;
            map.put(sessionId, sessionRecord);
        }
        return Boolean.TRUE;
    }

    /**
     * Access and secret key pair, kind 0; a null for either key throws IllegalArgumentException
     * before any slot is set.
     */
    public TaggedDelegate(String accessKey, String secretKey) {
        this.kind = 0;
        if (accessKey == null) {
            throw new IllegalArgumentException("Access key cannot be null.");
        } else if (secretKey == null) {
            throw new IllegalArgumentException("Secret key cannot be null.");
        } else {
            this.first = accessKey;
            this.second = secretKey;
        }
    }

    /**
     * Kind 7 polynomial over field, with coefficients highest degree first. An empty array throws;
     * an array of length 1 or with a nonzero first entry is stored as given, without copying.
     */
    public TaggedDelegate(GaloisField field, int[] coefficients) {
        this.kind = 7;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.first = field;
        int i = 1;
        int length = coefficients.length;
        if (length <= 1 || coefficients[0] != 0) {
            this.second = coefficients;
            return;
        }
        // Strip leading zero coefficients.
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        // All zeros collapse to the single coefficient {0}.
        if (i == length) {
            this.second = new int[]{0};
            return;
        }
        // Example: {0, 0, 3, 1} stops at i = 2 and keeps {3, 1}.
        int[] trimmed = new int[(length - i)];
        this.second = trimmed;
        int trimmedLength = length - i;
        System.arraycopy(coefficients, i, trimmed, 0, trimmedLength);
    }

    /**
     * Looks up key str in the metadata map stored under first in the ValueStore; a missing map or
     * missing key gives null.
     */
    @Override
    public final String zza(String str) {
        Map map = (Map) ((ValueStore) second).appMetadata.getOrDefault((String) first, null);
        if (map == null || !map.containsKey(str)) {
            return null;
        }
        return (String) map.get(str);
    }

    /**
     * Returns first cast to String, as the key-pair constructor sets it; roles that keep a
     * non-string there fail the cast.
     */
    @Override
    public final String getFirst() {
        return (String) first;
    }

    /**
     * Returns second cast to String, with the same limits as getFirst.
     */
    @Override
    public final String getSecond() {
        return (String) second;
    }
}
