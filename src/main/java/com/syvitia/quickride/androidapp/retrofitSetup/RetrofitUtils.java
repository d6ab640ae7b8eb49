/*
 * Shared helpers for the app's HTTP layer. They provide a lazily built Jackson mapper that reads
 * and writes Date as epoch milliseconds, and turn a QRServiceResult's data into typed objects or
 * lists. They also build request URLs and token-refresh parameters, and map failed calls to
 * RestClientException codes. Responses pass through unzip, which decompresses gzip bodies and then
 * logs the status via logResult. retrieveAndSaveAuthToken stores a returned Authorization header
 * in preferences, and getParamsToRefreshAuthToken reads the stored user id and token back to build
 * a refresh request.
 */
package com.syvitia.quickride.androidapp.retrofitSetup;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.rest.client.RestClientLogger;
import com.syvitia.quickride.rest.client.URLConnection;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;
import com.syvitia.quickride.util.InternetAvailabilityChecker;
import com.syvitia.quickride.util.StringUtils;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Response;
import okhttp3.internal.http.RealResponseBody;

import okio.Okio;

import unnamed.MiscHelpers;
import okio.GzipSource;

public class RetrofitUtils
{

    /**
     * Cached mapper set by getObjectMapper on first use; being public and static, any code that
     * assigns it changes the mapper every conversion here uses.
     */
    public static ObjectMapper objectMapper;

    public static ObjectMapper getObjectMapper()
    {
        // Built once and then reused, so the time zone and Date handlers below apply to every
        // later conversion; the default time zone is read at that first call only.
        if (objectMapper == null) {
            objectMapper = new ObjectMapper();
            // set the time zone to the default tz of this machine
            objectMapper.setTimeZone(TimeZone.getDefault());

            SimpleModule module = new SimpleModule();

            // Dates travel as epoch milliseconds both ways: a Date 1000 ms after the epoch is
            // written as 1000, and 1000 reads back as the same instant.
            module.addSerializer(Date.class, new TimestampSerializer());
            module.addDeserializer(Date.class, new TimestampDeserializer());
            objectMapper.registerModule(module);
        }
        return objectMapper;
    }

    public static <T> T convertJsonToPOJO(com.syvitia.quickride.result.QRServiceResult qrServiceResult, final Class<T> valueType)
            throws JsonParseException, JsonMappingException, IOException, ClassNotFoundException
    {
        // Two-step conversion: Gson first writes the result data to JSON text, then the Jackson
        // mapper parses it, so the Date rules of getObjectMapper apply to the parse.
        return getObjectMapper().readValue(GsonUtils.getJSONTextFromObject(qrServiceResult.getResultData()), valueType);
    }

    /** The result's data read as a list of valueType (the same conversion as convertJsonToPOJOList). */
    public static <T> List<T> convertJsonToList(com.syvitia.quickride.result.QRServiceResult qrServiceResult, Class<T> valueType)
            throws JsonParseException, JsonMappingException, IOException, ClassNotFoundException {
        return convertJsonToPOJOList(qrServiceResult, valueType);
    }

    public static <T> List<T> convertJsonToPOJOList(com.syvitia.quickride.result.QRServiceResult qrServiceResult, Class<T> valueType)
            throws JsonParseException, JsonMappingException, IOException, ClassNotFoundException
    {
        ObjectMapper objectMapper = getObjectMapper();
        // Builds a List<valueType> type so Jackson creates valueType elements rather than generic
        // maps.
        return objectMapper.readValue(GsonUtils.getJSONTextFromObject(qrServiceResult.getResultData()),
                objectMapper.getTypeFactory().constructCollectionType(List.class, valueType));
    }

    /**
     * Builds the refresh-token fields from the stored login: userId, pwd (the stored token for the
     * logged-in contact number) and clientDeviceType ANDROID. Returns null when no user id is
     * stored, and also null when the stored token is null or empty; TokenRefreshRetrofit treats
     * null as no refresh possible.
     */
    public static Map<String,String> getParamsToRefreshAuthToken()
    {
        Context context = QuickRideApplication.getInstance().getApplicationContext();
        String userId = SharedPreferencesHelper.getLoggedInUserId(context);
        if(userId ==null || userId.isEmpty()) {
            Log.e(RetrofitUtils.class.getSimpleName(), "userId or userPwd is null; authToken cannot be fetched from server");
            return null;
        }
        String userPwd = SharedPreferencesHelper.getLoggedInUserToken(context,SharedPreferencesHelper.getLoggedInUserContactNo(context));
        Map<String,String> params = null;
        if(userPwd!=null && !userPwd.isEmpty()){
            params = MiscHelpers.createMapOfTwo(2, "userId", userId, "pwd", userPwd);
            params.put("clientDeviceType", "ANDROID");
        }
        return params;
    }

    /** The system property that points the app at one server for all its hosts (README). */
    public static final String SERVER_URL_SETTING = "quickride.server.url";

    public static String getURLStringForCallingService(String serverIP, int serverPort, String apiPath, String query)
    {
        String scheme;
        if (serverPort == 8443 || serverPort == 443 || serverPort == 7443) {
            scheme = "https://";
        } else {
            scheme = "http://";
        }
        // The setting SERVER_URL_SETTING (scheme://host:port) points every host at one server, which
        // tells them apart by the base path; unset, the code's own hosts are called.
        String server = System.getProperty(SERVER_URL_SETTING);
        String origin = server != null ? server : scheme + serverIP + ":" + serverPort;
        if(apiPath == null)
            return origin + query;
        return origin + apiPath + query;
    }

    /**
     * Returns a new list on each call holding a single pin value.
     */
    public static List<String> getValidPinsForApiServer(){
        List<String> pinsList = new ArrayList<>();
        pinsList.add("8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=");
        return pinsList;
    }

    /**
     * Logs the network status code with the URL segment that follows /rest/; a path ending in
     * /rest/QRUser/refreshToken with status 200 logs OkHttp200 QRUser/refreshToken, and a URL
     * without /rest/ logs only the code. Any failure, such as a missing network response, is
     * caught and logged, so logging never breaks the call.
     */
    public static void logResult(Response response)
    {
        try {
            String requestURL = response.networkResponse().request().url().toString();
            String serveXURL = "";
            String[] strings = requestURL.split("/rest/");
            if(strings.length > 1){
                serveXURL = strings[1];
            }
            Log.d(RetrofitUtils.class.getName(), "OkHttp" + response.networkResponse().code() + " " + serveXURL);
        } catch (Throwable e) {
            Log.e(RetrofitUtils.class.getName(), "Error in makeHttpCall logging", e);
        }
    }



    /**
     * Always parses the body into ErrorWrapper with Gson, whatever valueType is passed.
     */
    public static <T> ErrorWrapper convertErrorJsonToPOJO(String errorResponse,Class<ErrorWrapper> valueType)
            throws JsonParseException, JsonMappingException, IOException, ClassNotFoundException
    {
        return GsonUtils.getObjectFromJSONText(ErrorWrapper.class, errorResponse);
    }

    /**
     * Maps a failed call to a RestClientException, checking in this order: a server error object,
     * status 404, status 400 or 500, a reset or refused connection on the direct cause, SSL
     * handshake messages anywhere in the cause chain, then UnknownHostException. The first match
     * wins, so a 404 with a reset cause still gives 9208. When nothing matches, the error goes to
     * URLConnection.checkInternetAndDecideexception and null is returned, so callers must handle
     * null.
     */
    public static RestClientException processResponseErrorToProperException(int statusCode, com.syvitia.quickride.result.Error errorJSONObj,
                                                                            Throwable e, RestClientLogger restClientLogger
    )
            throws RestClientException
    {
        if (errorJSONObj != null) {
            RestClientLogger.errorLog("RestResponse.processResponseErrorToProperException Error obj there ",errorJSONObj,restClientLogger);
            return new RestClientException(errorJSONObj, e);
        } else {

            if (statusCode ==  404) {
                RestClientLogger.errorLog("RestResponse.processResponseErrorToProperException 404 not found"+statusCode,e,restClientLogger);
                return new RestClientException(9208, e);
            }
            if (statusCode == 400 || statusCode == 500) {
                RestClientLogger.errorLog("RestResponse.processResponseErrorToProperException CLIENT ERROR or INTERNAL SERVER ERROR"+statusCode,e,restClientLogger);
                return new RestClientException(statusCode, e);
            }

            // Only e.getCause() is inspected here, not e itself. The internet check comes first:
            // with status 503 and a cause message containing ECONNREFUSED, internet up gives 9207
            // and internet down gives 9204.
            if (e != null && e.getCause()!=null && e.getCause().getMessage()!=null && (e.getCause().getMessage().contains("ECONNRESET") || (e.getCause().getMessage().contains("ECONNREFUSED")))) {
               if (!InternetAvailabilityChecker.isInternetAvailable()) {
                    // Network Problem
                    RestClientLogger.errorLog("URLConnection.checkInternetAndDecideexception -Network not available : NETWORK_NOT_AVAILABLE_ERROR; ",e,restClientLogger);
                    return new RestClientException(9204, e);
                } else if(statusCode ==  503)
                {
                   RestClientLogger.errorLog("RestResponse.processResponseErrorToProperException : SERVER_BUSY_ERROR",e,restClientLogger);
                   return new RestClientException(9207, e);
               }
               else {
                    RestClientLogger.errorLog("RestResponse.processResponseErrorToProperException : SERVER_NOT_REACHED_ERROR",e,restClientLogger);
                    return new RestClientException(9208, e);
                }
            }

            boolean isSlowNetwork = false;
            Throwable tempException = e;
            // Walks the whole cause chain so an SSL failure wrapped several levels deep is still
            // reported as 9209.
            while(tempException !=null){
                if(StringUtils.containsIgnoreCase(tempException.getMessage(), "SSL handshake timed out")
                        || StringUtils.containsIgnoreCase(tempException.getMessage(), "SSL_HANDSHAKE_FAILURE")
                        || StringUtils.containsIgnoreCase(tempException.getMessage(), "SSLProtocolException")) {
                    isSlowNetwork =  true;
                    break;
                }
                tempException = tempException.getCause();
            }
            if(isSlowNetwork){
                RestClientLogger.errorLog("RestResponse.processResponseErrorToProperException : SLOW_NETWORK_ERROR",e,restClientLogger);
                return new RestClientException(9209, e);
            }

            if (e instanceof UnknownHostException) {
                RestClientLogger.errorLog("RestResponse.processResponseErrorToProperException : NETWORK_NOT_AVAILABLE_ERROR",e,restClientLogger);
                return new RestClientException(9204, e);
            } else {
                RestClientLogger.errorLog("RestResponse.processResponseErrorToProperException OTHER ERROR"+statusCode,e,restClientLogger);
                URLConnection.checkInternetAndDecideexception(e, restClientLogger);
            }

            return null;
        }
    }

    /**
     * Null, empty or whitespace-only values are ignored, so a response without the header leaves
     * the stored token in place; otherwise the value is saved under the Authorization key.
     */
    public static void retrieveAndSaveAuthToken(String authHeaderValue){
        if(authHeaderValue!=null && !authHeaderValue.trim().isEmpty()){
            Map<String,String> headers = MiscHelpers.createMapOfOne(2, "Authorization", authHeaderValue);
            SharedPreferencesHelper.storeAuthorizationHeader(QuickRideApplication.getInstance(), headers);
        }
    }

    /**
     * Returns the response with its body decompressed when Content-Encoding is gzip, matched
     * case-insensitively, and logs it; a response with no body is returned as is, without logging.
     */
    public static Response unzip(final Response response) throws IOException
    {
        try {
            if (response.body() == null) {
                return response;
            }
            String contentEncoding = response.headers().get("Content-Encoding");
            if (null != contentEncoding && contentEncoding.equalsIgnoreCase("gzip")) {
                // Decompression is lazy: GzipSource wraps the body's source and bytes are inflated
                // as the caller reads them.
                GzipSource responseBody = new GzipSource(response.body().source());
                // Content-Encoding and Content-Length are dropped because they describe the
                // compressed bytes, and the new body gets length -1 (unknown). A body with no
                // content type throws below, and the catch then returns the original, still
                // compressed, response.
                okhttp3.Headers strippedHeaders = response.headers().newBuilder()
                        .removeAll("Content-Encoding").removeAll("Content-Length").build();

                Response responseStripped = response.newBuilder().headers(strippedHeaders)
                        .body(new RealResponseBody(response.body().contentType().toString(),
                                -1L, Okio.buffer(responseBody))).build();
                logResult(responseStripped);
                return responseStripped;
            } else {
                logResult(response);
            }
        } catch (Exception e) {
            // on any failure the original response is returned
        }
        return response;
    }


    public static class TimestampSerializer extends JsonSerializer<Date>
    {
        @Override
        public void serialize(Date value, JsonGenerator jgen, SerializerProvider provider)
                throws IOException
        {
            // Writes Date.getTime(), so the time zone set on the mapper does not change the
            // output.
            jgen.writeNumber(value.getTime());
        }
    }

    public static class TimestampDeserializer extends JsonDeserializer<Date>
    {
        @Override
        public Date deserialize(JsonParser jp, DeserializationContext ctxt)
                throws IOException
        {
            // Reads the token as a long; Jackson's getValueAsLong gives 0 for a value it cannot
            // read as a number, which becomes the epoch.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(jp.getValueAsLong());
            return calendar.getTime();
        }
    }


    public static boolean isDataConnectionAvailable(){
        // Checks data connectivity against the application instance, so it needs no caller
        // context.
        return ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(QuickRideApplication.getInstance());
    }

}
