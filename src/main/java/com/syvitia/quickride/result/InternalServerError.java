/*
 * Error preset for unhandled server-side failures: code 9997, HTTP status 500, with fixed user and
 * hint texts. The no-argument constructor uses a generic developer message, and the other takes
 * the developer message from the caller while keeping the rest the same.
 */
package com.syvitia.quickride.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class InternalServerError extends Error
{
	private static final long serialVersionUID = 4915860576613228389L;
	
	public static final int INTERNAL_SERVER_ERROR_CODE=9997;
	
	public static final String DEVELOPER_MSG = "Unhandled exception on Server - Due to input or state error -checklogs";
	
	public static final String USER_MSG = "Service internal error";
	
	public static final String HINT_MSG = "Please try again";
        
	public InternalServerError()
    {
        super(INTERNAL_SERVER_ERROR_CODE, 500, DEVELOPER_MSG, USER_MSG, HINT_MSG);
    }
	
	public InternalServerError( String developerMsg)
    {
        super(INTERNAL_SERVER_ERROR_CODE,  500, developerMsg, USER_MSG, HINT_MSG);
    }
	
}
