/*
 * Failure of an event service operation, carrying a message and its cause; it can be handled as
 * any ModuleOperationFailedException.
 */
package com.syvitia.quickride.androidapp.event;

import com.syvitia.quickride.androidapp.startup.ModuleOperationFailedException;

public class EventServiceException extends ModuleOperationFailedException {

    public EventServiceException(String detailedMessage, Throwable e) {
        super(detailedMessage, e);
    }
}
