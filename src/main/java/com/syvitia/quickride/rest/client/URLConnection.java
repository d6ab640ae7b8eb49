/*
 * Builds request URLs and opens HttpURLConnection objects for the REST client, and turns any
 * failure along the way into a RestClientException with a numeric code. establishConnection is the
 * entry point: it calls openConnection2 to set timeouts and headers, writes a form-encoded body
 * for POST and PUT, then tries connect() up to MAX_CONN_ATTEMPTS times. Each failure path ends in
 * convertConnectionException or checkInternetAndDecideexception, which both throw on every branch,
 * and both first ask InternetAvailabilityChecker whether a network is available so that offline
 * failures report 9204. prepareURL stands apart and only builds a query string; the class keeps no
 * state.
 */
package com.syvitia.quickride.rest.client;

import com.syvitia.quickride.util.InternetAvailabilityChecker;
import com.syvitia.quickride.util.StringUtils;

import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;


public class URLConnection
{
    /**
     * These two defaults apply only when the caller passes 0 for the matching timeout; 3 * 60 *
     * 1000 = 180000 ms, which is three minutes.
     */
    public static final int HTTP_CONNECTION_TIMEOUT   = 3 * 60 * 1000;
    public static final int SOCKET_CONNECTION_TIMEOUT = 3 * 60 * 1000;
    /**
     * Counts total tries, not retries: 2 means a first attempt and one retry after a 2000 ms
     * sleep.
     */
    public static final int MAX_CONN_ATTEMPTS         = 2;
    /**
     * Sent as Accept-Encoding, so the server may answer with a gzip body, and whoever reads the
     * response stream has to check Content-Encoding.
     */
    public static final String GZIP = "gzip";

    /**
     * Appends params in the map's iteration order and skips null values. Example: context "/api",
     * url "/rides", params {ids="3,7", q="a b"} iterated in that order gives
     * "/api/rides?ids=3,7&q=a+b"; "3,7" passes raw, while "a b" is encoded and its space becomes
     * '+'.
     */
    public static String prepareURL(String context, String url, Map<String, String> params) {
        String hostUrl = context + url;
        StringBuilder builder = new StringBuilder(hostUrl);
        Set<String> names = params.keySet();
        if (!names.isEmpty()) {
            builder.append("?");
        }

        for (String name : names) {
            String value = params.get(name);
            if (value != null) {
                try {
                    // comma separated lists without spaces are passed through unencoded
                    if (value.contains(",") && !value.contains(" ")) {
                        builder.append(name + "=" + value + "&");
                    } else {
                        // UTF-8 is a charset every JVM must support, so the empty catch below is
                        // reached only in theory; encode declares the checked exception.
                        builder.append(name + "=" + URLEncoder.encode(value, "UTF-8") + "&");
                    }
                } catch (UnsupportedEncodingException e) {
                    // ignore
                }
            }
        }
        // Drops the trailing '&' after the last pair. If every value was null, this removes the
        // lone '?' instead; with no params the URL is left as it is.
        String fullURL = builder.length() > hostUrl.length() ? builder.substring(0, builder.length() - 1) : hostUrl;
        return fullURL;
    }

    /**
     * Creates and configures the connection without contacting the server; that happens later at
     * connect() or getOutputStream(). Timeouts of 0 pick the class defaults, and other values are
     * cast to int, so a long above Integer.MAX_VALUE wraps. convertConnectionException throws on
     * every path, so the method either returns a configured connection or throws, and the final
     * return null is not reached.
     */
    public static HttpURLConnection openConnection2(String requestURL, String methodName, boolean doOutput, Map header, RestClientLogger tLog, long connectionTimeOutInMS, long socketTimeOutInMS) throws RestClientException
    {
        try {

            HttpURLConnection urlConnection = (HttpURLConnection) new URL(requestURL).openConnection();

            if( socketTimeOutInMS == 0)
                urlConnection.setReadTimeout(SOCKET_CONNECTION_TIMEOUT);
            else
                urlConnection.setReadTimeout((int) socketTimeOutInMS);

            if( connectionTimeOutInMS == 0)
                urlConnection.setConnectTimeout(HTTP_CONNECTION_TIMEOUT);
            else
                urlConnection.setConnectTimeout((int) connectionTimeOutInMS);

            urlConnection.setRequestMethod(methodName);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(doOutput);
            // These properties must be set before the connection opens; HttpURLConnection rejects
            // setRequestProperty once it is connected.
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            urlConnection.setRequestProperty("charset", "utf-8");
            urlConnection.setRequestProperty("Accept-Encoding", GZIP);
            // Caller headers are applied last, so an entry with the same key replaces a default
            // above, such as Content-Type. A value that is not a String fails the cast and goes
            // through the catch below.
            if( header != null)
            {
                Iterator<String> iter = header.keySet().iterator();
                while(iter.hasNext())
                {
                    String key = iter.next();
                    String value = (String) header.get(key);
                    urlConnection.setRequestProperty(key, value);
                }
            }
            return urlConnection;
        }

        catch (Throwable e) {
            RestClientLogger.errorLog("Error while opening connection :", e, tLog);
            convertConnectionException(e, tLog);
            return null;
        }
    }

    /**
     * Throws on both branches and never returns: 9204 when no network is reported, 9200 otherwise.
     * It is the fallback when the failure type says nothing specific, and e may be null.
     */
    public static void checkInternetAndDecideexception(Throwable e, RestClientLogger tLog)
    {
        if (!InternetAvailabilityChecker.isInternetAvailable()) {
            RestClientLogger.errorLog("URLConnection.checkInternetAndDecideexception -Network not available : NETWORK_NOT_AVAILABLE_ERROR; ", e, tLog);
            throw new RestClientException(9204, e);
        }
        else
        {
            RestClientLogger.errorLog("URLConnection.checkInternetAndDecideexception Network available: SERVICE_NOT_AVAILABLE; ", e, tLog);
            throw new RestClientException(9200, e);
        }
    }

    /**
     * Classifies a failure in a fixed order, each step throwing: no network gives 9204; an SSL
     * handshake timeout or failure message anywhere in the cause chain gives 9209; after that only
     * e's own type counts, with UnknownHostException giving 9204 and the socket and
     * connect-timeout types giving 9207 for ETIMEDOUT or else 9200; anything else falls to
     * checkInternetAndDecideexception.
     */
    public static void convertConnectionException(Throwable e, RestClientLogger tLog) throws RestClientException
    {
        if (!InternetAvailabilityChecker.isInternetAvailable()) {
            RestClientLogger.errorLog("URLConnection.checkInternetAndDecideexception -Network not available : NETWORK_NOT_AVAILABLE_ERROR; ", e, tLog);
            throw new RestClientException(9204, e);
        }

        Throwable ex = e;
        boolean slow = false;
        // Follows getCause() through the chain, so an SSL message wrapped inside another exception
        // still maps to 9209.
        while ( ex != null)
        {
            if( StringUtils.containsIgnoreCase(ex.getMessage(),"SSL handshake timed out")
                    || StringUtils.containsIgnoreCase(ex.getMessage(),"SSL_HANDSHAKE_FAILURE")
            )
            {
                slow = true;
                break;
            }
            ex = ex.getCause();
        }
        if( slow)
        {
            RestClientLogger.errorLog("URLConnection.convertConnectionException : SLOW_NETWORK_ERROR", e, tLog);
            throw new RestClientException(9209, e);

        }
        if (e instanceof UnknownHostException) {
            RestClientLogger.errorLog("URLConnection.convertConnectionException : NETWORK_NOT_AVAILABLE_ERROR", e, tLog);
            throw new RestClientException(9204, e);
        }
        else if (e instanceof ConnectTimeoutException ||
                e instanceof HttpHostConnectException ||
                e instanceof SocketException || e instanceof SocketTimeoutException) {
            // ENETUNREACH is tested before ETIMEDOUT, so a cause message that contains both maps
            // to 9200.
            if (e.getCause() != null && e.getCause().getMessage() != null && e.getCause().getMessage().contains("ENETUNREACH")) {
                RestClientLogger.errorLog("URLConnection.convertConnectionException : SERVICE_NOT_AVAILABLE", e, tLog);
                throw new RestClientException(9200, e);
            }
            else if (e.getCause() != null && e.getCause().getMessage() != null && e.getCause().getMessage().contains("ETIMEDOUT")) {
                RestClientLogger.errorLog("URLConnection.convertConnectionException : SERVER_BUSY_ERROR", e, tLog);
                throw new RestClientException(9207,e);
            }
            else {
                RestClientLogger.errorLog("URLConnection.convertConnectionException : SERVICE_NOT_REACHABLE", e, tLog);
                throw new RestClientException(9200, e);
            }
        }
        else {
            RestClientLogger.errorLog("URLConnection.convertConnectionException : OTHER_ERROR; So checking internet to decide", e, tLog);
            checkInternetAndDecideexception(e, tLog);
        }
    }

    /**
     * params is read only for POST and PUT, where it becomes the form body. For other methods any
     * query must already be in requestURL, for example from prepareURL.
     */
    public static HttpURLConnection establishConnection(String requestURL,
                                                           String methodName, Class responseObj, boolean doOutput, Map<String,String> params,Map<String,String> headers, RestClientLogger tLog, long connectionTimeOutInMS, long socketTimeOutInMS) throws RestClientException
    {

        HttpURLConnection connection = null;
        if (("POST".equalsIgnoreCase(methodName) || "PUT".equalsIgnoreCase(methodName)))
        {
            connection = openConnection2(requestURL, methodName, true, headers, tLog, connectionTimeOutInMS, socketTimeOutInMS);

            OutputStream os = null;
            try {
                String queryPrams = RestRequest.getQuery(params);
                connection.setRequestProperty("Content-Length", Integer.toString(queryPrams.length()));
                // Fixed-length streaming must be set before getOutputStream is called, and the
                // body then goes out without being buffered whole.
                connection.setFixedLengthStreamingMode(queryPrams.length());

                // getOutputStream opens the connection itself, so for POST and PUT the connect()
                // in the loop below is ignored as already connected and the retry does not come
                // into play.
                os = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(queryPrams);
                writer.flush();
                // Closing the writer also closes os; the close in the finally block matters only
                // when writing failed before this line.
                writer.close();

            } catch (Throwable e) {
                RestClientLogger.errorLog("URLConnection.getOutPutStreamAndWritePostParams failed ", e, tLog);
                // Always throws, so a failed body write ends the method once the finally block has
                // closed os.
                checkInternetAndDecideexception(e, tLog);
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (Exception e) {
                        RestClientLogger.errorLog("URLConnection.getOutPutStreamAndWritePostParams : Close failed os",e, tLog);
                    }
                }
            }
        } else
            connection = openConnection2(requestURL, methodName, false, headers, tLog, connectionTimeOutInMS, socketTimeOutInMS);

        // A failed attempt closes the error stream if there is one. The cause is converted and
        // thrown on the last attempt, or when the 2000 ms wait is interrupted, in which case the
        // interrupt flag is restored first.
        for (int attempt = 1; attempt <= MAX_CONN_ATTEMPTS; attempt++) {
            try {
                connection.connect();
                break;
            } catch (Throwable e) {
                RestClientLogger.errorLog("URLConnection.establishConnection : connection failed for attempt # " + attempt + " : ",e, tLog);
                if( connection != null)
                {
                    try {
                        InputStream stream = connection.getErrorStream();
                        if( stream != null)
                        {
                            stream.close();
                        }
                    }
                    catch(Throwable ex) { ; } // Do nothing
                }
                if (attempt < MAX_CONN_ATTEMPTS) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException iex) {
                        Thread.currentThread().interrupt();
                        convertConnectionException(e, tLog);
                    }
                } else {
                    convertConnectionException(e, tLog);
                }
            }
        }
        // Passes null as the cause, so the resulting RestClientException carries no underlying
        // exception.
        if (connection == null)
            checkInternetAndDecideexception(null, tLog);
        return connection;
    }
}
