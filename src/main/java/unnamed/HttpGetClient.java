/*
 * Performs a blocking HTTPS GET. buildQuery appends the params map to the base URL, and executeGet
 * opens the connection with 10-second timeouts and the entries of headers, reads the whole body as
 * UTF-8 text, and returns it with the status code in an ObjectPool2. headers starts empty, so any
 * header must be put in before executeGet runs. The stream and connection are closed in a finally
 * block, so they are released even when connecting or reading throws.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetClient {
    public final String url;
    public final Map<String, String> params;
    /**
     * Raw map whose entries are cast to String when added as request properties, so every key and
     * value must be a String.
     */
    public final HashMap headers;

    public HttpGetClient(String string, HashMap map){
        this.url = string;
        this.params = map;
        this.headers = new HashMap();
    }

    public static String buildQuery(String string, Map map){
        StringBuilder sb = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        // The first pair is written without a leading &, and each later pair gets one.
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            StringBuilder sb2 = new StringBuilder();
            sb2.append((String) entry.getKey());
            sb2.append("=");
            sb2.append(entry.getValue() != null ? (String) entry.getValue() : "");
            sb.append(sb2.toString());
            while (it.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it.next();
                StringBuilder sb3 = new StringBuilder("&");
                sb3.append((String) entry2.getKey());
                sb3.append("=");
                sb3.append(entry2.getValue() != null ? (String) entry2.getValue() : "");
                sb.append(sb3.toString());
            }
        }
        String sb4 = sb.toString();
        // An empty params map leaves the base URL unchanged.
        if (sb4.isEmpty()){
            return string;
        } else if (string.contains("?")){
            if (!string.endsWith("&")) {
                sb4 = "&".concat(sb4);
            }
            return CommonUtils2.concat(string, sb4);
        } else {
            return ImageLoader.concatThree(string, "?", sb4);
        }
    }

    public final ObjectPool2 executeGet() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        String nul = null;
        int responseCode;
        try {
            String url = buildQuery(this.url, this.params);
            StringBuilder sb= new StringBuilder();
            sb.append("GET Request URL: ");
            sb.append(url);
            // The full URL is logged only when verbose logging is enabled for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", sb.toString(), null);
            }
            URL url2 = new URL(url);
            // The cast requires an https URL; a plain http URL opens a connection of another class
            // and the cast throws ClassCastException.
            httpsURLConnection=(HttpsURLConnection) url2.openConnection();
            // Both timeouts are in milliseconds, so connecting and each read may wait up to 10
            // seconds before a SocketTimeoutException.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for(Map.Entry entry: (Set<Map.Entry>)this.headers.entrySet()){
                httpsURLConnection.addRequestProperty((String)entry.getKey(),(String)entry.getValue());
            }
            httpsURLConnection.connect();
            // getInputStream throws an IOException for error statuses such as 404, so the body is
            // read only for successful responses and the exception reaches the caller.
            responseCode = httpsURLConnection.getResponseCode();
            inputStream=httpsURLConnection.getInputStream();
            if(inputStream!=null){
                Reader in = new BufferedReader(new InputStreamReader(
                        inputStream, "UTF-8"));
                // Reads 8192 chars at a time until end of stream; the body stays null only when no
                // stream is returned.
                char[] buf = new char[8192];
                StringBuilder result = new StringBuilder();
                int nRead;
                while ((nRead = in.read(buf)) != -1) {
                    result.append(buf, 0, nRead);
                }
                nul = result.toString();
            }
        }
        finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }    return new ObjectPool2(responseCode, nul);
    }
}
