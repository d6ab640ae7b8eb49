/*
 * Error preset for client-side request failures: code 9994, HTTP status 400, and fixed user and
 * hint messages. The no-argument constructor also fixes the developer message, while the other
 * replaces only that one.
 */
package com.syvitia.quickride.result;

public class ClientError extends Error {

	private static final long serialVersionUID = -4242537673640653936L;

	public static final int CLIENT_ERROR_CODE = 9994;
    
    public static final String  DEVELOPER_MSG = "Client Request Error - Operation Failed" ;
    
    public static final String  USER_MSG = "Client request error";
    
    public static final String HINT_MSG = "Please recheck the operation"; 
        
    public ClientError()
    {
        super(CLIENT_ERROR_CODE, 400, DEVELOPER_MSG,USER_MSG,HINT_MSG);
    }
    
    public ClientError( String developerMsg )
    {
        super(CLIENT_ERROR_CODE, 400, developerMsg,USER_MSG,HINT_MSG);
    }
}
