/*
 * Defines the error catalogue for the REST client and an exception that carries one of its
 * entries. Each error kind is a numeric code with a developer message, a user message and a hint.
 * createError maps a code to an Error holding those three texts, and the int-taking constructors
 * run that mapping before passing the Error to QuickRideException. The Error-taking constructors
 * skip the catalogue, so an Error sent by the server can be thrown unchanged. RestRequest and
 * RestResponse throw this type when building a URL or reading and parsing a response fails.
 */
package com.syvitia.quickride.rest.client;

import com.syvitia.quickride.result.Error;
import com.syvitia.quickride.result.QuickRideException;

public class RestClientException extends QuickRideException{
	
	private static final long serialVersionUID = 1L;

	public static final int SERVCIE_ERROR_STARTER = 9000;
	
	/**
	 * Shares its value with HTTP status 500, so RestResponse.processResponseError can pass a raw
	 * 500 response code straight to the int constructor. createError also stamps this value as the
	 * HTTP status of each Error it builds.
	 */
	public static final int SERVICE_INTERNAL_ERROR = 500;
	public static final String SERVICE_INTERNAL_ERROR_DEVELOPER_MSG = "\nInternal server error ";
	public static final String SERVICE_INTERNAL_ERROR_USER_MSG = "Service internal error";
	public static final String SERVICE_INTERNAL_ERROR_HINT_MSG = "Please try after sometime";
	
	/**
	 * The client-side codes sit in the 9200 range; the only codes outside it are the two that
	 * mirror HTTP statuses, 400 and 500.
	 */
	public static final int SLOW_NETWORK_ERROR = 9209;
	public static final String SLOW_NETWORK_ERROR_DEV_MSG = "\n SSL Handshake Timedout due to slow network";
	public static final String SLOW_NETWORK_ERROR_USER_MSG = "Your network is very slow";
	public static final String SLOW_NETWORK_ERROR_HINT_MSG = "Server call failed since network is very slow";

	public static final int CONNECTION_UNKNOWN_ERROR = 9210;
	public static final String CONNECTION_UNKNOWN_ERROR_DEV_MSG = "\n Connection opening error";
	public static final String CONNECTION_UNKNOWN_ERROR_USER_MSG = "Server connection failed";
	public static final String CONNECTION_UNKNOWN_ERROR_HINT_MSG = "Please try after sometime";

	public static final int SERVER_BUSY_ERROR = 9207;
	public static final String SERVER_BUSY_ERROR_DEV_MSG = "\n Network is slow or Ride Server is busy";
	public static final String SERVER_BUSY_ERROR_USER_MSG = "Network is slow or Ride Server is busy";
	public static final String SERVER_BUSY_ERROR_HINT_MSG = "Please try after sometime";
	
	public static final int SERVER_NOT_REACHED_ERROR = 9208;
	public static final String SERVER_NOT_REACHED_ERROR_DEV_MSG = "\n QR Server couldn't be reached";
	public static final String SERVER_NOT_REACHED_ERROR_USER_MSG = "Ride server couldn't be reached due to fire wall policy or other network issue";
	public static final String SERVER_NOT_REACHED_ERROR_HINT_MSG = "Check if your network provider has blocked access to Ride or if you need to login to your wifi provider";
	
	/**
	 * Equal to HTTP 400 for the same reason as SERVICE_INTERNAL_ERROR: a 400 response code is
	 * turned into this entry directly.
	 */
	public static final int CLIENT_ERROR = 400;
	public static final String CLIENT_ERROR_DEV_MSG = "\n Client error";
	public static final String CLIENT_ERROR_USER_MSG = "Client request error - Invalid request";
	public static final String CLIENT_ERROR_HINT_MSG = "Please check and retry";
	
	public static final int SERVICE_CALL_UNKNOWN_ERROR = 9206;
	public static final String SERVICE_CALL_UNKNOWN_ERROR_DEV_MSG = "\n Service Call Error";
	public static final String SERVICE_CALL_UNKNOWN_ERROR_USER_MSG = "Service call unknown error";
	public static final String SERVICE_CALL_UNKNOWN_ERROR_HINT_MSG = "Please try after sometime";
	
	
	public static final int SERVICE_TIME_OUT_ERROR = 9205;
	public static final String SERVICE_TIME_OUT_ERROR_DEV_MSG = "\n Service Timed out ! Please check time out value of RestClient or Service Performance";
	public static final String SERVICE_TIME_OUT_ERROR_USER_MSG = "Service Timed out";
	public static final String SERVICE_TIME_OUT_ERROR_HINT_MSG = "Please try after sometime";
	
	public static final int SERVICE_RESPONSE_PARSING_ERROR = 9203;
	public static final String SERVICE_RESPONSE_PARSING_ERROR_DEV_MSG = "\n Protocol error ! Parsing Response Failure";
	public static final String SERVICE_RESPONSE_PARSING_ERROR_USER_MSG = "Service response error";
	public static final String SERVICE_RESPONSE_PARSING_ERROR_HINT_MSG = "Please try after sometime";
	
	public static final int NETWORK_NOT_AVAILABLE_ERROR = 9204;
	public static final String NETWORK_NOT_AVAILABLE_ERROR_DEV_MSG = "\n Protocol error ! Parsing Response Failure";
	public static final String NETWORK_NOT_AVAILABLE_ERROR_USER_MSG = "Data connection not found";
	public static final String NETWORK_NOT_AVAILABLE_ERROR_HINT_MSG = "Please enable data connection";
	
	public static final int SERVICE_REQUEST_FORMATION_ERROR = 9201;
	public static final String SERVICE_REQUEST_FORMATION_ERROR_DEVELOPER_MSG = "\n Please Check the Parameters for service request and service name configurations. Error in forming URL Request";
	public static final String SERVICE_REQUEST_FORMATION_ERROR_USER_MSG = "Service request error";
	public static final String SERVICE_REQUEST_FORMATION_ERROR_HINT_MSG = "Please try again";
	
	public static final int SERVICE_NOT_AVAILABLE = 9200;
	public static final String SERVICE_NOT_AVAILABLE_DEVELOPER_MSG = "Ride Service Not Available ! Please check Server status & configuration in RestClient";
	public static final String SERVICE_NOT_AVAILABLE_USER_MSG = "Ride service is unavailable";
	public static final String SERVICE_NOT_AVAILABLE_HINT_MSG = "Please try after sometime";
	
	/**
	 * Looks the code up through a chain of equality tests and builds a new Error from the matching
	 * developer, user and hint texts; for example, createError(9207) yields the server-busy texts.
	 * Codes are compared one at a time, so adding a kind means adding both its constants and a
	 * branch here.
	 */
	public static Error createError(int errorCode)
	{
		Error error = null;
		
		if(errorCode == SERVICE_NOT_AVAILABLE)
		{
			error = new Error(errorCode,SERVICE_NOT_AVAILABLE_DEVELOPER_MSG,SERVICE_NOT_AVAILABLE_USER_MSG,SERVICE_NOT_AVAILABLE_HINT_MSG);
		}
		else if (errorCode == SERVICE_REQUEST_FORMATION_ERROR)
		{
			error = new Error(errorCode,SERVICE_REQUEST_FORMATION_ERROR_DEVELOPER_MSG,SERVICE_REQUEST_FORMATION_ERROR_USER_MSG,SERVICE_REQUEST_FORMATION_ERROR_HINT_MSG);
		}
		
		else if (errorCode == SERVICE_INTERNAL_ERROR)
		{
			error = new Error(errorCode,SERVICE_INTERNAL_ERROR_DEVELOPER_MSG,SERVICE_INTERNAL_ERROR_USER_MSG,SERVICE_INTERNAL_ERROR_HINT_MSG);
		}
		
		else if (errorCode == SERVICE_RESPONSE_PARSING_ERROR)
		{
			error = new Error(errorCode,SERVICE_RESPONSE_PARSING_ERROR_DEV_MSG,SERVICE_RESPONSE_PARSING_ERROR_USER_MSG,SERVICE_RESPONSE_PARSING_ERROR_HINT_MSG);
		}
		
		else if (errorCode == NETWORK_NOT_AVAILABLE_ERROR)
		{
			error = new Error(errorCode,NETWORK_NOT_AVAILABLE_ERROR_DEV_MSG,NETWORK_NOT_AVAILABLE_ERROR_USER_MSG,NETWORK_NOT_AVAILABLE_ERROR_HINT_MSG);
		}
		
		else if (errorCode == SERVICE_TIME_OUT_ERROR)
		{
			error = new Error(errorCode,SERVICE_TIME_OUT_ERROR_DEV_MSG,SERVICE_TIME_OUT_ERROR_USER_MSG,SERVICE_TIME_OUT_ERROR_HINT_MSG);
		}
		
		else if (errorCode == SERVICE_CALL_UNKNOWN_ERROR)
		{
			error = new Error(errorCode,SERVICE_CALL_UNKNOWN_ERROR_DEV_MSG,SERVICE_CALL_UNKNOWN_ERROR_USER_MSG,SERVICE_CALL_UNKNOWN_ERROR_HINT_MSG);
		}
		else if(errorCode == SERVER_BUSY_ERROR)
		{
			error = new Error(errorCode,SERVER_BUSY_ERROR_DEV_MSG,SERVER_BUSY_ERROR_USER_MSG,SERVER_BUSY_ERROR_HINT_MSG);
		}
		else if(errorCode == CONNECTION_UNKNOWN_ERROR)
		{
			error = new Error(errorCode,CONNECTION_UNKNOWN_ERROR_DEV_MSG,CONNECTION_UNKNOWN_ERROR_USER_MSG,CONNECTION_UNKNOWN_ERROR_HINT_MSG);
		}
		else if(errorCode == CLIENT_ERROR)
		{
			error = new Error(errorCode,CLIENT_ERROR_DEV_MSG,CLIENT_ERROR_USER_MSG,CLIENT_ERROR_HINT_MSG);
		}
		else if(errorCode == SERVER_NOT_REACHED_ERROR)
		{
			error = new Error(errorCode,SERVER_NOT_REACHED_ERROR_DEV_MSG,SERVER_NOT_REACHED_ERROR_USER_MSG,SERVER_NOT_REACHED_ERROR_HINT_MSG);
		}else if(errorCode == SLOW_NETWORK_ERROR)
		{
			error = new Error(errorCode,SLOW_NETWORK_ERROR_DEV_MSG,SLOW_NETWORK_ERROR_USER_MSG,SLOW_NETWORK_ERROR_HINT_MSG);
		}
		// Each Error built from the catalogue reports HTTP status 500 whatever its code, including
		// the 400 client error entry.
		error.setHttpStatusCode(SERVICE_INTERNAL_ERROR);
		
		return error;
	}
	
	/**
	 * Builds the Error from the catalogue, so the code should be one of the constants above.
	 */
	public RestClientException(int errorCode) {
		super(createError(errorCode));
	}
	
	/**
	 * Same as the code-only constructor, but keeps the underlying failure as the cause.
	 */
	public RestClientException(int errorCode,Throwable throwable) {
		super(createError(errorCode),throwable);
	}

	/**
	 * Wraps an Error as given, with no catalogue lookup and no 500 status stamping;
	 * processResponseError uses this when the server returned its own Error object.
	 */
	public RestClientException(Error error, Throwable throwable) {
		super(error, throwable);
	}
	
	public RestClientException(Error error) {
		super(error);
	}
}
