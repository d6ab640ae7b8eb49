package com.syvitia.quickride.androidapp.startup.session;

import android.util.SparseArray;

/**
 * Exception class to be thrown from session manager instance in case some operation fails. The exception
 * also has an error message associated with its code.
 *
 * This exception class also supports chaining of exceptions i.e. original exception which occurred can
 * also be fetched from instance if required.
 *
 */
public class SessionManagerOperationFailedException extends Exception {

    public static final int INVALID_SESSION_MANAGER_OPERATION = 1;
    public static final int USER_SESSION_NOT_FOUND = 2;
    public static final int SESSION_CHANGE_OPERATION_FAILED =3;
    public static final int NETWORK_CONNECTION_NOT_AVAILABLE = 4;
    public static final int INVALID_USER_SESSION = 5;

    /**
     * Keyed by the codes above; getErrorMessage returns null for any other code.
     */
    public static final SparseArray<String> errorMessages = new SparseArray<>();
    static {
        errorMessages.put(INVALID_SESSION_MANAGER_OPERATION, "Session manager is already initialized");
        errorMessages.put(USER_SESSION_NOT_FOUND, "Could not find user session to resume");
        errorMessages.put(SESSION_CHANGE_OPERATION_FAILED, "Error while performing session change operation");
        errorMessages.put(NETWORK_CONNECTION_NOT_AVAILABLE, "Not connected to network");
        errorMessages.put(INVALID_USER_SESSION, "User session is invalid");
    }

    public final int errorCode;
    /**
     * Left null by the single-argument constructor.
     */
    public Throwable cause;

    /**
     * Returns cause which led to occurrence of this exception class.
     * 
     * @return Throwable instance that was the reason for occurrence of this exception
     */
    @Override
    public Throwable getCause() {
        // Returns this field because both constructors call super() without passing the cause to
        // Exception.
        return cause;
    }

    public SessionManagerOperationFailedException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public SessionManagerOperationFailedException(int errorCode, Throwable cause) {
        super();
        this.errorCode = errorCode;
        this.cause = cause;
    }

    /**
     * Returns error code associated with this exception to know exactly what type of exception it is
     * 
     * @return code of this exception
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Returns human readable error message associated with this exception
     * 
     * @return error message corresponding to the error code associated with this exception
     */
    public String getErrorMessage() {
        return errorMessages.get(errorCode);
    }
}
