/*
 * Builds request URLs and performs a blocking HTTP call whose JSON reply is turned into an object
 * with Gson. buildURL decides by request type whether parameters go into the query string (GET and
 * others) or stay out of the URL (POST and PUT). assembleURL joins scheme, host, port, context
 * path, resource path and query. executeURL opens an HttpURLConnection, writes the form-encoded
 * parameters from getQuery as the body for POST and PUT, reads the whole reply and hands it to
 * getGsonResponse.
 */
package com.syvitia.quickride.rest.client;

import com.syvitia.quickride.result.QuickRideException;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RestRequest {
	
	public static final String HTTPS_PROTOCOL = "https";
	public static final String HTTP_PROTOCOL = "http";
	public static final String AUTHORIZATION_HEADER = "Authorization";
	public static final String AUTHORIZATION_TOKEN_PREFIX = "Bearer ";
	public static final String HTTP_REQUEST_GET = "GET";
	public static final String HTTP_REQUEST_POST = "POST";
	public static final String PARTNER_APP_TOKEN_HEADER = "APP-TOKEN";
	public static final String HTTP_REQUEST_PUT = "PUT";
	
	/**
	 * These two ports imply HTTPS when no scheme is given; any other port, or none, falls back to
	 * plain HTTP.
	 */
	public static final int HTTPS_PORT_2 = 443;
	public static final int HTTPS_PORT_1 = 8443;
	
	
	public static String buildURL(String scheme, String host, int port, String contextURL, String resourceURL, String requestType, Map<String, String> params,RestClientLogger logger) {
		String url;
		// POST and PUT carry their parameters in the body (see executeURL), so their URL gets no
		// query part.
		if("POST".equalsIgnoreCase(requestType) || HTTP_REQUEST_PUT.equalsIgnoreCase(requestType)){
			url = assembleURL(scheme,host,port,contextURL,resourceURL, null);
			return url;
		}else{
			try{
				Set<String> keys = null;
				StringBuilder queryString = null;
				String query = null;
				if ((params != null) && !(keys = params.keySet()).isEmpty()) {
					queryString = new StringBuilder();
					queryString.append("?");
					String key = null;
					for (Iterator<String> iter = keys.iterator(); iter.hasNext();) {
						key = iter.next();
						String value = params.get(key);
						// A null or whitespace-only value drops the whole pair. Keys are appended
						// unencoded, while values are UTF-8 form-encoded.
						if (value == null || value.trim().length() <= 0) {
							continue;
						}
						queryString.append(key).append("=").append(URLEncoder.encode(value, "UTF-8")).append("&");
					}
					query = queryString.toString();
					
					// Removes the trailing separator: {a=1, b=2} gives ?a=1&b=2& and then
					// ?a=1&b=2. If every value was skipped, the string is just ? and becomes
					// empty, so no query is added.
					query = query.substring(0, query.length() - 1);
				}
				url = assembleURL(scheme,host,port,contextURL,resourceURL, query);
				return url;
			}catch (UnsupportedEncodingException ex) {
				RestClientLogger.errorLog("prepareURLWithParameters unsupportedEncoding exception"+ ex.getMessage(),params, logger);
				// The encoding failure reaches callers as a request-formation error (9201).
				throw new RestClientException(RestClientException.SERVICE_REQUEST_FORMATION_ERROR, ex);
			}
		}
	}
	
	public static String assembleURL(String scheme, String host, int port, String contextURL, String resourceURL, String query) {
		String protocol = scheme;
		// An explicit scheme always wins; the scheme is inferred from the port only when it is
		// null.
		if (protocol == null) {
			if (HTTPS_PORT_1 == port || HTTPS_PORT_2 == port) {
				protocol = HTTPS_PROTOCOL;
			}
			else {
				protocol = HTTP_PROTOCOL;
			}
		}
		StringBuilder builder = new StringBuilder(256);
		builder.append(protocol).append("://").append(host);
		// A zero or negative port is left out, so the scheme's default port applies.
		if (port > 0) {
			builder.append(":").append(port);
		}
		// The path pieces are concatenated as given, so contextURL and resourceURL must supply
		// their own slashes.
		if (contextURL != null) {
			builder.append(contextURL);
		}
		if (resourceURL != null) {
			builder.append(resourceURL);
		}
		if (query != null){
			builder.append(query);
		}
		return builder.toString();
	}
	
	
	
	
	/**
	 * Timeouts are in milliseconds, as HttpURLConnection takes them, and zero means wait
	 * indefinitely. Any IOException, including an HTTP error status raised by getInputStream,
	 * becomes a QuickRideException. The Gson result comes back as Object, and the caller must cast
	 * it.
	 */
	public static Object executeURL(String urlPath,Map<String,String> params,String requestMethod,Class resultClass,int readTimeout,int connectTimeout) throws QuickRideException {

		String contents = null;

		String urlToPrepare = URLConnection.prepareURL(urlPath,requestMethod,params);

		HttpURLConnection connection = null;
		BufferedReader br = null;
		try {
			URL url = new URL(urlToPrepare);

			connection = (HttpURLConnection) url.openConnection();
			connection.setReadTimeout(readTimeout);
			connection.setConnectTimeout(connectTimeout);
			if (HTTP_REQUEST_POST.equalsIgnoreCase(requestMethod) || HTTP_REQUEST_PUT.equalsIgnoreCase(requestMethod)) {
				// Only POST and PUT reach this branch; any other method keeps the connection's
				// default of GET.
				connection.setRequestMethod(HTTP_REQUEST_POST.equalsIgnoreCase(requestMethod) ? HTTP_REQUEST_POST : HTTP_REQUEST_PUT);
				connection.setDoOutput(true);
				OutputStream os = connection.getOutputStream();
				try {
					// The body must be written and its stream closed before getInputStream is
					// called, because that call sends the request and waits for the reply.
					os.write((params == null ? "" : getQuery(params)).getBytes("UTF-8"));
				} finally {
					os.close();
				}
			}

			InputStream is = connection.getInputStream();
			br = new BufferedReader(new InputStreamReader(is));
			
			StringBuilder response = new StringBuilder(8192);
			// readLine strips line breaks, so a multi-line reply is joined without them.
			for(String line = br.readLine(); line != null; line = br.readLine())
			{
				response.append(line);
			}
			contents = response.toString();

		} catch (IOException el) {
			throw new QuickRideException("Getting locatiob details failed",el);
		} finally {
			// The reader is closed and the connection dropped even when reading fails. A failure
			// while closing is ignored so that it cannot replace the original exception.
			if (br != null) {
				try {
					br.close();
				} catch (IOException ignored) {
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
		
		return getGsonResponse(contents, resultClass);

	}
	
	public static Object getGsonResponse(String jsonResult, Class resultClass) {
		Gson gson = new Gson();
		return gson.fromJson(jsonResult, resultClass);
	}
	
	public static String getQuery(Map<String, String> params) throws UnsupportedEncodingException
	{
	    StringBuilder result = new StringBuilder();
	    boolean first = true;

	    for (Map.Entry<String, String> pair : params.entrySet())
	    {
	    	 String name = pair.getKey();
	    	 String value = pair.getValue();
	    	 // Unlike buildURL, this keeps a value made only of spaces; it skips only null names,
	    	 // null values and empty values. Both name and value are encoded; for example, {q=a b}
	    	 // gives q=a+b.
	    	 if(name == null || value == null || value.length() == 0)
	    	 {
	    		continue; 
	    	 }
	    	 // The flag puts & only between pairs, so there is no trailing separator to trim.
	    	 if (first)
	    		 first = false;
	         else
	        	 result.append("&");

	         result.append(URLEncoder.encode(name, "UTF-8"));
	         result.append("=");
	         result.append(URLEncoder.encode(value, "UTF-8"));
	     }

	     return result.toString();
	}
	
	public static String getURLStringForCallingService(String host,int port,String servicePath,String serviceName,String requestType,Map<String, String> params,RestClientLogger logger)
	{
		// This method derives the scheme from the port. getURLString passes the caller's scheme
		// through instead, and if that is null, assembleURL infers it from the port in the same
		// way.
		String protocol = HTTP_PROTOCOL;
		if(port == HTTPS_PORT_1 || port == HTTPS_PORT_2)
		{
			protocol = HTTPS_PROTOCOL;
		}
		return buildURL(protocol, host, port, servicePath, serviceName, requestType, params,logger);
	}
	
	
	
	public static String getURLString(String protocol, String host,int port,String servicePath,String serviceName,String requestType,Map<String, String> params,RestClientLogger logger)
	{
		return buildURL(protocol, host, port, servicePath, serviceName, requestType, params,logger);
	}
	}
