/*
 * Runnable that performs one of four jobs chosen by taskType and casts its three Object arguments
 * to suit that job. Type 0 stores or removes a user property through a measurement service host.
 * Type 1 logs a line and finishes a job. Type 2 passes a bundle to a session store and may post an
 * update. Any other value installs splits: it checks whether every split is already verified and
 * emulates them if so. Otherwise it copies, verifies and moves them under a file lock, then
 * reports a status through the state holder's launcher or by rebroadcasting an intent.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SplitCompatTask implements Runnable {
    /**
     * Selects the branch in run; any value other than 0, 1 or 2 runs the split install path.
     */
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public SplitCompatTask(int taskType, Object firstArg, Object secondArg, Object thirdArg) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Sets the same fields as the other constructor, but takes the int last and the objects in a
     * different order, so each argument must be matched to its field by name, not by position.
     */
    public SplitCompatTask(Object secondArg, Object thirdArg, Object firstArg, int taskType) {
        this.taskType = taskType;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                AppMeasurementService serviceInstance = (AppMeasurementService) firstArg;

                // checkReady runs before the attribute cast and before any property change.
                serviceInstance.host.checkReady();

                zzks attribute = (zzks) secondArg;

                // Branches on A0's result: null leads to removeUserProperty and anything else to
                // storeUserProperty, and each call is given thirdArg.
                if (attribute.A0() == null) {
                    serviceInstance.host.removeUserProperty(attribute, (zzp) thirdArg);
                    return;

                }
                serviceInstance.host.storeUserProperty(attribute, (zzp) thirdArg);
                return;

            case 1:
                JobServiceWrapper jobServiceWrapper = (JobServiceWrapper) secondArg;
                LogSink logSink = (LogSink) thirdArg;
                // In this branch firstArg carries the JobParameters, while secondArg and thirdArg
                // hold the wrapper and the log sink.
                JobParameters jobParameters = (JobParameters) firstArg;
                logSink.logger.log("AppMeasurementJobService processed last upload request.");
                JobCallbackTarget target = (JobCallbackTarget) jobServiceWrapper.target;
                // The log line is written first; then the same parameters are handed to the
                // wrapper's target to finish the job.
                target.finishJob(jobParameters);
                return;

            case 2:
                PackSyncer packSyncer = (PackSyncer) secondArg;
                // Here secondArg is the syncer, thirdArg the bundle, and firstArg the asset pack
                // state later handed to TaskRunnable5.
                Bundle bundle = (Bundle) thirdArg;
                AssetPackState assetPackState = (AssetPackState) firstArg;
                SessionStore sessionStore = packSyncer.sessionStore;
                // The bundle reaches the session store through a DelegatingHolder tagged 3. Only a
                // true result posts TaskRunnable5 tagged 9 to the handler and then calls zzf on
                // the object taken from serviceHolder; false does nothing.
                if (((Boolean) sessionStore.call(new DelegatingHolder(sessionStore, bundle, 3))).booleanValue()) {
                    packSyncer.handler.post(new TaskRunnable5(packSyncer, assetPackState, 9));
                    ((RemoteCallHandler) packSyncer.serviceHolder.zza()).zzf();
                    return;
                }
                return;

            default:
                int verifiedPathsOk;
                try {
                    // The casts happen inside the try, so a wrong argument type is caught and
                    // reported like any other check failure.
                    FileTracker fileTracker = ((SplitCompatIngestor) firstArg).fileTracker;
                    List list = (List) secondArg;

                    Iterator iterator = list.iterator();

                    // Starts at 1 (true), so an empty list counts as fully verified and goes
                    // straight to emulation. The first split whose verified-splits/<id>.apk is
                    // absent sets it to 0 and stops the scan. E.g. with ids a and b and only a.apk
                    // present, a passes, b fails, and the copy path runs.
                    verifiedPathsOk = 1;
                    while (iterator.hasNext()) {
                        Intent intent = (Intent) iterator.next();
                        String stringExtra = intent.getStringExtra("split_id");
                        // This check resolves paths through fileTracker's directories, whereas the
                        // copy path below uses the ingestor's dataStore.
                        SplitDirectories splitDirectories = fileTracker.splitDirs;

                        File root2 = splitDirectories.getRoot();
                        File directory2 = new File(root2, "verified-splits");
                        SplitDirectories.ensureDirectory(directory2);

                        StringBuilder sbExists = new StringBuilder();

                        sbExists.append(stringExtra);
                        sbExists.append(".apk");

                        File newFile2 = SplitDirectories.resolve(directory2, sbExists.toString());
                        if (!newFile2.exists()) {
                            verifiedPathsOk = 0;
                            break;
                        }
                    }
                } catch (Exception e2) {
                    Log.e("SplitCompat", "Error checking verified files.", e2);
                    // Any failure during the check posts state 6 with code -11 to the launcher's
                    // handler and ends the task.
                    SplitInstallProgressSink launcher4 = ((SplitInstallStateHolder) thirdArg).launcher;
                    launcher4.handler.post(new SplitInstallStateForwarder(launcher4, ((SplitInstallStateHolder) thirdArg).sessionState, 6, -11));
                    return;
                }
                if (verifiedPathsOk != 0) {
                    // Every split is already verified, so only emulation is left.
                    SplitCompatIngestor myIngestor = (SplitCompatIngestor) firstArg;
                    SplitInstallStateHolder stateHolder = (SplitInstallStateHolder) thirdArg;
                    boolean emulated;
                    try {
                        // The application context is preferred; when it is null, the ingestor's
                        // own context is used.
                        Context applicationContext = myIngestor.context.getApplicationContext();
                        if (applicationContext == null) {
                            applicationContext = myIngestor.context;
                        }
                        // emulate can throw or return false, and both post 6 with code -12; true
                        // posts 5 with code 0.
                        emulated = SplitStorage.emulate(applicationContext, true);
                    } catch (Exception e) {
                        Log.e("SplitCompat", "Error emulating splits.", e);
                        SplitInstallProgressSink launcher3 = stateHolder.launcher;
                        launcher3.handler.post(new SplitInstallStateForwarder(launcher3, stateHolder.sessionState, 6, -12));
                        return;
                    }
                    if (emulated) {
                        Log.i("SplitCompat", "Splits installed.");
                        SplitInstallProgressSink launcher = stateHolder.launcher;
                        launcher.handler.post(new SplitInstallStateForwarder(launcher, stateHolder.sessionState, 5, 0));
                        return;
                    }
                    Log.e("SplitCompat", "Emulating splits failed.");
                    SplitInstallProgressSink launcher2 = stateHolder.launcher;
                    launcher2.handler.post(new SplitInstallStateForwarder(launcher2, stateHolder.sessionState, 6, -12));
                    return;
                }
                // Reached only when some split is not yet verified; the copy, verify and move
                // steps follow under a lock file.
                List<Intent> list2 = (List) secondArg;
                SplitInstallStateHolder stateHolder2 = (SplitInstallStateHolder) thirdArg;
                FileTracker fileTracker2 = ((SplitCompatIngestor) firstArg).fileTracker;
                SplitDirectories splitDirectories2 = ((SplitCompatIngestor) firstArg).dataStore;
                Integer verificationResult;
                try {
                    File root = splitDirectories2.getRoot();
                    // The lock file sits in the dataStore root, so only one lock holder at a time
                    // copies into unverified-splits and moves files out of it.
                    File lockFile = new File(root, "lock.tmp");
                    // RandomAccessFile in mode rw creates lock.tmp if it does not exist yet.
                    FileChannel channel = new RandomAccessFile(lockFile, "rw").getChannel();
                    // Set only inside the locked section or by the outer failure handler.
                    verificationResult = null;
                    FileLock tryLock = null;
                    try {
                        try {
                            // tryLock does not wait; it returns null when another program holds
                            // the lock.
                            tryLock = channel.tryLock();
                        } catch (OverlappingFileLockException e4) {
                            // the lock is already held within this process
                        }
                        if (tryLock != null) {
                            int status;
                            // Each failure inside this block sets status and breaks out of it, and
                            // a normal finish sets 0, so status is always assigned before it is
                            // stored.
                            copyAndVerify:
                            {
                                try {
                                    Log.i("SplitCompat", "Copying splits.");
                                    Iterator<Intent> iterator2 = list2.iterator();

                                    while (iterator2.hasNext()) {
                                        Intent intent3 = iterator2.next();
                                        String stringExtra2 = intent3.getStringExtra("split_id");
                                        // Opened read-only on the intent's data URI; the split_id
                                        // extra names the copy.
                                        AssetFileDescriptor openAssetFileDescriptor = ((SplitCompatIngestor) firstArg).context.getContentResolver().openAssetFileDescriptor(intent3.getData(), "r");
                                        File root3 = splitDirectories2.getRoot();

                                        File directory3 = new File(root3, "unverified-splits");
                                        SplitDirectories.ensureDirectory(directory3);

                                        StringBuilder sbExists2 = new StringBuilder();

                                        sbExists2.append(stringExtra2);
                                        sbExists2.append(".apk");
                                        File newFile3 = SplitDirectories.resolve(directory3, sbExists2.toString());
                                        // This reduces to: the unverified copy exists and its
                                        // length equals the descriptor's. E.g. a 1000-byte copy of
                                        // a 1000-byte source is kept and skipped, while an
                                        // 800-byte leftover is rewritten from the start because
                                        // FileOutputStream truncates it.
                                        if ((!newFile3.exists() || newFile3.length() == openAssetFileDescriptor.getLength()) && newFile3.exists()) {
                                            openAssetFileDescriptor.close();
                                            continue;
                                        }

                                        File root4 = splitDirectories2.getRoot();
                                        File directory4 = new File(root4, "verified-splits");

                                        SplitDirectories.ensureDirectory(directory4);
                                        // A split already in verified-splits is not copied again,
                                        // but its descriptor is still closed below.
                                        if (!SplitDirectories.resolve(directory4, stringExtra2 + ".apk").exists()) {
                                            InputStream bufferedInputStream = new BufferedInputStream(openAssetFileDescriptor.createInputStream());
                                            try {
                                                OutputStream newOutputStream = new FileOutputStream(newFile3);
                                                try {
                                                    // Copies in 4096-byte chunks until read returns zero
                                                    // or less; a 10000-byte split takes writes of 4096,
                                                    // 4096 and 1808 bytes.
                                                    byte[] bArr = new byte[4096];
                                                    while (true) {
                                                        int read = bufferedInputStream.read(bArr);
                                                        if (read <= 0) {
                                                            break;
                                                        }
                                                        newOutputStream.write(bArr, 0, read);
                                                    }
                                                } catch (Throwable th2) {
                                                    // On failure the stream is closed quietly and the
                                                    // original throwable is rethrown, so a close error
                                                    // never hides it.
                                                    try {
                                                        newOutputStream.close();
                                                    } catch (Throwable ignored) {
                                                    }
                                                    throw th2;
                                                }
                                                newOutputStream.close();
                                            } catch (Throwable th22) {
                                                try {
                                                    bufferedInputStream.close();
                                                } catch (Throwable ignored) {
                                                }
                                                throw th22;
                                            }
                                            bufferedInputStream.close();
                                        }
                                        openAssetFileDescriptor.close();
                                    }
                                    Log.i("SplitCompat", "Splits copied.");
                                } catch (Exception e8) {
                                    Log.e("SplitCompat", "Error copying splits.", e8);
                                    // Any copy failure, including opening or reading a source, is
                                    // reported as -13.
                                    status = -13;
                                    break copyAndVerify;
                                }
                                File[] listFiles;
                                try {
                                    File root5 = splitDirectories2.getRoot();
                                    File directory5 = new File(root5, "unverified-splits");
                                    SplitDirectories.ensureDirectory(directory5);
                                    // Lists every file in unverified-splits, so leftovers from
                                    // earlier runs are verified together with the new copies.
                                    listFiles = directory5.listFiles();
                                } catch (IOException e7) {
                                    Log.e("SplitCompat", "Cannot access directory for unverified splits.", e7);
                                    status = -13;
                                    break copyAndVerify;
                                }
                                boolean verified;
                                try {
                                    // Signatures are checked first, and integrity only if they
                                    // pass; a false result or an exception from either is reported
                                    // as -11.
                                    verified = fileTracker2.checkSignatures(listFiles) && fileTracker2.checkIntegrity(listFiles);
                                } catch (Exception e6) {
                                    Log.e("SplitCompat", "Error verifying splits.", e6);
                                    status = -11;
                                    break copyAndVerify;
                                }
                                if (!verified) {
                                    Log.e("SplitCompat", "Split verification failed.");
                                    status = -11;
                                    break copyAndVerify;
                                }
                                try {
                                    File root6 = splitDirectories2.getRoot();
                                    File directory6 = new File(root6, "unverified-splits");
                                    SplitDirectories.ensureDirectory(directory6);
                                    File[] listFiles2 = directory6.listFiles();
                                    // Sorted by path and then walked from the last entry down, so
                                    // b.apk moves before a.apk.
                                    Arrays.sort(listFiles2);
                                    int length = listFiles2.length;
                                    while (true) {
                                        length--;
                                        if (length < 0) {
                                            break;
                                        }
                                        File file = listFiles2[length];
                                        // Write access is removed for the owner and then for
                                        // everyone, so files arrive in verified-splits read-only.
                                        file.setWritable(false, true);
                                        file.setWritable(false, false);
                                        File file2 = listFiles2[length];
                                        File root7 = splitDirectories2.getRoot();

                                        File directory7 = new File(root7, "verified-splits");
                                        SplitDirectories.ensureDirectory(directory7);
                                        // Keeps the file name, so unverified-splits/x.apk becomes
                                        // verified-splits/x.apk, the path that the first scan
                                        // looks for.
                                        file2.renameTo(SplitDirectories.resolve(directory7, file2.getName()));
                                    }
                                } catch (IOException e5) {
                                    Log.e("SplitCompat", "Cannot write verified split.", e5);
                                    status = -13;
                                    break copyAndVerify;
                                }
                                Log.i("SplitCompat", "Splits verified.");
                                status = 0;
                            }
                            verificationResult = status;
                            // Released only after the status is recorded; an uncaught runtime
                            // failure skips this, but closing the channel below still frees the
                            // lock.
                            tryLock.release();
                        }
                    } catch (Throwable th) {
                        // Any throwable closes the channel quietly and is rethrown; if it is an
                        // Exception, the outer handler turns it into -13.
                        if (channel != null) {
                            try {
                                channel.close();
                            } catch (Throwable ignored) {
                            }
                        }
                        throw th;
                    }
                    if (channel != null) {
                        channel.close();
                    }
                } catch (Exception e3) {
                    Log.e("SplitCompat", "Error locking files.", e3);
                    verificationResult = -13;
                }
                // No result means another holder of the lock is doing the work.
                if (verificationResult != null) {
                    int intValue = verificationResult;
                    if (intValue == 0) {
                        // On success the intent is rebroadcast once with
                        // triggered_from_app_after_verification set. If it already carries that
                        // flag, only a warning is logged, so a repeated success cannot broadcast
                        // again.
                        Intent intent2 = stateHolder2.intent;
                        if (intent2.getBooleanExtra("triggered_from_app_after_verification", false)) {
                            stateHolder2.launcher.logger.warn("Splits copied and verified more than once.");
                            return;
                        }
                        intent2.putExtra("triggered_from_app_after_verification", true);
                        stateHolder2.context.sendBroadcast(intent2);
                        return;
                    }
                    SplitInstallProgressSink launcher5 = stateHolder2.launcher;
                    // Any non-zero code, -11 or -13 from the steps above, is posted with state 6.
                    launcher5.handler.post(new SplitInstallStateForwarder(launcher5, stateHolder2.sessionState, 6, intValue));
                    return;
                }
                return;
        }
    }
}
