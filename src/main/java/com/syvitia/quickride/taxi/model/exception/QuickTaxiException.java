/*
 * Unchecked exception that carries an Error object with the status code and the developer, user
 * and hint messages for a failure. Constructors either take an Error directly or resolve an
 * integer code. Some resolve it only through QuickTaxiErrorHandler's static instance. Others use
 * getErrorObjectForCode, which falls back to the built-in messages declared here when the handler
 * is absent or lacks the code. Constructors that change the Error clone it first, so the
 * definition held by the handler stays as loaded. getMessage joins the Error's text with any plain
 * message passed to the constructor.
 */
package com.syvitia.quickride.taxi.model.exception;

import com.syvitia.quickride.taxi.model.exception.error.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Jackson skips JSON properties it finds no match for when deserialising this exception.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class QuickTaxiException extends RuntimeException implements Serializable,Cloneable
{
    private static final long serialVersionUID = 6327358588660790347L;

    public QuickTaxiException(){
    }
    
    /**
     * Each code below has its own user, developer and hint strings, and getErrorObjectForCode uses
     * them only when the loaded definitions lack that code.
     */
    public static final int SERVICE_INTERNAL_ERROR = 500;
    public static final String SERVICE_INTERNAL_ERROR_USER_MSG =  "Service internal error" ;
    public static final String SERVICE_INTERNAL_ERROR_DEVELOPER_MSG = "\nInternal server error ";
    public static final String SERVICE_INTERNAL_ERROR_HINT_MSG = "Please try after sometime";

    public static final int SERVICE_NOT_AVAILABLE = 9200;
    public static final String SERVICE_NOT_AVAILABLE_USER_MSG =  "Ride service is unavailable" ;
    public static final String SERVICE_NOT_AVAILABLE_DEVELOPER_MSG = "Ride Service Not Available ! Please check Server status & configuration in RestClient";
    public static final String SERVICE_NOT_AVAILABLE_HINT_MSG = "Please try after sometime";

    public static final int SERVICE_REQUEST_FORMATION_ERROR = 9201;
    public static final String SERVICE_REQUEST_FORMATION_ERROR_USER_MSG =  "Service request error" ;
    public static final String SERVICE_REQUEST_FORMATION_ERROR_DEVELOPER_MSG = "\n Please Check the Parameters for service request and service name configurations. Error in forming URL Request";
    public static final String SERVICE_REQUEST_FORMATION_ERROR_HINT_MSG = "Please try again";

    public static final int SERVICE_RESPONSE_PARSING_ERROR = 9203;
    public static final String SERVICE_RESPONSE_PARSING_ERROR_USER_MSG =  "Service response error" ;
    public static final String SERVICE_RESPONSE_PARSING_ERROR_DEV_MSG = "\n Protocol error ! Parsing Response Failure";
    public static final String SERVICE_RESPONSE_PARSING_ERROR_HINT_MSG = "Please try after sometime";

    public static final int NETWORK_NOT_AVAILABLE_ERROR = 9204;
    public static final String NETWORK_NOT_AVAILABLE_ERROR_USER_MSG =  "Data connection not found" ;
    public static final String NETWORK_NOT_AVAILABLE_ERROR_DEV_MSG = "\n Protocol error ! Parsing Response Failure";
    public static final String NETWORK_NOT_AVAILABLE_ERROR_HINT_MSG = "Please enable data connection";

    public static final String SERVICE_TIME_OUT_ERROR_USER_MSG =  "Service Timed out" ;
    public static final String SERVICE_TIME_OUT_ERROR_DEV_MSG = "\n Service Timed out ! Please check time out value of RestClient or Service Performance";
    public static final String SERVICE_TIME_OUT_ERROR_HINT_MSG = "Please try after sometime";
    public static final int SERVICE_TIME_OUT_ERROR = 9205;

    public static final int SERVICE_CALL_UNKNOWN_ERROR = 9206;
    public static final String SERVICE_CALL_UNKNOWN_ERROR_USER_MSG =  "Service call unknown error" ;
    public static final String SERVICE_CALL_UNKNOWN_ERROR_DEV_MSG = "\n Service Call Error";
    public static final String SERVICE_CALL_UNKNOWN_ERROR_HINT_MSG = "Please try after sometime";

    public static final int SERVER_BUSY_ERROR = 9207;
    public static final String SERVER_BUSY_ERROR_USER_MSG =  "Network is slow or Ride Server is busy" ;
    public static final String SERVER_BUSY_ERROR_DEV_MSG = "\n Network is slow or Ride Server is busy";
    public static final String SERVER_BUSY_ERROR_HINT_MSG = "Please try after sometime";

    public static final int SERVER_NOT_REACHED_ERROR = 9208;
    public static final String SERVER_NOT_REACHED_ERROR_USER_MSG =  "Ride server couldn't be reached due to fire wall policy or other network issue" ;
    public static final String SERVER_NOT_REACHED_ERROR_DEV_MSG = "\n QR Server couldn't be reached";
    public static final String SERVER_NOT_REACHED_ERROR_HINT_MSG = "Check if your network provider has blocked access to Ride or if you need to login to your wifi provider";

    public static final int CONNECTION_UNKNOWN_ERROR = 9210;
    public static final String CONNECTION_UNKNOWN_ERROR_USER_MSG =  "Server connection failed" ;
    public static final String CONNECTION_UNKNOWN_ERROR_DEV_MSG = "\n Connection opening error";
    public static final String CONNECTION_UNKNOWN_ERROR_HINT_MSG = "Please try after sometime";

    public static final int CLIENT_ERROR = 400;
    public static final String CLIENT_ERROR_USER_MSG =  "Client request error - Invalid request" ;
    public static final String CLIENT_ERROR_DEV_MSG = "\n Client error";
    public static final String CLIENT_ERROR_HINT_MSG = "Please check and retry";

    public static final int THROTTLING_ERROR = 9211;
    public static final String THROTTLING_ERROR_USER_MSG =  "Your account is restricted for usage" ;
    public static final String THROTTLING_ERROR_DEV_MSG = "User is throttled";
    public static final String THROTTLING_ERROR_HINT_MSG = "Please try after sometime";

    public static final int SLOW_NETWORK_ERROR = 9209;
    public static final String SLOW_NETWORK_ERROR_USER_MSG =  "Your network is very slow" ;
    public static final String SLOW_NETWORK_ERROR_DEV_MSG = "\n SSL Handshake Timedout due to slow network";
    public static final String SLOW_NETWORK_ERROR_HINT_MSG = "Server call failed since network is very slow";

    public static final int SERVCIE_ERROR_STARTER = 9000;
    public static final int QUICKRIDE_SERVICE_FAILURE_ERROR = 999;

    /**
     * Null after the no-argument or String constructor, after the Error constructors when given
     * null, and after the int-only constructor when the code is unknown.
     */
    protected Error error;

    /**
     * A loaded definition wins and is returned as stored, shared with the handler rather than
     * copied. Otherwise a fresh Error is built from the constants, so the result is never null.
     * For example, code 9205 with no handler gives the time-out messages, while an unlisted code
     * such as 1234 gives the unknown-call messages under code 1234.
     */
    private static Error getErrorObjectForCode( int code)
    {
        QuickTaxiErrorHandler qrrErrorHandler = QuickTaxiErrorHandler.getInstance();
        if(qrrErrorHandler != null)
        {
            Error error = qrrErrorHandler.getError(code);
            if(error != null)
            {
                return error;
            }
        }

        // Default for codes with no branch below; a matching branch replaces it.
        Error errObj = new Error(code,SERVICE_CALL_UNKNOWN_ERROR_DEV_MSG,SERVICE_CALL_UNKNOWN_ERROR_USER_MSG,SERVICE_CALL_UNKNOWN_ERROR_HINT_MSG);
        if(code == SERVICE_NOT_AVAILABLE)
        {
            errObj = new Error(code,SERVICE_NOT_AVAILABLE_DEVELOPER_MSG,SERVICE_NOT_AVAILABLE_USER_MSG,SERVICE_NOT_AVAILABLE_HINT_MSG);
        }
        else if(code == SERVICE_REQUEST_FORMATION_ERROR)
        {
            errObj = new Error(code,SERVICE_REQUEST_FORMATION_ERROR_DEVELOPER_MSG,SERVICE_REQUEST_FORMATION_ERROR_USER_MSG,SERVICE_REQUEST_FORMATION_ERROR_HINT_MSG);
        }
        else if(code == SERVICE_INTERNAL_ERROR)
        {
            errObj = new Error(code,SERVICE_INTERNAL_ERROR_DEVELOPER_MSG,SERVICE_INTERNAL_ERROR_USER_MSG,SERVICE_INTERNAL_ERROR_HINT_MSG);
        }
        else if(code == SERVICE_RESPONSE_PARSING_ERROR)
        {
            errObj = new Error(code,SERVICE_RESPONSE_PARSING_ERROR_DEV_MSG,SERVICE_RESPONSE_PARSING_ERROR_USER_MSG,SERVICE_RESPONSE_PARSING_ERROR_HINT_MSG);
        }
        else if(code == NETWORK_NOT_AVAILABLE_ERROR)
        {
            errObj = new Error(code,NETWORK_NOT_AVAILABLE_ERROR_DEV_MSG,NETWORK_NOT_AVAILABLE_ERROR_USER_MSG,NETWORK_NOT_AVAILABLE_ERROR_HINT_MSG);
        }
        else if(code == SERVICE_TIME_OUT_ERROR)
        {
            errObj = new Error(code,SERVICE_TIME_OUT_ERROR_DEV_MSG,SERVICE_TIME_OUT_ERROR_USER_MSG,SERVICE_TIME_OUT_ERROR_HINT_MSG);
        }
        else if(code == SERVICE_CALL_UNKNOWN_ERROR)
        {
            errObj = new Error(code,SERVICE_CALL_UNKNOWN_ERROR_DEV_MSG,SERVICE_CALL_UNKNOWN_ERROR_USER_MSG,SERVICE_CALL_UNKNOWN_ERROR_HINT_MSG);
        }
        else if(code == SERVER_BUSY_ERROR)
        {
            errObj = new Error(code,SERVER_BUSY_ERROR_DEV_MSG,SERVER_BUSY_ERROR_USER_MSG,SERVER_BUSY_ERROR_HINT_MSG);
        }
        else if(code == CONNECTION_UNKNOWN_ERROR)
        {
            errObj = new Error(code,CONNECTION_UNKNOWN_ERROR_DEV_MSG,CONNECTION_UNKNOWN_ERROR_USER_MSG,CONNECTION_UNKNOWN_ERROR_HINT_MSG);
        }
        else if(code == CLIENT_ERROR)
        {
            errObj = new Error(code,CLIENT_ERROR_DEV_MSG,CLIENT_ERROR_USER_MSG,CLIENT_ERROR_HINT_MSG);
        }
        else if(code == SERVER_NOT_REACHED_ERROR)
        {
            errObj = new Error(code,SERVER_NOT_REACHED_ERROR_DEV_MSG,SERVER_NOT_REACHED_ERROR_USER_MSG,SERVER_NOT_REACHED_ERROR_HINT_MSG);
        }
        else if(code == SLOW_NETWORK_ERROR)
        {
            errObj = new Error(code,SLOW_NETWORK_ERROR_DEV_MSG,SLOW_NETWORK_ERROR_USER_MSG,SLOW_NETWORK_ERROR_HINT_MSG);
        }
        else if(code == THROTTLING_ERROR)
        {
            errObj = new Error(code,THROTTLING_ERROR_DEV_MSG,THROTTLING_ERROR_USER_MSG,THROTTLING_ERROR_HINT_MSG);
        }
        // Every fallback, whichever branch built it, gets HTTP status 500; loaded definitions keep
        // their own status code.
        errObj.setHttpStatusCode(500);
        return errObj;
    }

    /* (non-Javadoc)
     * @see java.lang.Throwable#getMessage()
     */
    @Override
    public String getMessage() {
        // The Error's text comes first, then the plain message, with nothing between them. If
        // either part is null it is left out, and with both null the result is the empty string.
        // Any throwable raised while building the text also yields the empty string instead of
        // escaping from getMessage.
        try
        {
            StringBuffer sb = new StringBuffer();
            if(getError() != null)
            {            sb.append(getError().toString());}
            if(super.getMessage() != null)
            {
                sb.append(super.getMessage());
            }

            return sb.toString();
        }catch(Throwable t)
        {
            return "";
        }
    }

    public QuickTaxiException(String s) {
        super(s);
    }

    public QuickTaxiException(Error error) {
        super();
        this.error = error;
    }

    /**
     * Needs a published handler instance, or this throws NullPointerException. An unknown code
     * leaves error null, because this path has no fallback.
     */
    public QuickTaxiException(int errorCode) {
        super();
        this.error = QuickTaxiErrorHandler.getInstance().getError(errorCode);
    }

    /**
     * The stored definition is cloned so formatting never alters it. The hint, developer and user
     * texts are each used as a format string with the same parameters. For example, a user message
     * "Ride %s cancelled" with parameter 42 becomes "Ride 42 cancelled". An unknown code makes the
     * clone call throw NullPointerException.
     */
    public QuickTaxiException(int errorCode, Object ...messageParams) {
        super();
        Error error = QuickTaxiErrorHandler.getInstance().getError(errorCode);
        this.error = error.clone();

        if(messageParams != null)
        {
            this.error.setHintForCorrection(String.format(this.error.getHintForCorrection(),messageParams));
            this.error.setDeveloperMsg(String.format(this.error.getDeveloperMsg(),messageParams));
            this.error.setUserMsg(String.format(this.error.getUserMsg(),messageParams));
        }
    }

    public QuickTaxiException(int errorCode, HashMap<String, Object> userInfo) {
        // Has the same preconditions as the int-only constructor. If the code is unknown, error is
        // null when it is copied.
        this(errorCode);
        // Cloning keeps the extra info off the handler's shared definition, so later exceptions
        // for the same code do not see it.
        this.error = this.error.clone();
        this.error.setExtraInfo(userInfo);
    }

    /**
     * Uses the fallback lookup, so error is never null here, whatever the code.
     */
    public QuickTaxiException(int errorCode, String message) {
        super(message);
        this.error = getErrorObjectForCode(errorCode);
    }

    public QuickTaxiException(int errorCode, Throwable cause) {
        super(cause);
        this.error = getErrorObjectForCode(errorCode);
    }

    public QuickTaxiException(int errorCode, Throwable cause, HashMap<String, Object> userInfo) {
        this(errorCode,cause);
        // Cloning matters when the definition came from the handler, since getErrorObjectForCode
        // returns that object shared. A fallback Error is fresh in any case.
        this.error = this.error.clone();
        this.error.setExtraInfo(userInfo);
    }

    /**
     * Stores the given Error as is, without cloning, so changes to it are seen by every holder.
     */
    public QuickTaxiException(Error error, Throwable cause) {
        super(cause);
        this.error = error;
    }

    public QuickTaxiException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.error = getErrorObjectForCode(errorCode);
    }

    /**
     * The class implements Cloneable, so super.clone gives a shallow copy that shares the same
     * Error object and cause with this exception.
     */
    @Override
    public Object clone()
    {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }

    /**
     * @return the error
     */
    public Error getError() {
        return error;
    }

    /**
     * Returns the same value as getCause: the Throwable given to a cause-taking constructor, or
     * null.
     */
    public Throwable getRootcause()
    {
        return super.getCause();
    }


    /**
     * @param error the error to set
     */
    public void setError(Error error) {
        this.error = error;
    }
}
