/*
 * Turns HTTP responses from the ride service into result objects or RestClientExceptions. On
 * success, handleServiceCallSuccessResponse reads the body with getJSONTextFromResponse, unzipping
 * gzip, and maps it with Jackson through getResultObjectFromJsonResponse. The mapping reads either
 * the body itself or the resultData field of a QRServiceResult envelope, as a single object or a
 * list. On failure, handleServiceErrorResponse reads the body and either returns it as a result
 * object or hands an Error to processResponseError. processResponseError chooses the exception
 * from the server's Error, the status code and the cause's message.
 */
package com.syvitia.quickride.rest.client;

import com.syvitia.quickride.result.Error;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;
import com.syvitia.quickride.util.InternetAvailabilityChecker;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

public class RestResponse {
	
	public static List<Object> parseResultObjectCollection(ObjectMapper mapper,String jsonText,Class pojoClass,RestClientLogger logger) throws RestClientException
	{
		try
		{
	         // Builds a List type whose element is pojoClass, so that Jackson creates real element
	         // objects rather than maps; the raw cast is unchecked.
	         List<Object> retValue = (List<Object>) mapper.readValue(jsonText, mapper.getTypeFactory().constructCollectionType(List.class, pojoClass));
	         return retValue;
		} catch (Exception e) {
			RestClientLogger.errorLog("RestResponse.getResultObjectCollection failed "+jsonText,e, logger);
			throw new RestClientException(RestClientException.SERVICE_RESPONSE_PARSING_ERROR, e);
		}
	}

	public static void processResponseError(int responseCode,Error serverError,Throwable e,RestClientLogger logger)throws RestClientException {
		
		// An Error supplied by the server takes priority over the status code and is thrown as it
		// is.
		if(serverError != null)
		{
			RestClientLogger.errorLog("RestResponse.processResponseErrorToProperException Error obj there ",serverError, logger);
			throw new RestClientException(serverError,e);
		}
		else
		{
			// Statuses 400 and 500 map straight to their catalogue entries; every other status
			// goes through the connection-reset checks.
			if(responseCode != RestClientException.CLIENT_ERROR && responseCode != RestClientException.SERVICE_INTERNAL_ERROR)
			{
				if(e != null)
				{
					// Only a reset or refused connection, detected from the cause's message, is
					// classified here. With no internet it becomes 9204, with status 503 server
					// busy (9207), and otherwise server not reached (9208).
					if(e.getCause() != null && e.getCause().getMessage() != null && (e.getCause().getMessage().contains("ECONNRESET") || e.getCause().getMessage().contains("ECONNREFUSED")))
					{
						boolean networkAvaliable = InternetAvailabilityChecker.isInternetAvailable();
						if(!networkAvaliable)
						{
							RestClientLogger.errorLog("URLConnection.checkInternetAndDecideexception -Network not available : NETWORK_NOT_AVAILABLE_ERROR; ",e,logger);
							throw new RestClientException(RestClientException.NETWORK_NOT_AVAILABLE_ERROR,e);
						}
						if(responseCode == HttpURLConnection.HTTP_UNAVAILABLE)
						{
							RestClientLogger.errorLog("RestResponse.processResponseErrorToProperException : SERVER_BUSY_ERROR",e,logger);
							throw new RestClientException(RestClientException.SERVER_BUSY_ERROR,e);
						}
						
						RestClientLogger.errorLog("RestResponse.processResponseErrorToProperException : SERVER_NOT_REACHED_ERROR",e,logger);
						throw new RestClientException(RestClientException.SERVER_NOT_REACHED_ERROR,e);
					}
				}
				RestClientLogger.errorLog("RestResponse.processResponseErrorToProperException OTHER ERROR"+responseCode,e, logger);
                // Other statuses, and a cause that is missing or does not match, are passed to
                // URLConnection.checkInternetAndDecideexception.
                URLConnection.checkInternetAndDecideexception(e, logger);
			}
			else
			{
				RestClientLogger.errorLog("RestResponse.processResponseErrorToProperException CLIENT ERROR or INTERNAL SERVER ERROR"+responseCode,e, logger);
				// Through createError, 400 becomes the client error entry and 500 the internal
				// error entry.
				throw new RestClientException(responseCode,e);
			}
		}
	}

	public static String getJSONTextFromResponse(InputStream inputStream,String contentEncoding,RestClientLogger logger) throws RestClientException
	{
		GZIPInputStream gzipin = null;
		BufferedReader bufferedReader = null;
		StringBuilder response = null;
		// A null stream returns null, while an EOF before the buffer exists returns an empty
		// string; callers treat both as an empty body.
		if(inputStream == null)
		{
			RestClientLogger.errorLog("RestResponse.getJSONTextFromResponse Null INPUT Stream so returning" ,inputStream, logger);
			return null;
		}
		try
		{
			// Any Content-Encoding that contains gzip is unzipped. The GZIPInputStream constructor
			// reads the gzip header at once, so an empty gzip body raises EOFException at that
			// point.
			if(contentEncoding != null && contentEncoding.indexOf("gzip")>-1)
			{
				gzipin = new GZIPInputStream(inputStream);
				bufferedReader = new BufferedReader(new InputStreamReader(gzipin));
			}
			else
			{
				bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
			}
			response = new StringBuilder(8192);
		    for(String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine())
		    {
			    response.append(line);
		    }
		}
		catch (EOFException ex) 
		{
			// A truncated body is not treated as an error: whatever was read so far is returned,
			// or an empty string if nothing was buffered.
			RestClientLogger.errorLog("RestResponse.getJSONTextFromResponse failed",ex.toString(), logger);
		}
		catch (Throwable t) 
		{
			RestClientLogger.errorLog("RestResponse.getJSONTextFromResponse failed",t, logger);
			// Any other read or decode failure becomes a parsing error (9203).
			throw new RestClientException(RestClientException.SERVICE_RESPONSE_PARSING_ERROR, t);
		}
		finally
		{
			// Both wrappers are closed; closing the reader also closes the stream beneath it.
			if(gzipin != null)
			{
				try
				{
					gzipin.close();
				}
                catch (IOException e)
                {
					e.printStackTrace();
                }
			}
			if(bufferedReader != null)
			{
				try
				{
					bufferedReader.close();
				} 
	            catch (IOException e)
	            {
					e.printStackTrace();
	            }
			}
		}
		return response == null ? "" : response.toString();
	}

	public static Object getResultObjectFromJsonResponse(String text,Class pojoClass,boolean isCollection,boolean isObjectInResultData,TimeZone timezone,RestClientLogger logger) throws RestClientException
	{
		// The order of checks matters: null text is an error only when a type was requested, and a
		// null pojoClass returns null whatever the text.
		if(text == null && pojoClass != null)
		{
			throw new RestClientException(RestClientException.SERVICE_RESPONSE_PARSING_ERROR);
		}

		if(pojoClass == null)
		{
			return null;
		}
		try
		{
		    ObjectMapper mapper = new ObjectMapper();
		    // The time zone affects only how Jackson reads dates; the overload that takes none
		    // passes null, which keeps the mapper's default.
		    if(timezone != null)
            mapper.setTimeZone(timezone);
		    if(isObjectInResultData)
		    {
		    	// The envelope is parsed first. Its resultData is then written back to JSON with
		    	// GsonUtils and read again as pojoClass.
		    	QRServiceResult sr = (QRServiceResult) mapper.readValue(text,QRServiceResult.class);
		    	if(!isCollection)
		    	{
		    		return mapper.readValue(GsonUtils.getJSONTextFromObject(sr.getResultData()), pojoClass);
		    	}
		    	else
		    	{
		    		return parseResultObjectCollection(mapper, GsonUtils.getJSONTextFromObject(sr.getResultData()), pojoClass,logger);
		    	}
		    }
		    else
		    {
		    	if(!isCollection)
		    	{
		    		return mapper.readValue(text, pojoClass);
		    	}
		    	else
		    	{
		    		return parseResultObjectCollection(mapper, text, pojoClass,logger);
		    	}
			}
		}
		catch(Throwable t)
		{
	        // A RestClientException thrown by the collection parser is also caught here and
	        // replaced. A failure while the internet check reports no connection becomes 9204;
	        // otherwise it becomes 9203.
	        RestClientLogger.errorLog("RestResponse.getJSONTextFromResponse failed"+text, t, logger);
	        if(!InternetAvailabilityChecker.isInternetAvailable())
			{
	        	RestClientLogger.errorLog("URLConnection.checkInternetAndDecideexception -Network not available : NETWORK_NOT_AVAILABLE_ERROR; ",t,logger);
				throw new RestClientException(RestClientException.NETWORK_NOT_AVAILABLE_ERROR,t);
			}
	        throw new RestClientException(RestClientException.SERVICE_RESPONSE_PARSING_ERROR, t);
		}
		
	}

	/**
	 * Same as the overload below, with no time zone, so the mapper's default zone is used.
	 */
	public static Object handleServiceCallSuccessResponse(InputStream inputStream,String contentEncoding,Class pojoClass,boolean isCollection,boolean isObjectInResultData,RestClientLogger logger) throws RestClientException
	{
		String urlResponse = getJSONTextFromResponse(inputStream,contentEncoding, logger);
		return getResultObjectFromJsonResponse(urlResponse, pojoClass, isCollection, isObjectInResultData,null,logger);
	}
	
	public static Object handleServiceCallSuccessResponse(InputStream inputStream,String contentEncoding,Class pojoClass,boolean isCollection,boolean isObjectInResultData,TimeZone timezone,RestClientLogger logger) throws RestClientException
	{
		String urlResponse = getJSONTextFromResponse(inputStream,contentEncoding, logger);
		return getResultObjectFromJsonResponse(urlResponse, pojoClass, isCollection, isObjectInResultData,timezone,logger);
	}
	
	public static Object handleServiceErrorResponse(int responseCode,InputStream inputStream,String contentEncoding,boolean isObjectInResultData,Class pojoClass,RestClientLogger logger) throws RestClientException
	{
		String urlResponse = "";
		try 
		{
			urlResponse = getJSONTextFromResponse(inputStream,contentEncoding, logger);
			RestClientLogger.debugLog("RestResponse.handleServiceErrorResponse ",urlResponse, logger);
			// An empty body leaves only the status code to classify; null is returned only if
			// processResponseError does not throw.
			if(urlResponse == null || urlResponse.isEmpty())
			{
				processResponseError(responseCode, null, null,logger);
				return null;
			}
			// With the envelope, the body's resultData is read as an Error and thrown by
			// processResponseError. If that Error is null, the status code decides the exception
			// instead.
			if(isObjectInResultData)
			{
				Error errorObj = (Error)getResultObjectFromJsonResponse(urlResponse, Error.class, false, isObjectInResultData,null,logger);
				processResponseError(responseCode, errorObj, null, logger);
				return null;
			}
			else
			{
				// Without the envelope, the error body is parsed into pojoClass and returned like
				// a normal result, so the caller must inspect it.
				return getResultObjectFromJsonResponse(urlResponse, pojoClass, false, isObjectInResultData,null,logger);//sending error object as pojo and sending results.
			}
		} catch (RestClientException e) {
			RestClientLogger.errorLog("handleServiceErrorResponse : Failed to process response error", e, logger);
			// Exceptions that are already classified pass through unchanged.
			throw e;
			}
			catch (Throwable t) {
				RestClientLogger.errorLog("handleServiceErrorResponse : Failed to process response error throwable", t, logger);
				// Any other failure is classified by the status code, with the failure kept as the
				// cause.
				processResponseError(responseCode, null, t, logger);
				return null;
		}
	}
	
	}
