/*
 * Pins how CallbackWrapperRx.onError turns a failure into what onErrorRes receives, with the
 * listener field collecting each error in order. An HTTP error whose JSON body holds a FAILURE
 * result becomes a RestClientException carrying the body's errorCode and userMsg. Failures without
 * such a body map to fixed client codes. 9208 is expected for a 404 with an empty body and for a
 * refused connection. 9204 is expected for an unknown host and for any other exception once no
 * network is active. 9209 comes with a slow-network message when the SSL handshake times out.
 */
package com.syvitia.quickride.androidapp.retrofitSetup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** How a failed REST call reaches the caller's listener (the app's servers are not here). */
@RunWith(RobolectricTestRunner.class)
public class CallbackWrapperRxTest {

    private final List<Throwable> errors = new ArrayList<>();

    private final CallbackWrapperRx<QRServiceResult> listener = new CallbackWrapperRx<QRServiceResult>() {
        @Override
        public void onSuccess(QRServiceResult result) {
        }

        @Override
        public void onErrorRes(Throwable e) {
            errors.add(e);
        }
    };

    @Test
    public void serverErrorBodyReachesTheListenerAsTheServersError() {
        // A 400 whose body is a service result, so the error details come from resultData rather
        // than from the status code.
        String body = "{\"result\":\"FAILURE\",\"resultData\":{\"errorCode\":1304,\"userMsg\":\"Ride is closed\"}}";
        listener.onError(new HttpException(Response.error(400, ResponseBody.create(MediaType.get("application/json"), body))));

        // The cast holds because onError hands onErrorRes a RestClientException.
        RestClientException e = (RestClientException) errors.get(0);
        assertEquals(1304, e.getError().getErrorCode());
        assertEquals("Ride is closed", e.getError().getUserMsg());
    }

    @Test
    public void failuresWithoutAServerErrorMapToTheClientsCodes() {
        listener.onError(new HttpException(Response.error(404, ResponseBody.create(MediaType.get("text/plain"), ""))));
        listener.onError(new java.net.ConnectException("refused"));
        listener.onError(new java.net.UnknownHostException("no host"));
        // Clearing the active network makes the plain RuntimeException report as no network. The
        // three earlier calls ran before this change.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        listener.onError(new RuntimeException("anything"));

        // One error per onError call, kept in call order.
        assertEquals(4, errors.size());
        assertEquals(9208, ((RestClientException) errors.get(0)).getError().getErrorCode());
        assertEquals(9208, ((RestClientException) errors.get(1)).getError().getErrorCode());
        assertEquals(9204, ((RestClientException) errors.get(2)).getError().getErrorCode());
        assertEquals(9204, ((RestClientException) errors.get(3)).getError().getErrorCode());
    }

    @Test
    public void aSlowHandshakeReachesTheListenerAsASlowNetwork() {
        // An SSLException whose message says the handshake timed out.
        listener.onError(new javax.net.ssl.SSLException("SSL handshake timed out"));

        RestClientException e = (RestClientException) errors.get(0);
        assertEquals(9209, e.getError().getErrorCode());
        assertEquals("Your network is very slow", e.getError().getUserMsg());
    }
}
