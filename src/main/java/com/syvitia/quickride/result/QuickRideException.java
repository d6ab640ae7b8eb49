/*
 * Unchecked exception that carries an Error, either passed in directly or looked up by code from
 * QuickRideErrorHandler.getInstance(). Code-based constructors need that handler to exist. For an
 * unknown code, the constructors that clone or format the looked-up Error throw a
 * NullPointerException, while the others just store null. getMessage joins the Error's toString
 * with the plain message.
 */
package com.syvitia.quickride.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown=true)
public class QuickRideException extends RuntimeException implements Serializable, Cloneable  
{
	public static final int QUICKRIDE_SERVICE_FAILURE_ERROR = 999;

	private static final long serialVersionUID = 8640137254299192773L;

	protected Error error;
	
	public QuickRideException()
    {
    }
	
	@Override
	public String getMessage() {
		 try{
	            StringBuffer strBuf= new StringBuffer();
	            if(this.getError()!=null){
	                strBuf.append(this.getError().toString());
	            }
	            if(super.getMessage()!=null){
	                strBuf.append(super.getMessage());
	            }
	            return strBuf.toString();
	        }
	        catch(Throwable th){      
	        }
	        return "";
	}

    public QuickRideException(String m)
    {
        super( m );
    }

	public QuickRideException(Error error)
	{
		this.error = error;
	}

	public QuickRideException(int errorCode)
	{
		this.error = QuickRideErrorHandler.getInstance().getError(errorCode);
	}
	
	public QuickRideException(int errorCode, HashMap<String,Object> extraInfo)
    {
        this(errorCode);      
        // Clones before setting extraInfo so the shared definition held by QuickRideErrorHandler
        // keeps its own map.
        error = error.clone();
        error.setExtraInfo(extraInfo);
    }
	
	public QuickRideException(int errorCode, String message)
    {
        super(message);
        this.error = QuickRideErrorHandler.getInstance().getError(errorCode);
    }
	
	public QuickRideException(int errorCode, Throwable e)
    {
        super(e);        
        this.error = QuickRideErrorHandler.getInstance().getError(errorCode);	
    }
	
	public QuickRideException(int errorCode, Throwable e, HashMap<String,Object> extraInfo)
    {
        this(errorCode, e);      
        error = error.clone();
        error.setExtraInfo(extraInfo);
    }
	
	public QuickRideException(Error error, Throwable e) 
	{
        super( e );
        this.error = error;
    }
	
	public QuickRideException(int errorCode, String message, Throwable e)
    {
        super(message, e);
        this.error = QuickRideErrorHandler.getInstance().getError(errorCode);
    }
	
	public QuickRideException(String message, Throwable e)
    {
        super(message, e);
    }
	
	/**
	 * Formats all three texts with the same args, so each text must be non-null and its
	 * placeholders must fit the args. A single String or Throwable argument selects the (int,
	 * String) or (int, Throwable) constructor rather than this one. Example: a hint "Retry in %s
	 * minutes" with args 5 becomes "Retry in 5 minutes".
	 */
	public QuickRideException(int errorCode, Object ...args )
	{
		 this.error = QuickRideErrorHandler.getInstance().getError(errorCode);
		 error = error.clone();
		 if( args != null )
		 {
			 error.setHintForCorrection(String.format(error.getHintForCorrection(), args));
			 error.setDeveloperMsg(String.format(error.getDeveloperMsg(), args));
			 error.setUserMsg(String.format(error.getUserMsg(), args));
		 }
	}
	
	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch( CloneNotSupportedException c)
		{
			return this;
		}
	}

	public Error getError()
	{
		return error;
	}
	
	/**
	 * Returns the direct cause given to the constructor, not the innermost cause in a chain.
	 */
	public Throwable getRootcause() {
		return super.getCause();
	}

	public void setError(Error error)
	{
		this.error = error;
	}
	
}
