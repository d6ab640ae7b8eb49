package com.syvitia.quickride.wallet;

import com.syvitia.quickride.domain.model.exception.QuickRideWalletException;
import com.syvitia.quickride.result.ClientError;
import com.syvitia.quickride.result.Error;
import com.syvitia.quickride.result.InternalServerError;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;

import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;

/**
 * This class builds response for the REST call. Provides common behaviour for all
 * the REST services.
 */
public class RestResponseHandler {

    public static final Logger logger = LogManager.getLogger(RestResponseHandler.class);
    /**
     * Builds response for bad request passed from the client. These are
     * reported through the QuickRideWalletException.
     *
     * @param e
     * @return
     */
    public static ResponseEntity<QRServiceResult> buildClientOperationFailureResponse(QuickRideWalletException e) {
        logger.debug("Rest call response", e);
        Error responseError;
        // Uses the exception's own Error when it has one, otherwise a ClientError built from its
        // message.
        if (e.getError() == null) {
            responseError = new ClientError(e.getMessage());
        } else {
            responseError = e.getError();
        }
        // Sets the status on that Error object itself, so the body reports the same 400 as the
        // HTTP response.
        responseError.setHttpStatusCode(HttpServletResponse.SC_BAD_REQUEST);
        QRServiceResult result = new QRServiceResult("FAILURE", responseError);
        return ResponseEntity.status(HttpServletResponse.SC_BAD_REQUEST).body(result);
    }

    /**
     * Same as the bad-request builder but with 401; the exception's Error is changed in place.
     */
    public static ResponseEntity<QRServiceResult> buildClientUnauthorizedResponse(QuickRideException e) {
        logger.debug("Rest call response", e);
        Error responseError = e.getError();
        if (responseError == null) {
            responseError = new ClientError(e.getMessage());
        }
        responseError.setHttpStatusCode(HttpServletResponse.SC_UNAUTHORIZED);
        QRServiceResult result = new QRServiceResult("FAILURE", responseError);
        return ResponseEntity.status(HttpServletResponse.SC_UNAUTHORIZED).body(result);
    }

    /**
     * Builds response for success on the REST call.
     *
     * @param data
     * @return
     */
    public static <T> ResponseEntity<T> buildServiceSuccessResponse(T data) {
        // No extra headers are added.
        return buildServiceSuccessResponse(data, null);
    }

    /**
     * Builds response for unexpected response for the REST call
     *
     * @param e
     * @return
     */
    public static ResponseEntity<QRServiceResult> buildWalletServiceFailureResponse(Throwable e) {
        logger.debug("Rest call response", e);
        // The body carries only a generic InternalServerError, and the exception reaches only the
        // debug log.
        return ResponseEntity.status(HttpServletResponse.SC_INTERNAL_SERVER_ERROR).body(new QRServiceResult("FAILURE", new InternalServerError()));
    }

    /**
     * Builds response for success on the REST call. Wraps the data
     * in the standard output wrapper - QRServiceResult
     *
     * @param data
     * @return
     */
    public static ResponseEntity<QRServiceResult> buildWalletServiceSuccessResponse(Object data) {
       // Delegates with no extra headers.
       return buildWalletServiceSuccessResponse(data,null);
    }
    /**
     * Builds response for success on the REST call.
     *
     * @param data
     * @return
     */
    public static <T> ResponseEntity<T> buildServiceSuccessResponse(T data, Map<String, Object> headers) {

        logger.debug("Rest call response {}", data);
        HttpHeaders responseHeaders = new HttpHeaders();
        // A null or empty map leaves the response with no added headers.
        if (headers != null && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                // Each value is cast to String, so a non-String value throws ClassCastException.
                // set replaces any earlier value for the same name.
                responseHeaders.set(key, (String) headers.get(key));
            }
        }
        // Always status 200 with the data as the body.
        return ResponseEntity.ok().headers(responseHeaders).body(data);
    }

    /**
     * Builds response for success on the REST call. Wraps the data
     * in the standard output wrapper - QRServiceResult
     *
     * @param data
     * @return
     */
    public static ResponseEntity<QRServiceResult> buildWalletServiceSuccessResponse(Object data, Map<String, Object> headers) {
        logger.debug("Rest call response {}", data);
        // Wraps the data in a "SUCCESS" result before it is sent with status 200.
        QRServiceResult qrRestResult = new QRServiceResult("SUCCESS", data);
        return buildServiceSuccessResponse(qrRestResult, headers);
    }
}
