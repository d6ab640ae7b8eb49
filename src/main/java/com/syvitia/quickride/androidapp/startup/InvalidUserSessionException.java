/*
 * Checked exception signalling an invalid user session, optionally wrapping its cause.
 */
package com.syvitia.quickride.androidapp.startup;

public class InvalidUserSessionException extends Exception{
    public InvalidUserSessionException(Throwable throwable) {
        super(throwable);
    }

    public InvalidUserSessionException() {
    }
}
