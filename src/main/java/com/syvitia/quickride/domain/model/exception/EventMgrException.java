/*
 * Exception type that carries only an integer code, which its one constructor passes straight to
 * QuickRideException.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class EventMgrException extends QuickRideException
{
	private static final long serialVersionUID = -1491978788346399284L;


	public EventMgrException(int errorCode) 
	{
		super(errorCode);
	}

}
