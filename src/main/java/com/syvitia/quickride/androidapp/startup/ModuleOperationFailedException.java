/*
 * Checked exception for a failed module operation, optionally carrying a message and a cause.
 */
package com.syvitia.quickride.androidapp.startup;

public class ModuleOperationFailedException extends Exception{

    public ModuleOperationFailedException() {
    }

    public ModuleOperationFailedException(String _msg, Throwable throwable) {
        super(_msg, throwable);
    }
}
