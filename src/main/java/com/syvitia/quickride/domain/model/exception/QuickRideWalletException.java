/*
 * Builds runtime exceptions that carry an Error object describing the failure, chosen by numeric
 * code or supplied directly. Most code-based constructors look the code up through
 * QuickRideErrorHandler.getInstance(). Those taking a code and a Throwable go through
 * getErrorObjectForCode instead, which falls back to the built-in message constants below when the
 * handler or its lookup gives null. Constructors that add format arguments or extra info clone the
 * Error first and change only the copy, and getMessage renders the Error together with the
 * Throwable message.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.Error;
import com.syvitia.quickride.result.QuickRideErrorHandler;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;

/**
 * QuickRide Framework exception
 * A Runtime Exception
 * So when QuickRide Framework failure occurs Client Application can catch this exception and get complete error details related it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuickRideWalletException extends RuntimeException implements Serializable,Cloneable {
	
	private static final long serialVersionUID = 6327358588660790347L;
	/**
	 * Error Constants 
	 */
	
	public static final int SERVCIE_ERROR_STARTER = 9000; 
	/**
	 * Service-level codes are SERVCIE_ERROR_STARTER plus an offset, from 9000+200 = 9200 here up
	 * to 9000+210 = 9210 for CONNECTION_UNKNOWN_ERROR; THROTTLING_ERROR is written as the literal
	 * 9211, next in that run.
	 */
	public static final int SERVICE_NOT_AVAILABLE = SERVCIE_ERROR_STARTER+200;
	public static final int SERVICE_REQUEST_FORMATION_ERROR = SERVCIE_ERROR_STARTER+201;
	/**
	 * SERVICE_INTERNAL_ERROR and CLIENT_ERROR use the HTTP-style values 500 and 400 instead of the
	 * 9000-based run, and the fallback in getErrorObjectForCode matches them by plain equality
	 * like the others.
	 */
	public static final int SERVICE_INTERNAL_ERROR = 500;
	public static final int SERVICE_RESPONSE_PARSING_ERROR= SERVCIE_ERROR_STARTER+203;
	public static final int NETWORK_NOT_AVAILABLE_ERROR = SERVCIE_ERROR_STARTER+204;
	public static final int SERVICE_TIME_OUT_ERROR = SERVCIE_ERROR_STARTER+205;
	public static final int SERVICE_CALL_UNKNOWN_ERROR = SERVCIE_ERROR_STARTER+206;
	public static final int SERVER_BUSY_ERROR = SERVCIE_ERROR_STARTER+207;
	public static final int SERVER_NOT_REACHED_ERROR = SERVCIE_ERROR_STARTER+208;
	public static final int SLOW_NETWORK_ERROR = SERVCIE_ERROR_STARTER+209;
	public static final int CONNECTION_UNKNOWN_ERROR = SERVCIE_ERROR_STARTER+210;
	public static final int CLIENT_ERROR = 400;
	public static final int THROTTLING_ERROR = 9211;
	
	/**
	 * getErrorObjectForCode has no branch for 999, so when the handler gives nothing for it the
	 * generic SERVICE_CALL_UNKNOWN_ERROR texts are used.
	 */
	public static final int QUICKRIDE_SERVICE_FAILURE_ERROR = 999;
	
	/**
	 * Error Message Constants
	 */
	
	//Service Not Available
	public static final String SERVICE_NOT_AVAILABLE_DEVELOPER_MSG = "Service Not Available ! Please check Server status & configuration in RestClient";
	public static final String SERVICE_NOT_AVAILABLE_USER_MSG = "Service is unavailable";
	public static final String SERVICE_NOT_AVAILABLE_HINT_MSG = "Please try after sometime";
	//Service Request Error
	public static final String SERVICE_REQUEST_FORMATION_ERROR_DEVELOPER_MSG = "\n Please check the parameters for service request and service name configurations. Error in forming URL request";
	public static final String SERVICE_REQUEST_FORMATION_ERROR_USER_MSG = "Service request error";
	public static final String SERVICE_REQUEST_FORMATION_ERROR_HINT_MSG = "Please try again";
	//Service Internal Error
	public static final String SERVICE_INTERNAL_ERROR_DEVELOPER_MSG = "\nInternal server error ";
	public static final String SERVICE_INTERNAL_ERROR_USER_MSG = "Service internal error";
	public static final String SERVICE_INTERNAL_ERROR_HINT_MSG = "Please try after sometime";
	//Service Response Parsing Error
	public static final String SERVICE_RESPONSE_PARSING_ERROR_DEV_MSG = "\n Protocol error ! Parsing Response Failure";
	public static final String SERVICE_RESPONSE_PARSING_ERROR_USER_MSG = "Service response error";
	public static final String SERVICE_RESPONSE_PARSING_ERROR_HINT_MSG = "Please try after sometime";
	//Network Not Available
	public static final String NETWORK_NOT_AVAILABLE_ERROR_DEV_MSG = "\n ";
	public static final String NETWORK_NOT_AVAILABLE_ERROR_USER_MSG = "Data connection not found";
	public static final String NETWORK_NOT_AVAILABLE_ERROR_HINT_MSG = "Please enable data connection";
	//Client Timed Out Error
	public static final String SERVICE_TIME_OUT_ERROR_DEV_MSG = "\n Service Timed out ! Please check time out value of RestClient or Service Performance";
	public static final String SERVICE_TIME_OUT_ERROR_USER_MSG = "Service Timed out";
	public static final String SERVICE_TIME_OUT_ERROR_HINT_MSG="Please try after sometime";
	//Service Call Failure
	public static final String SERVICE_CALL_UNKNOWN_ERROR_DEV_MSG = "\n Service Call Error";
	public static final String SERVICE_CALL_UNKNOWN_ERROR_USER_MSG = "Service call unknown error";
	public static final String SERVICE_CALL_UNKNOWN_ERROR_HINT_MSG="Please try after sometime";
	//Connection Unknown Error
	public static final String CONNECTION_UNKNOWN_ERROR_DEV_MSG = "\n Connection opening error";
	public static final String CONNECTION_UNKNOWN_ERROR_USER_MSG = "Server connection failed";
	public static final String CONNECTION_UNKNOWN_ERROR_HINT_MSG = "Please try after sometime";
	//Rest Client Error 
	public static final String CLIENT_ERROR_DEV_MSG = "\n Client error";
	public static final String CLIENT_ERROR_USER_MSG = "Client request error - Invalid request";
	public static final String CLIENT_ERROR_HINT_MSG = "Please check and retry";
	//Network slow or server busy
	public static final String SERVER_BUSY_ERROR_DEV_MSG = "\n Network is slow or Server is busy";
	public static final String SERVER_BUSY_ERROR_USER_MSG = "Network is slow or Server is busy";
	public static final String SERVER_BUSY_ERROR_HINT_MSG = "Please try after sometime";
	//Server is not reachable 
	public static final String SERVER_NOT_REACHED_ERROR_DEV_MSG = "\n QR Server couldn't be reached";
	public static final String SERVER_NOT_REACHED_ERROR_USER_MSG = "Server couldn't be reached due to fire wall policy or other network issue";
	public static final String SERVER_NOT_REACHED_ERROR_HINT_MSG="Check if your network provider has blocked access to Quick Ride or if you need to login to your wifi provider";
	//Slow network
		public static final String SLOW_NETWORK_ERROR_DEV_MSG = "\n SSL Handshake Timed out due to slow network";
		public static final String SLOW_NETWORK_ERROR_USER_MSG = "Your network is very slow";
		public static final String SLOW_NETWORK_ERROR_HINT_MSG="Server call failed since network is very slow";
		
		public static final String THROTTLING_ERROR_DEV_MSG = "User is throttled";
		public static final String THROTTLING_ERROR_USER_MSG = "Your account is restricted for usage";
		public static final String THROTTLING_ERROR_HINT_MSG="Please try after sometime";

		/**
	 * The value of this attribute should be set to an instance of {@link Error} class if there is failure in 
	 * QuickRide Framework or business level where this will be the root cause or other 
	 * cases it should remain null.
	 */
	protected Error error;

	/**
	 * Leaves error null, and the Throwable message is null too, so getMessage returns an empty
	 * string for an exception built this way.
	 */
	public QuickRideWalletException() {
	}

	/**
	 * Object.clone makes a shallow copy, so the clone shares the same Error instance as the
	 * original; because the class implements Cloneable, Object.clone does not throw here and the
	 * catch only returns this as a fallback.
	 */
	public Object clone() {
		try {
			return super.clone();
		}catch (CloneNotSupportedException e) {
			return this;
		}
		
	}
	public Error getError() {
		return error;
	}

	/**
	 * Appends the Error's toString first and the Throwable message directly after, with no
	 * separator; when built with super(ex), Java sets that message to ex.toString(), so the
	 * cause's text appears too. Any Throwable raised while building the text is caught and an
	 * empty string returned, so rendering the message cannot itself throw.
	 */
	public String getMessage() {
		try {
			StringBuilder sb = new StringBuilder();
			if(getError() != null) {
				sb.append(getError().toString());
			}

			if(super.getMessage() != null) {
				sb.append(super.getMessage());
			}

			return sb.toString();
		}catch (Throwable t) {
			return "";
		}
	}

	/**
	 * Returns the cause set by the Throwable-taking constructors; it is null for the others.
	 */
	public Throwable getRootcause() {
		return super.getCause();
	}
	
	public void setError(Error error) {
		this.error = error;
	}
	
	public QuickRideWalletException(Error error) {
		this.error = error;
	}
	/**
	 * Stores the handler result as returned, without the null fallback that getErrorObjectForCode
	 * applies and without copying it.
	 */
	public QuickRideWalletException(int errorCode) {
		this.error = QuickRideErrorHandler.getInstance().getError(errorCode);
	}
	
	/**
	 * Java picks this overload only when arguments follow the code; a call with a code alone
	 * resolves to the int-only constructor.
	 */
	public QuickRideWalletException(int errorCode,Object...parms) {
		this.error =  QuickRideErrorHandler.getInstance().getError(errorCode);
		// The formatting below changes the Error, so it works on the clone and leaves the object
		// the handler returned as it was.
		this.error=(Error)error.clone();
		if(parms!= null) {
			// Each of the three texts is used as a format template: a user message "Limit %s
			// reached" with parms ("5") becomes "Limit 5 reached"; texts without specifiers pass
			// through unchanged, extra arguments are ignored, and a specifier with no matching
			// argument makes String.format throw.
			error.setHintForCorrection(String.format(error.getHintForCorrection(), parms));
			error.setDeveloperMsg(String.format(error.getDeveloperMsg(), parms));
			error.setUserMsg(String.format(error.getUserMsg(), parms));
		}
	}

/**
 * Uses the handler lookup without fallback, then attaches the extra info to a copy of the Error that
 * lookup produced.
 */
public QuickRideWalletException(int errorCode,HashMap<String,Object> extraInfo) {
		this(errorCode);
		error = error.clone();
		error.setExtraInfo(extraInfo);
	}
	
	/**
	 * super(ex) keeps the cause and sets the Throwable message to ex.toString(); the Error comes
	 * from the fallback-aware lookup, which returns either the handler's object or a newly built
	 * one, so it is not null here.
	 */
	public QuickRideWalletException(int errorCode,Throwable ex) {
		super(ex);
		this.error =  getErrorObjectForCode(errorCode);
		
	}
	
	/**
	 * Unlike the code-and-map constructor, this path goes through getErrorObjectForCode, so it
	 * also works for codes the handler does not know; the extra info goes onto a clone, not the
	 * looked-up object.
	 */
	public QuickRideWalletException(int errorCode,Throwable ex,HashMap<String,Object> extraInfo) {
		this(errorCode,ex);
		error = error.clone();
		error.setExtraInfo(extraInfo);
	}
	
	
	/**
	 * Uses the given Error as is, with no lookup or copy, so later changes to that object show
	 * through this exception.
	 */
	public QuickRideWalletException(Error error,Throwable ex) {
		super(ex);
		this.error = error;
		
	}
	/**
	 * developerMsg becomes the Throwable message, so getMessage prints the Error text followed
	 * directly by it.
	 */
	public QuickRideWalletException(int errorCode,String developerMsg,Throwable ex) {
		super(developerMsg,ex);
		this.error =  getErrorObjectForCode(errorCode);
		
	}
	
	
	/**
	 * Prefers the handler's Error and returns it unchanged; a new one is built from the constants
	 * only when the handler instance or its result is null, so handler-known codes never get the
	 * status setting below.
	 */
	private static Error getErrorObjectForCode(int errorCode) {
		Error errorObject;	

		QuickRideErrorHandler errorHandler = QuickRideErrorHandler.getInstance();
		if(errorHandler != null) {
			errorObject = errorHandler.getError(errorCode);
			if(errorObject != null) {
				return errorObject;
			}
		}

		// Default for any code with no branch below; for example code 12345 keeps its own number
		// but gets these SERVICE_CALL_UNKNOWN_ERROR texts.
		errorObject = new Error(errorCode, SERVICE_CALL_UNKNOWN_ERROR_DEV_MSG, SERVICE_CALL_UNKNOWN_ERROR_USER_MSG, SERVICE_CALL_UNKNOWN_ERROR_HINT_MSG);

		if(errorCode == SERVICE_NOT_AVAILABLE) {
			errorObject = new Error(errorCode, SERVICE_NOT_AVAILABLE_DEVELOPER_MSG, SERVICE_NOT_AVAILABLE_USER_MSG, SERVICE_NOT_AVAILABLE_HINT_MSG);
		} else if(errorCode == SERVICE_REQUEST_FORMATION_ERROR) {
			errorObject = new Error(errorCode, SERVICE_REQUEST_FORMATION_ERROR_DEVELOPER_MSG, SERVICE_REQUEST_FORMATION_ERROR_USER_MSG, SERVICE_REQUEST_FORMATION_ERROR_HINT_MSG);
		} else if(errorCode == SERVICE_INTERNAL_ERROR) {
			errorObject = new Error(errorCode,SERVICE_INTERNAL_ERROR_DEVELOPER_MSG, SERVICE_INTERNAL_ERROR_USER_MSG, SERVICE_INTERNAL_ERROR_HINT_MSG);
		} else if(errorCode == SERVICE_RESPONSE_PARSING_ERROR) {
			errorObject = new Error(errorCode,SERVICE_RESPONSE_PARSING_ERROR_DEV_MSG, SERVICE_RESPONSE_PARSING_ERROR_USER_MSG, SERVICE_RESPONSE_PARSING_ERROR_HINT_MSG);
		} else if(errorCode == NETWORK_NOT_AVAILABLE_ERROR) {
			errorObject = new Error(errorCode,NETWORK_NOT_AVAILABLE_ERROR_DEV_MSG, NETWORK_NOT_AVAILABLE_ERROR_USER_MSG, NETWORK_NOT_AVAILABLE_ERROR_HINT_MSG);
		} else if(errorCode == SERVICE_TIME_OUT_ERROR) {
			errorObject = new Error(errorCode, SERVICE_TIME_OUT_ERROR_DEV_MSG, SERVICE_TIME_OUT_ERROR_USER_MSG, SERVICE_TIME_OUT_ERROR_HINT_MSG);
		} else if(errorCode == SERVICE_CALL_UNKNOWN_ERROR) {
			errorObject = new Error(errorCode,SERVICE_CALL_UNKNOWN_ERROR_DEV_MSG,SERVICE_CALL_UNKNOWN_ERROR_USER_MSG, SERVICE_CALL_UNKNOWN_ERROR_HINT_MSG);
		} else if(errorCode == SERVER_BUSY_ERROR) {
			errorObject = new Error(errorCode,SERVER_BUSY_ERROR_DEV_MSG,SERVER_BUSY_ERROR_USER_MSG, SERVER_BUSY_ERROR_HINT_MSG);
		} else if(errorCode == CONNECTION_UNKNOWN_ERROR) {
			errorObject = new Error(errorCode,CONNECTION_UNKNOWN_ERROR_DEV_MSG,CONNECTION_UNKNOWN_ERROR_USER_MSG, CONNECTION_UNKNOWN_ERROR_HINT_MSG);
		} else if(errorCode == CLIENT_ERROR) {
			errorObject = new Error(errorCode,CLIENT_ERROR_DEV_MSG,CLIENT_ERROR_USER_MSG, CLIENT_ERROR_HINT_MSG);
		} else if(errorCode == SERVER_NOT_REACHED_ERROR) {
			errorObject = new Error(errorCode,SERVER_NOT_REACHED_ERROR_DEV_MSG,SERVER_NOT_REACHED_ERROR_USER_MSG, SERVER_NOT_REACHED_ERROR_HINT_MSG);
		} else if(errorCode == SLOW_NETWORK_ERROR) {
			errorObject = new Error(errorCode,SLOW_NETWORK_ERROR_DEV_MSG, SLOW_NETWORK_ERROR_USER_MSG,SLOW_NETWORK_ERROR_HINT_MSG);
		} else if(errorCode == THROTTLING_ERROR) {
			errorObject = new Error(errorCode,THROTTLING_ERROR_DEV_MSG, THROTTLING_ERROR_USER_MSG,THROTTLING_ERROR_HINT_MSG);
		} 
		
		// Runs after the branch choice, so every built fallback Error gets HTTP status 500,
		// including CLIENT_ERROR (400) and THROTTLING_ERROR.
		errorObject.setHttpStatusCode(500);

		return errorObject;
	}
}
