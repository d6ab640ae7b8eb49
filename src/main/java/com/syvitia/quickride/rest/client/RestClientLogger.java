/*
 * Provides null-tolerant logging hooks for the REST client: the static helpers forward to an
 * instance's debug or error method and swallow anything it throws, so a failure inside logging
 * does not reach the caller.
 */
package com.syvitia.quickride.rest.client;

public class RestClientLogger {

	public static void debugLog(String messageText,Object messageArg,RestClientLogger logger)
	{
		if(logger == null)
		{
			return;
		}
		try {
			logger.debug(messageText,messageArg);
		}catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}
	
	public static void errorLog(String messageText,Object messageArg,RestClientLogger logger)
	{
		if(logger == null)
		{
			return;
		}
		try {
			logger.error(messageText,messageArg);
		}catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}
	
	/**
	 * Does nothing here; output appears only when the instance passed in belongs to a subclass
	 * that overrides these methods.
	 */
	public void debug(String messageText,Object messageArg)
	{
		
	}
	
	public void error(String messageText,Object messageArg)
	{
		
	}
}
