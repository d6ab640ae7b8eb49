/*
 * A multi-role helper whose single owner field takes a different type per constructor, and each
 * method casts it back to the type it needs. Calling a method on an instance built with a
 * non-matching owner fails with a ClassCastException. The roles are Google Play services
 * connection callbacks that update an h_2 under its lock, and completing a location task. They
 * also include hybrid AES-GCM plus RSA-OAEP encryption keyed by a client id, and scheduling
 * measurement events. The rest are phone-number pattern matching, reading cached Crashlytics
 * settings, and pruning stale split cache files.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.h_2;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

import io.michaelrocks.libphonenumber.android.Phonemetadata$PhoneNumberDesc;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import io.michaelrocks.libphonenumber.android.Phonemetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AppHelper implements ConnectionStateListener, SuccessListener, RemoteBiConsumer, EventLogger, Action {

        /**
         * Stores the object as given; accept expects a LocationClient, the connection callbacks an
         * h_2, logEvent an AppMeasurementHost and onSuccess a CacheCleaner.
         */
        public AppHelper(Object obj) {
            owner = obj;
        }

        /**
         * @param result task completion source
         */
        @Override
        public final void accept(Object task, Object result) throws RemoteException {
            // Completes the TaskCompletionSource through its b method, using the value zzz returns
            // for this client's context attribution tag.
            GoogleApi api = (LocationClient) owner;
            ((TaskCompletionSource) result).b(((zzaz) task).zzz(api.getContextAttributionTag()));
        }

        /**
         * Invoked when the client is connected.
         */
        @Override
        public final void onConnected(Bundle bundle) {
            ((h_2) owner).u.lock();
            // The first bundle is stored as is, and later non-null bundles are merged into it with
            // putAll. A null bundle leaves the stored one unchanged, so connecting with {a} and
            // then {b} leaves i holding both keys.
            try {
                Bundle baseGmsClient$ConnectionProgressReportCallbacks = ((h_2) owner).i;
                if (baseGmsClient$ConnectionProgressReportCallbacks == null) {
                    ((h_2) owner).i = bundle;
                } else if (bundle != null) {
                    ((h_2) owner).i.putAll(bundle);
                }
                ((h_2) owner).j = ConnectionResult.e;
                // Recording ConnectionResult.e in j and then calling h_2.o follows the same
                // sequence as onConnectionFailed, with both steps done under the lock.
                h_2.o((h_2) owner);
            } finally {
                ((h_2) owner).u.unlock();
            }
        }

        /**
         * Builds a fresh PatternProvider as owner, which matchesPhoneNumber requires.
         */
        public AppHelper() {
            owner = new PatternProvider();
        }

        /**
         * Each call generates a new 256-bit AES key and encrypts the UTF-8 bytes of the input with
         * AES/GCM under a random IV. It then wraps the raw AES key with the RSA public key stored
         * for this client id and hands all three parts to buildPayload. Owner must be the client
         * id String.
         */
        public final Map encryptData(String stringToBeEncrypted) throws Exception {
            Cipher cipher;
            IvParameterSpec spec;
            Key sessionKey;
            String data = stringToBeEncrypted;
            Intrinsics.checkNotNullParameter(data, "dataToBeEncrypted");
            byte[] cipherTextInBytes = null;
            try {

                /**
                 * Generates a 256-bit secret key for AES algorithm
                 */
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                keyGenerator.init(256); // Set key size to 256 bits
                sessionKey = keyGenerator.generateKey();

                /**
                 * Use the secret key to encrypt the input string using AES/GCM/NoPadding mode.
                 */
                cipher = Cipher.getInstance("AES/GCM/NoPadding");
                SecretKeySpec secretKeySpec = new SecretKeySpec(sessionKey.getEncoded(), "AES");
                // The IV length is taken from the cipher's block size, which is 16 bytes for AES.
                byte[] randomBytes = new byte[cipher.getBlockSize()];
                SecureRandom secureRandom = new SecureRandom();
                secureRandom.nextBytes(randomBytes);
                spec = new IvParameterSpec(randomBytes);
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, spec);
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                byte[] byteArray = data.getBytes(charset);

                Intrinsics.checkNotNullExpressionValue(byteArray, "this as java.lang.String).getBytes(charset)");
                // In GCM mode doFinal returns the ciphertext followed by the authentication tag,
                // so the output is longer than the input.
                cipherTextInBytes = cipher.doFinal(byteArray);

                /**
                 * Use the public key to encrypt the secretKey using RSA/ECB/OAEPWithSHA-1AndMGF1Padding mode
                 */

                byte[] sessionKeyCipherTextInBytes = sessionKey.getEncoded();
                byte[] encryptedSecretKey = null;
                // Retrieve and decode the public key from the global map using the clientId
                Object obj = com.amazon.apay.instrumentation.constants.a_2.a.get((String) owner);
                Intrinsics.checkNotNull(obj);
                byte[] decodedPublicKey;
                PublicKey rsaPublicKey;
                String publicKey = (String) obj;
                Charset publicKeyCharset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(publicKeyCharset, "UTF_8");
                byte[] bytes = publicKey.getBytes(publicKeyCharset);

                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                // The stored key must be Base64 text of an X.509 SubjectPublicKeyInfo encoding, or
                // generatePublic throws.
                decodedPublicKey = Base64.decode(bytes, Base64.NO_WRAP);
                Intrinsics.checkNotNullExpressionValue(decodedPublicKey, "decode(publicKey.toByteA…s.UTF_8), Base64.NO_WRAP)");
                X509EncodedKeySpec X509publicKey = new X509EncodedKeySpec(decodedPublicKey);
                KeyFactory kf = KeyFactory.getInstance("RSA");
                rsaPublicKey = kf.generatePublic(X509publicKey);
                Intrinsics.checkNotNullExpressionValue(rsaPublicKey, "kf.generatePublic(X509publicKey)");
                try {
                    cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
                    cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
                    byte[] cipherTextInBytes2 = cipher.doFinal(sessionKeyCipherTextInBytes);
                    Intrinsics.checkNotNullExpressionValue(cipherTextInBytes2, "cipherTextInBytes");
                    encryptedSecretKey = cipherTextInBytes2;
                }
                catch (Exception e2) {
                    // This throw sits inside the outer try, so callers receive the outer
                    // AES-message exception with this one as its cause.
                    throw new Exception("Exception occured while encrypting session key using RSA encryption algorithm.", e2);
                }

                // getIV returns the random IV the data was encrypted with; the receiver needs it
                // to decrypt.
                return buildPayload(encryptedSecretKey, cipherTextInBytes, spec.getIV());
            }
            catch (Exception e) {
                throw new Exception("Exception occured while encrypting data using AES encryption algorithm.", e);
            }
        }


        /**
         * Logs an event on the measurement scheduler; without an app id an error is logged instead.
         */
        @Override
        public final void logEvent(Bundle params, String str) {
            // TextUtils.isEmpty is true for null as well as "". The error is logged only when a
            // runtime is present, and no event is scheduled in either case.
            if (TextUtils.isEmpty(str)) {
                MeasurementRuntime appMeasurementService = ((AppMeasurementHost) owner).measurementRuntime;
                if (appMeasurementService != null) {
                    LogSink logSink = appMeasurementService.logger;
                    MeasurementRuntime.ensureInitialized(logSink);
                    logSink.errorLog.log("AppId not known when logging event", "_err");
                }
            } else {
                ((AppMeasurementHost) owner).getScheduler().execute(new EventTask(this, str, params));
            }
        }

        @Override
        public final void onConnectionSuspended(int cause, boolean flag) {
            // If r is clear and the stored result n returns true from B0, r is set and only e is
            // told, skipping h_2.n. Otherwise r is cleared and h_2.n handles the suspension. So
            // two back-to-back suspensions with such a result take different paths: the first goes
            // to e and the second to n.
            h_2 containerHostSupervisor = (h_2) owner;
            containerHostSupervisor.u.lock();
            try {
                if (!((h_2) owner).r) {
                    ConnectionResult lastResult = ((h_2) owner).n;
                    if (lastResult != null && lastResult.B0()) {
                        ((h_2) owner).r = true;
                        ((h_2) owner).e.onConnectionSuspended(cause);
                        return;
                    }
                }
                ((h_2) owner).r = false;
                h_2.n((h_2) owner, cause, flag);
            } finally {
                containerHostSupervisor.u.unlock();
            }
        }

        @Override
        public final void onConnectionFailed(ConnectionResult result) {
            ((h_2) owner).u.lock();
            try {
                ((h_2) owner).j = result;
                h_2.o((h_2) owner);
            } finally {
                ((h_2) owner).u.unlock();
            }
        }

        /**
         * Encodes all three arrays as URL-safe Base64 with no padding or line breaks, so a 16-byte
         * IV becomes 22 characters. Owner must be the client id String, added under "clientId".
         */
        public final Map buildPayload(final byte[] encryptedSecretKey, final byte[] cipherText, final byte[] initializationVector) {
            String encodedCipherText = new String(Base64.encode(cipherText, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), Charsets.UTF_8);
            String encodedInitializationVector = new String(Base64.encode(initializationVector, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), Charsets.UTF_8);
            String encodedEncryptedSecretKey = new String(Base64.encode(encryptedSecretKey, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), Charsets.UTF_8);

            return kotlin.collections.c_2.f(new KeyValuePair[]{new KeyValuePair<>("encryptedData", encodedCipherText),
                    new KeyValuePair<>("iv", encodedInitializationVector),
                    new KeyValuePair<>("encryptedSessionKey", encodedEncryptedSecretKey),
                    new KeyValuePair<>("clientId", (String) owner)});
        }


        /**
         * Rejects a null wrapper up front.
         */
        public AppHelper(IObjectWrapper stub) {
            Preconditions.checkNotNull(stub);
            owner = stub;
        }

        public AppHelper(CrashFileStore crashFileStore) {
            // Owner becomes the settings cache file inside the store's files directory.
            owner = new File((File) crashFileStore.filesDir, "com.crashlytics.settings.json");
        }

        /**
         * @param phoneNumObj phone number to check
         * @return true on successful match
         */
        public final boolean matchesPhoneNumber(CharSequence phoneNumObj, Phonemetadata$PhoneNumberDesc phoneNumDesc) {
            // An empty pattern matches nothing, so false is returned without asking the provider
            // for a Pattern.
            String regex = phoneNumDesc.b;
            if (regex.length() == 0) {
                return false;
            }
            Pattern pattern = ((PatternProvider) owner).getPattern(regex);
            Matcher matcher = pattern.matcher(phoneNumObj);
            // lookingAt is a cheap prefix test, and matches then requires the whole input to
            // match. For pattern \d{3}, input "1234" passes lookingAt but fails matches, so the
            // result is false.
            if (matcher.lookingAt()) {
                return matcher.matches();
            } else {
                return false;
            }
        }

        public final JSONObject readCachedSettings() {
            String data;
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
            }

            FileInputStream fis = null;

            try {
                File settingsFile = (File) owner;
                if (settingsFile.exists()) {
                    fis = new FileInputStream(settingsFile);
                    // The \A delimiter makes the scanner return the whole file as one token. An
                    // empty file gives "", which JSONObject rejects, so the error is logged and
                    // null is returned.
                    Scanner scanner = new Scanner(fis).useDelimiter("\\A");
                    data = scanner.hasNext() ? scanner.next() : "";
                    return new JSONObject(data);
                }

                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } catch (Exception ex) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", ex);
            } finally {
                // Runs on every path, including when no stream was opened.
                CommonUtils.a(fis, "Error while closing settings cache file.");
            }

            // Reached when the file is missing or reading or parsing failed.
            return null;
        }

        @Override
        public final void perform() {}

        /**
         * Checks whether debug logging is enabled while no app id is set.
         *
         * @return true if logging is enabled, else false
         */
        public final boolean isLoggingEnabled() {
            // Owner must be a MeasurementRuntime. The result is false whenever an app id is set,
            // and otherwise depends on whether the logger's tag is loggable at DEBUG.
            MeasurementRuntime appMeasurementService = (MeasurementRuntime) owner;
            if (TextUtils.isEmpty(appMeasurementService.appId)) {
                LogSink logSink = appMeasurementService.logger;
                MeasurementRuntime.ensureInitialized(logSink);
                String tag = logSink.getLogTag();
                return Log.isLoggable(tag, Log.DEBUG);
            }
            return false;
        }

        @Override
        public final void onSuccess(Object packs) {
            // Deletes every cache file whose name is not in the given list and whose recorded
            // version differs from versionProvider's value. Listed files are kept whatever their
            // version, and unlisted files at the current version are kept too.
            CacheCleaner cacheCleaner = (CacheCleaner) owner;
            List<String> sanitizedSplitNames = (List) packs;
            int maxCacheSize = cacheCleaner.versionProvider.getVersion();
            for (File file : (ArrayList<File>) cacheCleaner.listFiles()) {
                if (!sanitizedSplitNames.contains(file.getName()) && CacheCleaner.readVersion(file, true) != maxCacheSize) {
                    CacheCleaner.delete(file);

                }

            }
        }

        /**
         * The int argument is ignored; owner is stored exactly as in the one-argument constructor.
         */
        public AppHelper(Object obj, int i) {
            owner = obj;
        }

        /**
         * The string is the client id used by encryptData and buildPayload.
         */
        public AppHelper(String str) {
            owner = str;

        }

        public AppHelper(co.belrabex.hypersnapsdk.service.a.c_2 signatureConstants) {
            owner = signatureConstants;

        }

        /**
         * Used by isLoggingEnabled.
         */
        public AppHelper(MeasurementRuntime measurementRuntime) {
            owner = measurementRuntime;
        }


        /**
         * Set once by a constructor; its runtime type decides which methods can be called.
         */
        public final Object owner;
        public static AppHelper instance;
    }
