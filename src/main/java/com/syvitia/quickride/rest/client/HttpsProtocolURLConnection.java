/*
 * Opens HTTPS connections with a TLS context built from either platform trust or a supplied key
 * store, and can check the server against SHA-256 public-key pins. establishConnection is the
 * entry point: it calls openHttpsConnection, writes a form-encoded body for POST and PUT, then
 * connects with up to two attempts. When pinning is on, verifyPinnedCertificate runs after each
 * successful connect. Failures are logged and handed to convertConnectionException or
 * checkInternetAndDecideexception.
 */
package com.syvitia.quickride.rest.client;

import android.net.http.X509TrustManagerExtensions;
import android.util.Base64;

import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;


/**
 * Create an HttpsURLConnection for use with the RestRequest.
 *  Certificate Pinning is added as well using the SHA-256 hash of the certificate's public key
 */
public class HttpsProtocolURLConnection extends URLConnection {

	/**
	 * Any Throwable while building the connection is logged and passed to
	 * convertConnectionException; if that call returns instead of throwing, the method returns
	 * null.
	 */
	@SuppressWarnings("unchecked")
	public static HttpsURLConnection openHttpsConnection(String url, String method,
			boolean setAsDoOutput, Map headers, RestClientLogger restClientProxy, KeyStore keyStore, String keyPwd,
			long connectionTimeout,long readTimeout, boolean useSystemDefaultTrustStore) throws RestClientException {
		HttpsURLConnection con;
		try {
			SSLContext sslContext;
			// Client key material is used only when the system store is not forced and both
			// keyStore and keyPwd are non-null; otherwise key managers stay empty and
			// tmf.init(keyStore) trusts the given store, or the platform defaults when keyStore is
			// null.
			if (useSystemDefaultTrustStore || keyStore == null || keyPwd == null) {
                // No client key material; trust the given store, or the system store when it is null
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(keyStore);

                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                // just initialize it with null
                keyManagerFactory.init(null, null);

                sslContext = SSLContext.getInstance("TLS");
                //null will use the default source of randomness
                sslContext.init(keyManagerFactory.getKeyManagers(), tmf.getTrustManagers(), null);
            } else {
                // Custom TrustStore
                final char[] keystorePassword = keyPwd.toCharArray();
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                // The same keyStore supplies both the client keys, unlocked with keyPwd, and the
                // trust anchors used just below.
                kmf.init(keyStore, keystorePassword);

                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(keyStore);

                sslContext = SSLContext.getInstance("TLS");
                sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            }

			URL endpoint = new URL(url);
			con = (HttpsURLConnection) endpoint.openConnection();

			// a timeout of 0 falls back to 180 seconds
			 con.setReadTimeout(readTimeout == 0L ? 180000 : (int) readTimeout);
			 con.setConnectTimeout(connectionTimeout == 0L ? 180000 : (int) connectionTimeout);

			con.setRequestMethod(method);
			// The socket factory must be set before connecting, so the TLS context built above is
			// the one the handshake uses.
			con.setSSLSocketFactory(sslContext.getSocketFactory());
			con.setDoInput(true);
			con.setDoOutput(setAsDoOutput);
			// Content Types and Encodings
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            con.setRequestProperty("charset","utf-8");
			con.setRequestProperty("Accept-Encoding", "gzip");
			con.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
			if(headers != null){
				Iterator iterator = headers.keySet().iterator();
				while (iterator.hasNext()) {
					// Keys and values are cast to String; a non-String entry throws
					// ClassCastException, which is handled by the catch below like any other
					// failure.
					String key = (String) iterator.next();
					con.setRequestProperty(key, (String)headers.get(key));
				}
			}
		} catch (Throwable e) {
			RestClientLogger.errorLog("Error while opening connection :", e, restClientProxy);
			convertConnectionException(e, restClientProxy);
			con = null;
		}
		return con;
	}
	/**
	 * Call only on a connected connection, because getServerCertificates needs an established
	 * session. The peer chain is first validated against the system trust store for the
	 * connection's host. Then each certificate's encoded public key is hashed with SHA-256 and
	 * Base64-encoded without line breaks, and the result is compared with validPins. Entries in
	 * validPins must therefore be the bare Base64 value, without the "sha256/" prefix used in the
	 * error text.
	 */
	public static void verifyPinnedCertificate(HttpsURLConnection connection, List<String> validPins)
			throws NoSuchAlgorithmException, KeyStoreException, SSLException {
		// #1: Obtain the platform's default X509TrustManager from a
		// TrustManagerFactory initialized with the system key store.
		TrustManagerFactory trustManagerFactory = TrustManagerFactory
		                                                  .getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// Passing null initializes the factory with the platform's default key store.
		trustManagerFactory.init((KeyStore) null);

		X509TrustManager x509TrustManager = null;
		for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
			if (trustManager instanceof X509TrustManager) {
				x509TrustManager = (X509TrustManager) trustManager;
				break;
			}
		}
		// #2: Wrap it to get the validated certificate chain for a host.
		X509TrustManagerExtensions x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);

		String chain = "";
		try {
			MessageDigest mdSha256 = MessageDigest.getInstance("SHA-256");
			List<X509Certificate> trustedChain;
			// Copying into X509Certificate[] fails with ArrayStoreException if any peer
			// certificate is not X.509.
			Certificate[] peerCertificates = connection.getServerCertificates();
			X509Certificate[] x509Certificates = Arrays.copyOf(peerCertificates, peerCertificates.length,
			                                                   X509Certificate[].class);
			String host = connection.getURL().getHost();
			try {
				String keyType = "RSA";
				// Validate the peer chain, specifying the key type and the
				// hostname taken from the connection.
				trustedChain = x509TrustManagerExtensions.checkServerTrusted(x509Certificates, keyType, host);
			} catch (CertificateException e) {
				/* ALL CATCH CertificateException AS SSLException */
				throw new SSLException(e);
			}

			for (X509Certificate cert : trustedChain) {
				byte[] publicKey = cert.getPublicKey().getEncoded();
				mdSha256.update(publicKey, 0, publicKey.length);
				// digest() resets mdSha256, so the same instance hashes each certificate in the
				// chain independently.
				String pin = Base64.encodeToString(mdSha256.digest(), Base64.NO_WRAP);
				// Each checked certificate's pin and subject are collected so a failure message
				// can show the whole chain the server presented.
				chain += "    sha256/" + pin + " : " + cert.getSubjectDN().toString() + "\n";
				// #3: The connection is accepted as soon as one certificate of the
				// trusted chain has the SHA-256 pin of its public key in the
				// valid pins list.
				if (validPins.contains(pin)) {
					return;
				}
			}
		} catch (NoSuchAlgorithmException e) {
			throw new SSLException(e);
		}

		// Reached when no certificate in the trusted chain matches, which includes an empty
		// validPins list.
		throw new SSLPeerUnverifiedException(
		                                     "Certificate pinning failure\n"
		                                                     + "  Peer certificate chain:\n" + chain);
	}
	/**
	 * The body is written before connect. For POST and PUT, getOutputStream already opens the
	 * connection, so the later connect() call finds it open and the retries mainly take effect for
	 * other methods. A pinning failure is not retried.
	 */
	public static HttpsURLConnection establishConnection(String url, String method, @SuppressWarnings("rawtypes") Class responseType,
			boolean setAsDoOutput, Map<String, String> queryParams, Map<String, String> headers, RestClientLogger restClientProxy, KeyStore keyStore,
			String keyPwd,long connectionTimeout,long readTimeout, boolean pinCertificates, List<String> validPins)
			throws RestClientException {
		HttpsURLConnection con =null;
		if("POST".equalsIgnoreCase(method) || "PUT".equalsIgnoreCase(method)){
			// false is passed for useSystemDefaultTrustStore, so the supplied keyStore is used as
			// soon as it and keyPwd are both non-null.
			con = openHttpsConnection(url, method, true, headers, restClientProxy, keyStore, keyPwd,connectionTimeout, readTimeout, false);
			OutputStream os =null;
			try {
				String queryStr = RestRequest.getQuery(queryParams);
				con.setRequestProperty("Content-Length",Integer.toString(queryStr.length()));
				// Fixed-length streaming has to be set before getOutputStream so the body is
				// streamed with this length instead of buffered.
				con.setFixedLengthStreamingMode(queryStr.length());

				os = con.getOutputStream();
				BufferedWriter writer = new BufferedWriter(
						new OutputStreamWriter(os, "UTF-8"));
				writer.write(queryStr);
				writer.flush();
				writer.close();
			}catch (Throwable e) {
				RestClientLogger.errorLog("HttpsURLConnection.getOutPutStreamAndWritePostParams failed ",e,restClientProxy);
				// If this call returns instead of throwing, execution continues into the connect
				// loop below.
				checkInternetAndDecideexception(e, restClientProxy);
			}finally{
				if(os !=null){
                    try {
                        os.close();
                    } catch (Exception e) {
                        RestClientLogger.errorLog("HttpsURLConnection.getOutPutStreamAndWritePostParams : Close failed os", e,
                                                  restClientProxy);
                    }
				}
			}

		}else{
			con = openHttpsConnection(url, method, false, headers, restClientProxy, keyStore, keyPwd,connectionTimeout, readTimeout, false);
		}
		int noAttempts = 0;
		int maxNoAttempts = 2;

		// noAttempts is incremented in the test. Pass one makes it 1, and a failure there sleeps
		// because 1 < 2. Pass two makes it 2, and a failure there goes to
		// convertConnectionException because 2 < 2 is false.
		while(noAttempts++ < maxNoAttempts) {
			try {
				con.connect();
				if(pinCertificates) {
					try {
						verifyPinnedCertificate(con, validPins);
					} catch (Throwable e) {
						// a pinning failure is not retried
						noAttempts = maxNoAttempts;
						RestClientLogger.errorLog("HttpsURLConnection.establishConnection : validating certifiacate failed  # "
								+ noAttempts + " : ", e, restClientProxy);
						throw e;
					}
				}
				break; //success.. jump out of retry loop
			} catch (Throwable e) {
				RestClientLogger.errorLog("HttpsURLConnection.establishConnection : connection failed for attempt # "+noAttempts+" : ",e,restClientProxy);
				//at least release the error stream so others get some more space on the connection pool if available
				if(con !=null){
					try {
                        // Closing the error stream frees the underlying connection after a failed
                        // attempt.
                        InputStream is = con.getErrorStream();
                        if(is !=null){
                        	is.close();
                        }
                    } catch (Throwable ie) {
                        //ignore
                    }
				}
				if(noAttempts < maxNoAttempts){
					try {
	                    Thread.sleep(2 * 1000);
	                } catch (InterruptedException ie) {
	                    // The interrupt flag is restored, and no further attempt is made.
	                    Thread.currentThread().interrupt();
	                    noAttempts = maxNoAttempts;
	                    convertConnectionException(e, restClientProxy);
	                }

				}else{
					convertConnectionException(e, restClientProxy);
				}
			}
		}
		// When openHttpsConnection returned null, checkInternetAndDecideexception is called with
		// no cause.
		if(con == null)
			checkInternetAndDecideexception(null, restClientProxy);

		return con;
	}
}
