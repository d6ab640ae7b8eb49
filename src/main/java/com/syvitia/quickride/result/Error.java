/*
 * Describes one error as data: a numeric code, an HTTP status, developer, user and hint messages,
 * and a free-form extraInfo map. Subclasses here preset fixed texts. QuickRideErrorHandler builds
 * one instance per configured code and returns that same shared object on every lookup, so code
 * that changes it must clone it first. Jackson's ignoreUnknown lets JSON with extra fields still
 * map onto it, and inside this package the name Error means this class, not java.lang.Error.
 */
package com.syvitia.quickride.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Error implements Serializable, Cloneable 
{
	private static final long serialVersionUID = -5009809578210786623L;
	
	protected int errorCode;
	
	protected String developerMsg;
		
	protected String userMsg;
	
	protected String hintForCorrection;		 	

	protected HashMap<String,Object> extraInfo = new HashMap<String, Object>();
	
	/**
	 * Defaults to 400; only the five-argument constructor and setHttpStatusCode change it.
	 */
	private int httpStatusCode = 400;
		
    /**
     * Code and status are always printed, and the other parts only when they are non-null. new
     * ClientError() starts with "[errorCode: 9994 ][httpStatusCode: 400 ][developerMsg: Client
     * Request Error - Operation Failed ]", then the user and hint segments, and ends with
     * "[extraInfo: {} ]" from the empty default map.
     */
    public String toString()
    {       
        StringBuilder message = new StringBuilder();
        
        message.append("[errorCode: " + errorCode + " ]");
        message.append("[httpStatusCode: " + httpStatusCode + " ]");
        
        if( developerMsg != null)
            message.append("[developerMsg: " + developerMsg + " ]");
        
        if( userMsg != null)
           message.append("[userMsg: " + userMsg + " ]");

        if( hintForCorrection != null)
            message.append("[hintForCorrection: " + hintForCorrection + " ]");
        
        if( extraInfo != null)
            message.append("[extraInfo: " + extraInfo.toString() + " ]");            

        return message.toString();
    }

	/**
	 * Shallow copy: the clone shares the extraInfo map with the original, so a put() on one shows
	 * in both, while setExtraInfo on the clone gives it its own map. The class is Cloneable, so
	 * the fallback return of this is not reached.
	 */
	public Error clone()
	{
		try {
			return (Error)super.clone();
		} catch (CloneNotSupportedException e) {
			return this;
		}
	}

    public Error()
    {
    }    
    
    public Error(int errorCode )
    {
        this.errorCode = errorCode;
    }

    public Error( String userMsg )
    {
    	this.userMsg = userMsg;
    }      
        
    /**
     * cmdMsg is stored as userMsg; this constructor and the shorter ones leave developerMsg null
     * and httpStatusCode at 400.
     */
    public Error( int errorCode, String cmdMsg, String hintForCorrection )
    {
        this.errorCode = errorCode;
        this.userMsg = cmdMsg;
        this.hintForCorrection = hintForCorrection;
    }
    
    public Error( String cmdMsg, String hintForCorrection )
    {
        this.userMsg = cmdMsg;
        this.hintForCorrection = hintForCorrection;
    }
    
    public Error( int errorCode,String developerMsg, String userMsg, String hintForCorrection )
    {
        this.errorCode = errorCode;
        this.developerMsg = developerMsg;
        this.userMsg = userMsg;
        this.hintForCorrection = hintForCorrection;
    }
    
    /**
     * The argument names differ from the fields: developerLog becomes developerMsg and cmdMessage
     * becomes userMsg.
     */
    public Error(int errorCode, int httpStatusCode, String developerLog, String cmdMessage, String hintForCorrection)
    {    	
        this.errorCode = errorCode;
        this.httpStatusCode = httpStatusCode;
        this.userMsg = cmdMessage;
        this.hintForCorrection = hintForCorrection;
        this.developerMsg = developerLog;
    }

	public String getDeveloperMsg()
    {
        return developerMsg;
    }

	public int getErrorCode()
    {
        return errorCode;
    }

    public HashMap<String, Object> getExtraInfo()
    {
        return extraInfo;
    }

    public String getHintForCorrection()
    {
        return hintForCorrection;
    }

	public int getHttpStatusCode() 
	{
		return httpStatusCode;
	}

    public String getUserMsg()
    {
        return userMsg;
    }

    public void setDeveloperMsg(String developerMsg)
    {
        this.developerMsg = developerMsg;
    }

    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public void setExtraInfo(HashMap<String, Object> extraInfo)
    {
        this.extraInfo = extraInfo;
    }

    public void setHintForCorrection(String hintForCorrection)
    {
        this.hintForCorrection = hintForCorrection;
    }

	public void setHttpStatusCode(int httpStatusCode) 
	{
		this.httpStatusCode = httpStatusCode;
	}

    public void setUserMsg(String userMsg)
    {
        this.userMsg = userMsg;
    }


}
