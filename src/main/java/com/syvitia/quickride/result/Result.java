/*
 * Records the outcome of an operation as SUCCESS (1) or FAILURE (0), plus an optional Error.
 * isError compares against FAILURE only, so a Result from the no-argument constructor, whose
 * statusCode is 0, reports an error until setStatusCode changes it.
 */
package com.syvitia.quickride.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Result implements Serializable 
{
	private static final long serialVersionUID = -6389043133883589518L;

	public static final String RESULT_SUCCESS = "SUCCESS";	
	
	public static final String RESULT_FAILURE = "FAILURE";
	
	 public static final int SUCCESS = 1;
	    
	 public static final int FAILURE = 0;
    
    /**
     * Separate from SUCCESS: 200 is an HTTP status. A statusCode holding 200 is neither SUCCESS
     * nor FAILURE, so isError returns false for it.
     */
    public static final int HTTP_STATUS_SUCCESS = 200;
    
	protected int statusCode;
	
    protected Error error;

    
    public String toString()
    {        	
    	StringBuilder message = new StringBuilder();    	
    	message.append("[statusCode: "+statusCode+"]");
    	message.append("[error: "+error+"]");    	
        return  message.toString();
    }
    
    public Result()
    {
    }
    
    public Result(int statusCode)
    {
        this.statusCode = statusCode;        
    }
    

    public Result(int statusCode, Error error)
    {
        this.error = error;
        this.statusCode = statusCode;
    }
    
    public Error getError()
    {
        return error;
    }

    public int getStatusCode()
    {
        return statusCode;
    }

    public boolean isError()
    {
        return this.statusCode == FAILURE;
    }

    public void setError(Error error)
    {
        this.error = error;
    }

    /**
     * Despite the parameter name, this sets statusCode.
     */
    public void setStatusCode(int errorCode)
    {
        this.statusCode = errorCode;
    }
}
