/*
 * Sends HTTP or HTTPS requests through HttpURLConnection and turns each reply into an object, a
 * collection or an error result. The many callServiceThatReturns* overloads build a URL string
 * through RestRequest, fill defaults for the options they leave out, and all funnel into
 * callService, which takes the HTTPS path only for ports 443 and 8443. Both transport paths open a
 * connection through a helper and hand it to processConnectionResponse; on an IOException they
 * fall back to the error stream, then close that stream and disconnect. processConnectionResponse
 * retries once on a truncated response by calling callService again with isFirstTime false.
 * callMerchantServer stands apart: it takes an already opened connection and returns the raw
 * response text.
 */
package com.syvitia.quickride.rest.client;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Every member is static and the class keeps no fields, so calls share nothing but the objects
 * passed in.
 */
public class RestClient {
	/**
	 * Runs one request over HttpsURLConnection, with the key store, its password and the pin list
	 * handed to HttpsProtocolURLConnection when the connection is built. Returns what
	 * processConnectionResponse or the error handler returns, or null when an IOException leaves
	 * no error stream and convertConnectionException returns normally.
	 */
	public static Object callHttpsService(String uriString, String httpRequestMethod,
			Class responseType, boolean returnCollection,
			Map<String,String> requestHeaders,Map<String,String> requestParams,Map<String,List<String>> responseHeaders,
			RestClientLogger logger,boolean isFirstTime,boolean parseErrorBody,
            int port,KeyStore keyStore,String keyStorePassword,long connectTimeout, long readTimeout,boolean pinCertificates, List<String> certificatePins) throws RestClientException {
		
		RestClientLogger.debugLog("RestClient.callService with httpRequestMethod = ", httpRequestMethod, logger);
		// The connection is opened outside the try, so a failure while opening propagates as
		// establishConnection throws it and the finally block below does not run for it.
		HttpsURLConnection connection = HttpsProtocolURLConnection.establishConnection(uriString, httpRequestMethod, responseType, returnCollection, requestHeaders, requestParams, logger,keyStore,keyStorePassword,connectTimeout,readTimeout, pinCertificates, certificatePins);
		InputStream responseStream=null;
		try{	
			// isFirstTime and every option are passed through so that an EOF retry inside
			// processConnectionResponse can rebuild exactly the same call.
			return processConnectionResponse(connection, uriString, httpRequestMethod, responseType, returnCollection, requestHeaders, requestParams, responseHeaders, logger, isFirstTime, parseErrorBody, port, keyStore, keyStorePassword, connectTimeout, readTimeout, pinCertificates, certificatePins);
		}catch(IOException exception){
			RestClientLogger.errorLog("RestClient.CallService IOException Occurred in callService", exception, logger);
			// getErrorStream is guarded separately because any Throwable from it would otherwise
			// escape this catch and skip the conversion below.
			try{
				responseStream=connection.getErrorStream();
			}catch(Throwable t){
				RestClientLogger.errorLog("Error occurred while getting error stream from connection :", t, logger);
				responseStream = null;
			}
			
			// With no error body to read, the IOException itself is handed to
			// convertConnectionException.
			if(responseStream==null){
				RestClientLogger.errorLog("RestClient.CallService IOException Occurred in callService responseStream null", exception, logger);
				URLConnection.convertConnectionException(exception, logger);
				return null;
			}
			// A readable error body goes to the shared error handler with the fixed code 100 in
			// place of a server status.
			return RestResponse.handleServiceErrorResponse(100,responseStream, connection.getContentEncoding(), parseErrorBody, responseType, logger); 
		}finally{
			// This finally closes only the stream fetched in the catch above; streams opened
			// inside processConnectionResponse are not closed here.
			if(responseStream != null){
				try {
					responseStream.close();
				} catch (Exception e) {
					RestClientLogger.errorLog("RestClient.CallService Exception Occurred in callService while closing responsestream",e, logger);
				}
				
			}
			if(connection != null){
				try {
				    // Disconnect runs after success and failure alike; after an EOF retry, the
				    // retry's own connection has already been disconnected by the inner call, and
				    // this one is disconnected last.
				    connection.disconnect();
                } catch (Exception e) {
                    RestClientLogger.errorLog("RestClient.CallService Exception Occurred in callService while disconnect",e, logger);
                }
			}
		}
	}
	/**
	 * Chooses the transport by the numeric port, not by the scheme in uriString: 443 and 8443 go
	 * to callHttpsService, while any other value, e.g. 80 or 8080, takes the plain
	 * HttpURLConnection path below, where the key store, password and pins are only carried along
	 * for a possible retry.
	 */
	public static Object callService(String uriString, String httpRequestMethod,
			Class responseType, boolean returnCollection,
			Map<String,String> requestHeaders,Map<String,String> requestParams,Map<String,List<String>> responseHeaders,
			RestClientLogger logger,boolean isFirstTime,boolean parseErrorBody,
            int port,KeyStore keyStore,String keyStorePassword,long connectTimeout, long readTimeout,boolean pinCertificates, List<String> certificatePins) throws RestClientException {
		// ports 8443 and 443 go through the HTTPS connection
		if(port == 8443 || port == 443) {
		    return callHttpsService(uriString, httpRequestMethod, responseType, returnCollection,
		            requestHeaders, requestParams, responseHeaders, logger, isFirstTime, parseErrorBody,
		            port,keyStore,keyStorePassword,connectTimeout,readTimeout, pinCertificates, certificatePins);
		}
		
        RestClientLogger.debugLog("RestClient.callService with httpRequestMethod = ", httpRequestMethod, logger);
        // The plain path opens the connection with only the timeouts; the rest of the method
        // mirrors callHttpsService step for step.
        HttpURLConnection connection = URLConnection.establishConnection(uriString, httpRequestMethod, responseType, returnCollection, requestHeaders, requestParams, logger,connectTimeout,readTimeout);
		InputStream responseStream=null;
        try{    
            return processConnectionResponse(connection, uriString, httpRequestMethod, responseType, returnCollection, requestHeaders, requestParams, responseHeaders, logger, isFirstTime, parseErrorBody, port, keyStore, keyStorePassword, connectTimeout, readTimeout, pinCertificates, certificatePins);
        }catch(IOException exception){
            RestClientLogger.errorLog("RestClient.CallService IOException Occurred in callService", exception, logger);
            try{
                // Same guarded fallback as on the HTTPS path: a Throwable here leaves
                // responseStream null.
                responseStream=connection.getErrorStream();
            }catch(Throwable t){
                RestClientLogger.errorLog("Error occurred while getting error stream from connection :", t, logger);
                responseStream = null;
            }
            
            if(responseStream==null){
                RestClientLogger.errorLog("RestClient.CallService IOException Occurred in callService responseStream null", exception, logger);
                URLConnection.convertConnectionException(exception, logger);
                return null;
            }
            // Status 100 is passed here too, so the error handler receives the same code from both
            // transport paths.
            return RestResponse.handleServiceErrorResponse(100,responseStream, connection.getContentEncoding(), parseErrorBody, responseType, logger); 
        }finally{
            if(responseStream != null){
                try {
                    responseStream.close();
                } catch (Exception e) {
                    RestClientLogger.errorLog("RestClient.CallService Exception Occurred in callService while closing responsestream",e, logger);
                }
                
            }
            if(connection != null){
                try {
                    // Disconnect happens last, after any error stream fetched above has been
                    // closed.
                    connection.disconnect();
                } catch (Exception e) {
                    RestClientLogger.errorLog("RestClient.CallService Exception Occurred in callService while disconnect",e, logger);
                }
            }
        }
	}
	
	/**
	 * Reads the status and headers, then routes the body: 200 and 201 go to the success handler,
	 * and every other code, e.g. 204 or 302, goes to the error handler together with that code.
	 * Only EOFException is handled here; any other IOException propagates to the caller's catch.
	 */
	public static Object processConnectionResponse(HttpURLConnection connection, String uriString, String httpRequestMethod,
            Class responseType, boolean returnCollection,
            Map requestHeaders,Map requestParams,Map responseHeaders,
            RestClientLogger logger,boolean isFirstTime,boolean parseErrorBody,
            int port,KeyStore keyStore,String keyStorePassword,long connectTimeout, long readTimeout, boolean pinCertificates, List certificatePins) throws IOException{
	    try{
	        // getResponseCode sends the request if it has not been sent yet, so connection
	        // failures usually surface here as an IOException.
	        int responseCode = connection.getResponseCode();
	        String contentEncoding = connection.getContentEncoding();
	        RestClientLogger.debugLog("RestClient.callService response code : ",responseCode, logger);
	        
	        // Headers are copied only when the caller supplied a map; putAll adds to what the map
	        // already holds and replaces values under matching keys.
	        if(responseHeaders != null){
	            Map<String, List<String>> list = connection.getHeaderFields();
	            if((list != null) && (!list.isEmpty())){
	                responseHeaders.putAll(list);
	            }
	            
	        }
	        
	        if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
	            InputStream inputStream = connection.getInputStream();
	            return RestResponse.handleServiceCallSuccessResponse(inputStream, contentEncoding, responseType, returnCollection, parseErrorBody, logger);
	        } else {
	        	// getErrorStream can return null, e.g. when the server sent no body, and that null
	        	// is handed to the error handler as it is.
	        	InputStream errorStream = connection.getErrorStream();
	            return RestResponse.handleServiceErrorResponse(responseCode, errorStream, contentEncoding, parseErrorBody, responseType, logger);
	        }
	    }catch(EOFException eofException){
	        // An EOFException means the status line or body ended before it was complete.
	        RestClientLogger.errorLog("EOFEXception while reading response with isFirstTime = "+isFirstTime, eofException, logger);
	        // retry the call once when the response ended prematurely
	        if(isFirstTime){
	            try{
	                // The error stream is requested and its result discarded before the retry.
	                connection.getErrorStream();
	            }catch(Throwable t){
	                RestClientLogger.errorLog("Error while reading errorStream during EOFException", t, logger);
	            }
	            // The retry goes back through callService with isFirstTime false, so it picks HTTP
	            // or HTTPS again by port and can happen only once; this first connection stays
	            // open until the outer finally disconnects it after the retry returns.
	            return callService(uriString, httpRequestMethod, responseType, returnCollection, requestHeaders, requestParams, responseHeaders, logger, false, parseErrorBody, port, keyStore, keyStorePassword, connectTimeout, readTimeout, pinCertificates, certificatePins);    
	        }
	        // A second EOF, or an EOF on a call that began with isFirstTime false, is rethrown to
	        // the caller's IOException handler.
	        throw eofException;
	    }
	    
	}
	
	/**
	 * Sends a body on a connection the caller has already opened and configured, and returns the
	 * response lines joined into one string; jsonRequest is only logged. Any failure is logged and
	 * rethrown, and the finally block disconnects the connection in every case.
	 */
	public static String callMerchantServer(HttpURLConnection connection, String jsonRequest, String uriString, RestClientLogger logger)throws Exception{
	    DataOutputStream wr = null;
	    try{
	        RestClientLogger.debugLog("RestClient.callMerchantServer json request : ", jsonRequest, logger);
	        // The body written is uriString; when it is null nothing is written and the method
	        // goes straight to reading the response.
	        if (uriString != null)
	        {
	        	try {
	        	        wr = new DataOutputStream(connection.getOutputStream());
	        	        // writeBytes sends only the low eight bits of each char, so characters
	        	        // above 255 do not arrive intact.
	        	        wr.writeBytes(uriString);
	        	        wr.close();
	        	} catch (Throwable throwable) {
	        	        // A write failure is logged and swallowed; the method still goes on to
	        	        // read whatever response the server gives.
	        	        RestClientLogger.errorLog("DataOutputStream failed", throwable, logger);
	        	        if (wr != null) {
	        	                wr.close();
	        	        }
	        	}
	        } 
	        StringBuilder fullResponseBuilder = new StringBuilder();
	        int responseCode = connection.getResponseCode();
	        // Any code from 200 to 399 is read from the normal input stream; 400 and above are
	        // read from the error stream.
	        if(responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_BAD_REQUEST){
	            try (InputStream is = connection.getInputStream();
	                 BufferedReader r = new BufferedReader(new InputStreamReader(is))) {
	                for (String response; (response = r.readLine()) != null; ) {
	                    // readLine strips line endings and a carriage return is appended after
	                    // each line, so a body of a, newline, b comes back as a, CR, b, CR.
	                    fullResponseBuilder.append(response).append('\r');
	                }
	            }
	            RestClientLogger.debugLog("RestClient.callMerchantServer response: ", fullResponseBuilder, logger);
	        }else{
	        	 // If getErrorStream returns null, constructing the reader throws a
	        	 // NullPointerException, which the outer catch logs and rethrows.
	        	 try (InputStream is = connection.getErrorStream();
	        	      BufferedReader r = new BufferedReader(new InputStreamReader(is))) {
	                 for (String response; (response = r.readLine()) != null; ) {
	                     fullResponseBuilder.append(response).append('\r');
	                 }
	             }
	            RestClientLogger.debugLog("RestClient.callMerchantServer failure response:", fullResponseBuilder, logger);
	            
	        }
	        return fullResponseBuilder.toString();
	    }catch(Throwable t){
	        RestClientLogger.errorLog("RestClient.callMerchantServer failed :", t, logger);
	        try{
	        	// The error stream is read through getJSONTextFromResponse only to drain it; the
	        	// text is dropped, and a failure there is logged rather than thrown in place of t.
	        	InputStream errorStream = connection.getErrorStream();
	        	if(errorStream != null){
	        		RestResponse.getJSONTextFromResponse(errorStream, connection.getContentEncoding(), null);
	        	}
        	}catch(Throwable errorStreamReadProblem){
        		RestClientLogger.errorLog("RestClient.readErrorStream failed :", errorStreamReadProblem, logger);
        	}
	        // The original failure is rethrown after the drain attempt, so callers see the first
	        // error and never a drain error.
	        throw t;
	    }finally{
	    	if (connection != null) {
				// Disconnect runs on success and failure alike, once reading or the rethrow is
				// done.
				connection.disconnect();
			}
	    }

   }
	
	/**
	 * Collection variant with the fewest options: no logger, request params or response headers,
	 * zero timeouts, no pinning, and error bodies parsed. Like every overload here it starts with
	 * isFirstTime true, so one EOF retry is allowed.
	 */
	public static Object callServiceThatReturnsCollection(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Class responseType,KeyStore keyStore,String keyStorePassword) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, null);	
			return callService(uriStringToUse, httpRequestMethod, responseType, true,
				requestHeaders, null,null,null,true,true, port,keyStore,keyStorePassword,
				0, 0, false, null);
	}
	
	/**
	 * Object counterpart of the overload above; only returnCollection differs, set to false.
	 */
	public static Object callServiceThatReturnsObject(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Class responseType,KeyStore keyStore,String keyStorePassword) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, null);	
			return callService(uriStringToUse, httpRequestMethod, responseType, false,
				requestHeaders, null,null,null,true,true, port,keyStore,keyStorePassword,
				0, 0, false, null);
	}
	
	/**
	 * Adds request params and caller timeouts; the logger stays null, both for URL building and
	 * for the call itself.
	 */
	public static Object callServiceThatReturnsCollection(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Map<String,String> requestParams,Class responseType,
			KeyStore keyStore,String keyStorePassword, long connectTimeout, long readTimeout) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, null);	
			return callService(uriStringToUse, httpRequestMethod, responseType, true,
				requestHeaders, requestParams,null,null,true,true, port,keyStore,keyStorePassword,connectTimeout,readTimeout, false, null);
	}
	
	/**
	 * Object counterpart of the params-and-timeouts overload above.
	 */
	public static Object callServiceThatReturnsObject(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Map<String,String> requestParams,Class responseType,
			KeyStore keyStore,String keyStorePassword, long connectTimeout, long readTimeout) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, null);	
			return callService(uriStringToUse, httpRequestMethod, responseType, false,
				requestHeaders, requestParams,null,null,true,true, port,keyStore,keyStorePassword,connectTimeout,readTimeout,
				false, null);
	}

	/**
	 * Passes the logger both to URL building and to the call; timeouts stay zero and pinning stays
	 * off.
	 */
	public static Object callServiceThatReturnsCollection(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Class responseType,RestClientLogger logger,KeyStore keyStore,String keyStorePassword) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, logger);	
			return callService(uriStringToUse, httpRequestMethod, responseType, true,
				requestHeaders, null,null,logger,true,true, port,keyStore,keyStorePassword,
				0, 0, false, null);
	}
	
	/**
	 * Object counterpart of the logger overload above.
	 */
	public static Object callServiceThatReturnsObject(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Class responseType,RestClientLogger logger,KeyStore keyStore,String keyStorePassword) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, logger);	
			return callService(uriStringToUse, httpRequestMethod, responseType, false,
				requestHeaders, null,null,logger,true,true, port,keyStore,keyStorePassword,
				0, 0, false, null);
	}
	
	/**
	 * The caller's responseHeaders map is filled with the response header fields by
	 * processConnectionResponse.
	 */
	public static Object callServiceThatReturnsCollection(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Map<String,List<String>> responseHeaders,Class responseType,
			RestClientLogger logger,KeyStore keyStore,String keyStorePassword) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, logger);	
			return callService(uriStringToUse, httpRequestMethod, responseType, true,
				requestHeaders, null,responseHeaders,logger,true,true, port,keyStore,keyStorePassword,
				0, 0, false, null);
	}
	
	/**
	 * Object counterpart that also fills the caller's responseHeaders map.
	 */
	public static Object callServiceThatReturnsObject(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Map<String,List<String>> responseHeaders,Class responseType,
			RestClientLogger logger,KeyStore keyStore,String keyStorePassword) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, logger);	
			return callService(uriStringToUse, httpRequestMethod, responseType, false,
				requestHeaders, null,responseHeaders,logger,true,true, port,keyStore,keyStorePassword,
				0, 0, false, null);
	}
	
	/**
	 * Adds certificate pinning, which is only passed to a connection when the port selects the
	 * HTTPS path.
	 */
	public static Object callServiceThatReturnsCollection(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Map<String,List<String>> responseHeaders,Class responseType,
			RestClientLogger logger,KeyStore keyStore,String keyStorePassword, boolean pinCertificates, List<String> certificatePins) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, logger);	
			return callService(uriStringToUse, httpRequestMethod, responseType, true,
				requestHeaders, null,responseHeaders,logger,true,true, port,keyStore,keyStorePassword,
				0, 0, pinCertificates, certificatePins);
	}
	
	/**
	 * Object counterpart with response headers and certificate pinning.
	 */
	public static Object callServiceThatReturnsObject(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Map<String,List<String>> responseHeaders,Class responseType,
			RestClientLogger logger,KeyStore keyStore, String keyStorePassword, boolean pinCertificates, List<String> certificatePins) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, logger);	
			return callService(uriStringToUse, httpRequestMethod, responseType, false,
				requestHeaders, null,responseHeaders,logger,true,true, port,keyStore,keyStorePassword,
				0, 0, pinCertificates, certificatePins);
	}
	
	/**
	 * Lets the caller choose parseErrorBody in place of the default true, and pass request params.
	 */
	public static Object callServiceThatReturnsCollection(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Map<String,String> requestParams,Class responseType,boolean parseErrorBody,RestClientLogger logger,
			KeyStore keyStore,String keyStorePassword) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, logger);	
			return callService(uriStringToUse, httpRequestMethod, responseType, true,
				requestHeaders, requestParams,null,logger,true,parseErrorBody, port,keyStore,keyStorePassword,
				0, 0, false, null);
	}
	
	/**
	 * Object counterpart with caller-chosen parseErrorBody and request params.
	 */
	public static Object callServiceThatReturnsObject(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Map<String,String> requestParams,Class responseType,boolean parseErrorBody,RestClientLogger logger,
			KeyStore keyStore,String keyStorePassword) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, logger);	
			return callService(uriStringToUse, httpRequestMethod, responseType, false,
				requestHeaders, requestParams,null,logger,true,parseErrorBody, port,keyStore,keyStorePassword,
				0, 0, false, null);
	}
	
	/**
	 * Collection variant with caller parseErrorBody and pinning; timeouts stay zero.
	 */
	public static Object callServiceThatReturnsCollection(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Map<String,String> requestParams,Class responseType,boolean parseErrorBody,RestClientLogger logger,
			KeyStore keyStore,String keyStorePassword, boolean pinCertificates, List<String> certificatePins) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, logger);	
			return callService(uriStringToUse, httpRequestMethod, responseType, true,
				requestHeaders, requestParams,null,logger,true,parseErrorBody, port,keyStore,keyStorePassword,
				0, 0, pinCertificates, certificatePins);
	}
	
	/**
	 * Object variant with caller timeouts and parseErrorBody; pinning stays off.
	 */
	public static Object callServiceThatReturnsObject(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Map<String,String> requestParams,Class responseType,boolean parseErrorBody,RestClientLogger logger,
			KeyStore keyStore,String keyStorePassword, long connectTimeout, long readTimeout) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, logger);	
			return callService(uriStringToUse, httpRequestMethod, responseType, false,
				requestHeaders, requestParams,null,logger,true,parseErrorBody, port,keyStore,keyStorePassword,
				connectTimeout, readTimeout, false, null);
	}
	
	/**
	 * Collection counterpart of the timeouts-and-parseErrorBody overload above.
	 */
	public static Object callServiceThatReturnsCollection(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Map<String,String> requestParams,Class responseType,boolean parseErrorBody,RestClientLogger logger,
			KeyStore keyStore,String keyStorePassword, long connectTimeout, long readTimeout) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, logger);	
			return callService(uriStringToUse, httpRequestMethod, responseType, true,
				requestHeaders, requestParams,null,logger,true,parseErrorBody, port,keyStore,keyStorePassword,
				connectTimeout, readTimeout, false, null);
	}
	
	/**
	 * Object variant with caller parseErrorBody and pinning; timeouts stay zero.
	 */
	public static Object callServiceThatReturnsObject(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Map<String,String> requestParams,Class responseType,boolean parseErrorBody,RestClientLogger logger,
			KeyStore keyStore,String keyStorePassword, boolean pinCertificates, List<String> certificatePins) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, logger);	
			return callService(uriStringToUse, httpRequestMethod, responseType, false,
				requestHeaders, requestParams,null,logger,true,parseErrorBody, port,keyStore,keyStorePassword,
				0, 0, pinCertificates, certificatePins);
	}

 /**
  * Builds the URL through RestRequest.getURLString with an explicit protocol, yet callService
  * still chooses HTTP or HTTPS by port alone, so the transport follows the port even when protocol
  * names another scheme.
  */
 public static Object callServiceThatReturnsCollection(String protocol,String host,int port,String context,String uriString,String httpRequestMethod,
                Map<String,String> requestHeaders,Map<String,String> requestParams,Class responseType,boolean parseErrorBody,RestClientLogger logger,
                KeyStore keyStore,String keyStorePassword) throws RestClientException{
                String uriStringToUse = RestRequest.getURLString(protocol, host, port, context, uriString, httpRequestMethod, requestHeaders, logger);   
                return callService(uriStringToUse, httpRequestMethod, responseType, true,
                    requestHeaders, requestParams,null,logger,true,parseErrorBody, port,keyStore,keyStorePassword,
                    0, 0, false, null);
  }
	
	/**
	 * Fullest object variant: request params, parseErrorBody, timeouts and pinning all come from
	 * the caller.
	 */
	public static Object callServiceThatReturnsObject(String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Map<String,String> requestParams,Class responseType,boolean parseErrorBody,RestClientLogger logger,
			KeyStore keyStore,String keyStorePassword, long connectTimeout, long readTimeout, boolean pinCertificates, List<String> certificatePins) throws RestClientException{
			String uriStringToUse = RestRequest.getURLStringForCallingService(host, port, context, uriString, httpRequestMethod, requestHeaders, logger);	
			return callService(uriStringToUse, httpRequestMethod, responseType, false,
				requestHeaders, requestParams,null,logger,true,parseErrorBody, port,keyStore,keyStorePassword,
				connectTimeout, readTimeout, pinCertificates, certificatePins);
	}
	
	/**
	 * Object variant with an explicit protocol for the URL; the transport is still chosen by port,
	 * and pinning is off.
	 */
	public static Object callServiceThatReturnsObject(String protocol,String host,int port,String context,String uriString,String httpRequestMethod,
			Map<String,String> requestHeaders,Map<String,String> requestParams,Class responseType,boolean parseErrorBody,RestClientLogger logger,
			KeyStore keyStore,String keyStorePassword) throws RestClientException{
			String uriStringToUse = RestRequest.getURLString(protocol, host, port, context, uriString, httpRequestMethod, requestHeaders, logger);	
			return callService(uriStringToUse, httpRequestMethod, responseType, false,
				requestHeaders, requestParams,null,logger,true,parseErrorBody, port,keyStore,keyStorePassword,
				0, 0, false, null);
	}
	
	/**
	 * Explicit-protocol object variant that also passes pinning, which applies only when the port
	 * selects HTTPS.
	 */
	public static Object callServiceThatReturnsObject(String protocol, String host,int port,String context,String uriString,String httpRequestMethod,
            Map<String,String> requestHeaders,Map<String,String> requestParams,Class responseType,boolean parseErrorBody,RestClientLogger logger,
            KeyStore keyStore,String keyStorePassword, boolean pinCertificates, List<String> certificatePins) throws RestClientException{
	   String uriStringToUse = RestRequest.getURLString(protocol, host, port, context, uriString, httpRequestMethod, requestHeaders, logger);  
            return callService(uriStringToUse, httpRequestMethod, responseType, false,
                requestHeaders, requestParams,null,logger,true,parseErrorBody, port,keyStore,keyStorePassword,
                0, 0, pinCertificates, certificatePins);
    }
}
