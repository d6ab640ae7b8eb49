/*
 * Packs several unrelated helpers into one two-slot holder whose kind field decides what first and
 * second hold and which methods apply. A kind 7 holder from acquireLock keeps a file channel and
 * its exclusive lock until releaseLock. A kind 8 holder caches Reed-Solomon generator polynomials
 * that encodeReedSolomon grows on demand, and a kind 6 holder keeps dynamic link data beside a
 * bundle of utm attribution fields. The analytics callbacks forward some events to an
 * AnalyticsTracker in second, and get() serves either a session status check (kind 3) or asset
 * pack component setup. Methods cast the slots to the types their kind stores, so calling one on a
 * holder of another kind fails at the cast when the slot holds a different non-null type.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import co.belrabex.hypersnapsdk.model.LivenessResponse;
import co.belrabex.hypersnapsdk.objects.HVDocConfig;
import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVFaceConfig;
import co.belrabex.hypersnapsdk.objects.HVResponse;

import com.google.android.play.core.tasks.zzi;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.GenericGFPoly;

public final class DelegatingHolder implements AnalyticsTracker, SdkLifecycleListener, StateCheck, ValueProvider {
    /**
     * Shared holder created lazily by getInstance with kind 1, a kind for which the kind-only
     * constructor leaves first and second null.
     */
    public static DelegatingHolder instance;

    /**
     * Fixed at construction and selects the meaning of both slots; for example, 7 means a
     * FileChannel and its FileLock, and 8 means a GenericGF and its list of generator polynomials.
     */
    public final int kind;
    /**
     * Left mutable so that constructors branching on kind can fill it in after setting kind.
     */
    public Object first;
    /**
     * For analytics holders this is the AnalyticsTracker delegate, or null when analytics is
     * disabled or its setup failed.
     */
    public Object second;

    /**
     * Used when the caller already has both slot values, as acquireLock does with (channel, lock,
     * 7).
     */
    public DelegatingHolder(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Only kind 9 pre-fills the slots, with a four-int array and an empty StringBuilder; every
     * other kind leaves both slots null.
     */
    public DelegatingHolder(int kind) {
        this.kind = kind;
        if (kind != 9) {
            return;
        }
        first = new int[4];
        second = new StringBuilder();
    }

    /**
     * Repeated calls return the same kind 1 holder once the first call has created it.
     */
    public static DelegatingHolder getInstance() {
        if (instance == null) {
            instance = new DelegatingHolder(1);
        }
        return instance;
    }

    /**
     * Opens or creates generatefid.lock in the app's files directory and returns a kind 7 holder
     * with the channel in first and the lock in second. On IOException, Error or
     * OverlappingFileLockException it logs the error, frees what it had acquired and returns null,
     * so callers must handle a null holder.
     */
    public static DelegatingHolder acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // Blocks until no other process holds the lock. It throws OverlappingFileLockException
            // if this JVM already holds an overlapping lock on the same file.
            lock = channel.lock();
            return new DelegatingHolder(channel, lock, 7);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Undoes any partial acquisition so that a failed call leaves no open channel. Errors
            // during this cleanup are swallowed because the null return already reports the
            // failure.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Copies one value under a new key only when it is non-empty. TextUtils.isEmpty is true for
     * both null and "", so a missing key leaves target untouched. For example, medium="email"
     * becomes utm_medium="email".
     */
    public static void copyBundleString(String key, String targetKey, Bundle source, Bundle target) {
        String string = source.getString(key);
        if (!TextUtils.isEmpty(string)) {
            target.putString(targetKey, string);
        }
    }

    /**
     * Starts the generator cache for a Reed-Solomon encoder over the given field.
     */
    public DelegatingHolder(GenericGF field) {
        kind = 8;
        first = field;
        ArrayList arrayList = new ArrayList();
        second = arrayList;
        // Seeding index 0 with the constant polynomial 1 makes list.get(d) the degree-d generator,
        // because encodeReedSolomon appends each higher degree in order.
        arrayList.add(new GenericGFPoly(field, new int[]{1}));
    }

    /**
     * The attribution bundle stays empty when linkData is null, when its A0() bundle is null, or
     * when that bundle lacks scionData or scionData lacks _cmp.
     */
    public DelegatingHolder(DynamicLinkData linkData) {
        kind = 6;
        first = linkData;
        Bundle attribution = new Bundle();
        if (linkData != null && linkData.A0() != null) {
            Bundle scionData = linkData.A0().getBundle("scionData");
            if (scionData != null) {
                Bundle campaign = scionData.getBundle("_cmp");
                if (campaign != null) {
                    // Maps the campaign's medium, source and campaign entries onto utm_medium,
                    // utm_source and utm_campaign, skipping any that are empty.
                    copyBundleString("medium", "utm_medium", campaign, attribution);
                    copyBundleString("source", "utm_source", campaign, attribution);
                    copyBundleString("campaign", "utm_campaign", campaign, attribution);
                }
            }
        }
        // Stored even when it is empty, so readers get a bundle rather than null.
        second = attribution;
    }

    /**
     * Empty overrides like this one drop the event. Only the callbacks that read second pass
     * anything on to the delegate.
     */
    @Override
    public void onDocInstructionsTimed(long time) {
    }

    @Override
    public void onDocCaptureShown() {
    }

    @Override
    public void onDocCaptureClosed() {
    }

    @Override
    public void onDocReviewTimed(long time) {
    }

    @Override
    public void onDocCaptureError(HVError error, long time) {
        // The null check lets a holder whose delegate was never created, because the analytics
        // flag was off or setup threw, silently drop the event.
        Object obj = second;
        if (((AnalyticsTracker) obj) != null) {
            ((AnalyticsTracker) obj).onDocCaptureError(error, time);
        }
    }

    @Override
    public void onDocReviewShown() {
    }

    @Override
    public void onDocReviewClosed() {
    }

    @Override
    public void onDocRetakeClicked() {
    }

    @Override
    public void onFaceInstructionsTimed(long time) {
    }

    @Override
    public void onDocConfirmClicked() {
    }

    @Override
    public void onImageProcessed(long start, long end, String value) {
    }

    @Override
    public void onFaceCaptureTimed(long time) {
    }

    @Override
    public void onFaceInstructionsShown() {
    }

    @Override
    public void onFaceInstructionsClosed() {
    }

    @Override
    public void onFaceCaptureError(HVError error, long time) {
    }

    @Override
    public void onDocFlowError(HVError error) {
    }

    @Override
    public void onFaceCaptureShown() {
    }

    @Override
    public void onLivenessError(HVError error, long time) {
    }

    @Override
    public void onFaceCaptureClosed() {
    }

    @Override
    public void onFaceReviewShown() {
    }

    @Override
    public void onDocReviewError(HVError error) {
        Object obj = second;
        if (((AnalyticsTracker) obj) != null) {
            ((AnalyticsTracker) obj).onDocReviewError(error);
        }
    }

    @Override
    public void onFaceReviewClosed() {
    }

    @Override
    public void onFaceRetakeClicked() {
    }

    @Override
    public void onFaceConfirmClicked() {
    }

    @Override
    public void onFaceFlowError(HVError error) {
    }

    @Override
    public void onFaceReviewTimed(long time) {
    }

    @Override
    public void onDocTypeSelected(String value) {
    }

    @Override
    public void onFaceFlowStarted(HVFaceConfig faceConfig) {
        Object obj = second;
        if (((AnalyticsTracker) obj) != null) {
            ((AnalyticsTracker) obj).onFaceFlowStarted(faceConfig);
        }
    }

    @Override
    public void onCameraPermissionRequested() {
    }

    @Override
    public void onFaceReviewError(HVError error) {
    }

    @Override
    public void onCountrySelected(String value) {
    }

    @Override
    public void onCameraPermissionDenied() {
        Object obj = second;
        if (((AnalyticsTracker) obj) != null) {
            ((AnalyticsTracker) obj).onCameraPermissionDenied();
        }
    }

    @Override
    public void onStoragePermissionRequested() {
    }

    @Override
    public void onStoragePermissionGranted() {
    }

    @Override
    public void onStoragePermissionDenied() {
    }

    @Override
    public void onLocationPermissionRequested() {
    }

    @Override
    public void onOcrRequestTimed(long time) {
    }

    @Override
    public void onFaceMatchRequestTimed(long time) {
    }

    @Override
    public void onModeSelected(String value) {
    }

    @Override
    public void onOcrError(HVError error) {
    }

    @Override
    public void onFaceMatchError(HVError error) {
    }

    @Override
    public void onLocationPermissionGranted() {
    }

    @Override
    public void onLocationPermissionDenied() {
        Object obj = second;
        if (((AnalyticsTracker) obj) != null) {
            ((AnalyticsTracker) obj).onLocationPermissionDenied();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onFlashToggled() {
    }

    @Override
    public void onDocCaptured(HVDocConfig docConfig, long time) {
    }

    @Override
    public void onCameraSwitched() {
    }

    @Override
    public void onCaptureClicked() {
    }

    @Override
    public void onLivenessRequestTimed(long time) {
    }

    @Override
    public void onLivenessResponse(LivenessResponse livenessResponse, String value, long time) {
    }

    @Override
    public void onLivenessCheckError(HVError error) {
    }

    @Override
    public void onQrScanTimed(long time) {
    }

    @Override
    public void onAutoCaptureTriggered() {
    }

    @Override
    public void onQrScanError(HVError error) {
    }

    @Override
    public void onCameraOpenTimed(long time) {
    }

    @Override
    public void onDocDetectionTimed(long time) {
    }

    @Override
    public void onSessionStarted() {
    }

    @Override
    public void onDocReviewed(HVDocConfig docConfig, long time) {
        Object obj = second;
        if (((AnalyticsTracker) obj) != null) {
            ((AnalyticsTracker) obj).onDocReviewed(docConfig, time);
        }
    }

    @Override
    public void onOcrResponse(String value, long time) {
    }

    @Override
    public void onFaceDetectionTimed(long time) {
    }

    @Override
    public void onFaceMatchResponse(String value, long time) {
    }

    @Override
    public void onDocSubmitted(HVDocConfig docConfig, long time) {
        Object obj = second;
        if (((AnalyticsTracker) obj) != null) {
            ((AnalyticsTracker) obj).onDocSubmitted(docConfig, time);
        }
    }

    @Override
    public void onUploadTimed(long time) {
    }

    @Override
    public void onTransactionIdSet(String value) {
    }

    @Override
    public void onOcrResult(HVResponse response, long time) {
    }

    @Override
    public void onSessionFinished() {
    }

    @Override
    public void onCameraError(HVError error) {
    }

    @Override
    public void onQrScanStarted() {
    }

    @Override
    public void onSessionTimed(long time) {
    }

    @Override
    public void onUploadError(HVError error) {
    }

    @Override
    public void onFaceMatchResult(HVResponse response, String value, long time) {
    }

    @Override
    public void onFaceCaptured(HVFaceConfig faceConfig, long time) {
        Object obj = second;
        if (((AnalyticsTracker) obj) != null) {
            ((AnalyticsTracker) obj).onFaceCaptured(faceConfig, time);
        }
    }

    @Override
    public void onUploadRequestError(HVError error, long time) {
    }

    @Override
    public void onQrScanFinished() {
    }

    @Override
    public void onDocInstructionsShown() {
    }

    @Override
    public void onDocInstructionsClosed() {
    }

    @Override
    public void onSessionError(HVError error) {
    }

    @Override
    public void onNetworkTimed(long time) {
    }

    @Override
    public void onDocCaptureTimed(long time) {
        Object obj = second;
        if (((AnalyticsTracker) obj) != null) {
            ((AnalyticsTracker) obj).onDocCaptureTimed(time);
        }
    }

    @Override
    public void onDocSideCaptured(HVDocConfig docConfig, int side, long time) {
        Object obj = second;
        if (((AnalyticsTracker) obj) != null) {
            ((AnalyticsTracker) obj).onDocSideCaptured(docConfig, side, time);
        }
    }

    @Override
    public void onCameraPermissionGranted() {
        Object obj = second;
        if (((AnalyticsTracker) obj) != null) {
            ((AnalyticsTracker) obj).onCameraPermissionGranted();
        }
    }

    @Override
    public void onConnectivityChanged(boolean z) {
        Object obj = second;
        if (((AnalyticsTracker) obj) != null) {
            ((AnalyticsTracker) obj).onConnectivityChanged(z);
        }
    }

    @Override
    public void onDocFlowStarted(HVDocConfig docConfig) {
        Object obj = second;
        if (((AnalyticsTracker) obj) != null) {
            ((AnalyticsTracker) obj).onDocFlowStarted(docConfig);
        }
    }

    /**
     * Expects a kind 2 holder, with the shared AppHelper in first and the application context in
     * second.
     */
    @Override
    public void onSdkInitialized() {
        // getInstance is called before the static sdkConfig is read, so any setup that getInstance
        // performs happens first.
        ConfigFetchRequest.getInstance().getClass();
        // Sensor collection starts only when the SDK config enables sensor biometrics.
        if (ConfigFetchRequest.sdkConfig.isShouldUseSensorBiometrics()) {
            AppConfigHolder.getInstance().sensorCollector.start();
        }
        // In a debuggable app this branch only calls getClass on first.
        if ((((Context) second).getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ((AppHelper) first).getClass();
        }
    }

    /**
     * Behaviour depends on kind. Kind 3 returns a Boolean computed from a SessionRegistry in first
     * and an update Bundle in second. Every other kind treats first as a ValueProvider of the
     * asset pack component and second as a ContextProvider.
     */
    @Override
    public Object get() {
        int kind = this.kind;
        Object value = second;
        switch (kind) {
            case 3: {
                SessionRegistry registry = (SessionRegistry) first;
                Bundle bundle = (Bundle) value;
                registry.getClass();
                int sessionId = bundle.getInt("session_id");
                Boolean result;
                // A session id of 0, which is also what getInt returns when the key is absent,
                // yields TRUE. So does an id that is not in the registry.
                if (sessionId == 0) {
                    result = Boolean.TRUE;
                } else {
                    HashMap sessions = registry.sessions;
                    Integer key = sessionId;
                    if (!sessions.containsKey(key)) {
                        result = Boolean.TRUE;
                    } else {
                        PackSession session = (PackSession) sessions.get(key);
                        // A known session whose stored status is 6 yields FALSE, whatever the
                        // bundle carries.
                        if (session.state.status == 6) {
                            result = Boolean.FALSE;
                        } else {
                            // Otherwise the bundle's status is read under a key joined from
                            // "status" and the session key, and the result is the negation of
                            // isStatusUnchanged(stored, incoming). For example, stored 2 and
                            // incoming 4 give TRUE exactly when isStatusUnchanged(2, 4) is false.
                            int status = bundle.getInt(KeyFormat.join("status", SessionRegistry.sessionKey(bundle)));
                            result = !AssetPackUtils.isStatusUnchanged(session.state.status, status);
                        }
                    }
                }
                return result;
            }
            default: {
                Object component = ((ValueProvider) first).get();
                Context context = ((ContextProvider) value).getContext();
                AssetPackComponent assetPackComponent = (AssetPackComponent) component;
                // Both extraction service components in the app's own package are enabled on every
                // such call, before the component is returned.
                ComponentEnabler.enable(context.getPackageManager(),
                        new ComponentName(context.getPackageName(),
                        "com.google.android.play.core.assetpacks.AssetPackExtractionService"));
                ComponentEnabler.enable(context.getPackageManager(),
                        new ComponentName(context.getPackageName(),
                        "com.google.android.play.core.assetpacks.ExtractionForegroundService"));
                AssetPackUtils.checkNotNull(assetPackComponent);
                return assetPackComponent;
            }
        }
    }

    /**
     * Reports whether an analytics delegate is present in second.
     */
    public final boolean hasDelegate() {
        return ((AnalyticsTracker) second) != null;
    }

    /**
     * Kind 2 builds an SDK helper holder; every other id builds an analytics holder.
     */
    public DelegatingHolder(Context context, int id) {
        kind = id;
        switch (id) {
            case 2:
                // Keeps the application context rather than the one passed in, so the holder never
                // retains a shorter-lived context such as an activity.
                Context sdkContext = context.getApplicationContext();
                second = sdkContext;
                co.belrabex.hypersnapsdk.service.a.c_2 sigConstants = new co.belrabex.hypersnapsdk.service.a.c_2();
                int sensorMode = SensorDataUtil.mode;
                String primaryAbi = Build.SUPPORTED_ABIS[0];
                ConfigFetchRequest cfrSdkInstance = ConfigFetchRequest.getInstance();
                cfrSdkInstance.getClass();
                String appId = ConfigFetchRequest.sdkConfig.getAppId();
                String packageName = sdkContext.getPackageName();
                // AppHelper is shared: only the first kind 2 holder constructs it, and later ones
                // reuse that same instance.
                if (AppHelper.instance == null) {
                    AppHelper.instance = new AppHelper(sigConstants);
                }
                first = AppHelper.instance;
                break;
            default:
                // The class name also serves as the log tag in the catch below.
                String canonicalName = DelegatingHolder.class.getCanonicalName();
                first = canonicalName;
                try {
                    Map<String, Boolean> availableFeatures = AppConfigHolder.getInstance().getFeatureFlags();
                    // Analytics is on when the flag map is null, lacks "analytics", or maps it to
                    // true. For example, {"analytics": false} sets second to null, and a null
                    // mapped value throws inside the try and ends up in the catch.
                    if (!(availableFeatures != null && availableFeatures.containsKey("analytics")) || availableFeatures.get("analytics").booleanValue()) {
                        if (AnalyticsTrackerService.instance == null) {
                            AnalyticsTrackerService.instance = new AnalyticsTrackerService(context);
                        }
                        second = AnalyticsTrackerService.instance;
                    } else {
                        second = null;
                    }
                } catch (Exception | NoClassDefFoundError e) {
                    second = null;
                    Log.e(canonicalName, e.getMessage());
                }
                break;
        }
    }

    /**
     * Treats toEncode as data words followed by numECBytes slots and overwrites those slots with
     * the remainder of data·x^numECBytes divided by the degree-numECBytes generator. For example,
     * length 10 with numECBytes 4 keeps 6 data words and rewrites the last 4. It throws when
     * numECBytes is 0 or when no data words remain.
     */
    public void encodeReedSolomon(int numECBytes, int[] toEncode) {
        if (numECBytes != 0) {
            int dataBytes = toEncode.length - numECBytes;
            if (dataBytes > 0) {
                List list = (List) second;
                int generatorPolyCount = list.size();
                // Grows the cache up to index numECBytes. Each new generator is the previous one
                // times (x + α^(g−1+generatorBase)), with coefficients stored highest degree
                // first, as in {1, exp}.
                if (numECBytes >= generatorPolyCount) {
                    GenericGFPoly lastGeneratorPoly = (GenericGFPoly) list.get(list.size() - 1);
                    for (int g = list.size(); g <= numECBytes; g++) {
                        GenericGF gf = (GenericGF) first;
                        int[] coefficients = {1, gf.expTable[g - 1 + gf.generatorBase]};
                        GenericGFPoly degreeOnePoly = new GenericGFPoly(gf, coefficients);
                        lastGeneratorPoly.getClass();
                        GenericGF polyField = lastGeneratorPoly.field;
                        if (!polyField.equals(gf)) {
                            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                        }
                        if (lastGeneratorPoly.isZero() || degreeOnePoly.isZero()) {
                            lastGeneratorPoly = polyField.zero;
                        } else {
                            int[] aCoefficients = lastGeneratorPoly.coefficients;
                            int aLength = aCoefficients.length;
                            int[] bCoefficients = degreeOnePoly.coefficients;
                            int bLength = bCoefficients.length;
                            int[] product = new int[(aLength + bLength) - 1];
                            for (int i = 0; i < aLength; i++) {
                                int aCoeff = aCoefficients[i];
                                for (int j = 0; j < bLength; j++) {
                                    int i2 = i + j;
                                    int byCoeff = bCoefficients[j];
                                    // Field addition is XOR, so each product coefficient
                                    // accumulates the field products of all term pairs whose
                                    // degrees sum to i2.
                                    product[i2] = polyField.multiply(aCoeff, byCoeff) ^ product[i2];
                                }
                            }
                            lastGeneratorPoly = new GenericGFPoly(polyField, product);
                        }
                        list.add(lastGeneratorPoly);
                    }
                }
                // After the growth loop the list is guaranteed to reach this index.
                GenericGFPoly generatorPoly = (GenericGFPoly) list.get(numECBytes);
                int[] infoCoefficients = new int[dataBytes];
                System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
                GenericGF gf = (GenericGF) first;
                GenericGFPoly info = new GenericGFPoly(gf, infoCoefficients);
                // Shifting by x^numECBytes opens room for the check words at the low end.
                GenericGFPoly info2 = info.multiplyByMonomial(numECBytes, 1);
                info2.getClass();
                GenericGF infoField = info2.field;
                if (infoField.equals(generatorPoly.field)) {
                    if (generatorPoly.isZero()) {
                        throw new IllegalArgumentException("Divide by 0");
                    }
                    // The division is done inline. The generator's degree is its length minus one,
                    // and this index works out to coefficients[0], the leading coefficient.
                    int generatorHighestDegree = generatorPoly.coefficients.length - 1;
                    int generatorCoefficient = generatorPoly.coefficients[generatorPoly.coefficients.length - 1 - generatorHighestDegree];
                    if (generatorCoefficient != 0) {
                        int logCoefficient = infoField.logTable[generatorCoefficient];
                        // exp[size − log − 1] is the multiplicative inverse of the leading
                        // coefficient, used to scale each quotient term.
                        int scalar = infoField.expTable[(infoField.size - logCoefficient) - 1];
                        GenericGFPoly zero = infoField.zero;
                        GenericGFPoly quotient = zero;
                        GenericGFPoly info3 = info2;
                        // Each pass cancels the remainder's leading term by subtracting the
                        // generator times a monomial. The loop stops once the remainder's degree
                        // falls below the generator's degree or the remainder becomes zero.
                        while (info3.coefficients.length - 1 >= generatorHighestDegree && !info3.isZero()) {
                            int degreeDiff = info3.coefficients.length - 1 - generatorHighestDegree;
                            // The index simplifies to 0, so this scales the remainder's leading
                            // coefficient.
                            int infoCoefficient = infoField.multiply(info3.coefficients[info3.coefficients.length - 1 - (info3.coefficients.length - 1)], scalar);
                            GenericGFPoly newTerm = generatorPoly.multiplyByMonomial(degreeDiff, infoCoefficient);
                            if (degreeDiff < 0) {
                                throw new IllegalArgumentException();
                            }
                            GenericGFPoly monomial;
                            if (infoCoefficient == 0) {
                                monomial = zero;
                            } else {
                                int[] coefficients2 = new int[degreeDiff + 1];
                                coefficients2[0] = infoCoefficient;
                                monomial = new GenericGFPoly(infoField, coefficients2);
                            }
                            quotient = quotient.addOrSubtract(monomial);
                            info3 = info3.addOrSubtract(newTerm);
                        }
                        // The remainder can have fewer than numECBytes coefficients, so the first
                        // check slots are zero-filled. For example, numECBytes 4 with a remainder
                        // of length 3 zeroes toEncode[dataBytes] and copies the 3 coefficients
                        // after it.
                        int startPad = numECBytes - info3.coefficients.length;
                        for (int i2 = 0; i2 < startPad; i2++) {
                            toEncode[dataBytes + i2] = 0;
                        }
                        System.arraycopy(info3.coefficients, 0, toEncode, dataBytes + startPad, info3.coefficients.length);
                        return;
                    }
                    throw new ArithmeticException();
                }
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            throw new IllegalArgumentException("No data bytes provided");
        }
        throw new IllegalArgumentException("No error correction bytes");
    }

    /**
     * Expects first to be a BoundServiceController and second a registered listener. The listener
     * is removed while holding the controller's lock, so the removal cannot interleave with other
     * code that synchronizes on that lock.
     */
    public void unregisterTask() {
        BoundServiceController boundServiceController = (BoundServiceController) first;
        zzi callback = (zzi) second;
        synchronized (boundServiceController.lock) {
            boundServiceController.listeners.remove(callback);
        }
    }

    /**
     * Frees a kind 7 holder from acquireLock, releasing the lock before closing its channel.
     * IOExceptions are logged and ignored.
     */
    public void releaseLock() {
        try {
            ((FileLock) second).release();
            ((FileChannel) first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
}
