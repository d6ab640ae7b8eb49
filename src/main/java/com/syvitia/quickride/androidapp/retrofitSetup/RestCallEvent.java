package com.syvitia.quickride.androidapp.retrofitSetup;

/**
 * Carries one REST call's outcome to subscribers. Data or exception marks completion, and handled
 * stops it being processed twice.
 */
public class RestCallEvent<T> {

    public boolean handled = false;

    public T data = null;

    public Throwable exception = null;

    public boolean inProgress;

    /**
     * Indicates whether the subscriber can process the rest call response or not
     *
     * @return true, if subscriber is eligible to process the rest call result
     */
    public boolean canProcessTheResponse() {
        // Returns true at most once per outcome: the first call after data or an exception arrives
        // flips handled. Later calls return false until setHandled(false).
        if (handled) {
            return false;
        }
        if (data != null || exception != null) {
            handled = true;
            return true;
        }
        return false;
    }


    /**
     * Retrieves the actual response object received from REST call
     *
     * @return actual response object of the REST call
     */
    public T getData() {
        return data;
    }

    /**
     * Gets the exception.
     *
     * @return the exception
     */
    public Throwable getException() {
        return exception;
    }

    /**
     * Indicate whether the HTTP request is in progress.
     *
     * @return <b>true</b>, if HTTP call in progress
     */
    public boolean isInProgress() {
        return inProgress;
    }

    /**
     * Sets the data.
     *
     * @param data the new data
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * Sets the exception.
     *
     * @param exception the new exception
     */
    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /**
     * Sets the handled.
     *
     * @param handled the new handled
     */
    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    /**
     * Sets the in progress.
     *
     * @param inProgress the new in progress
     */
    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    /** Whether the call this event reports succeeded. */
    public boolean successful;

    public static <T> RestCallEvent<T> create(T response, boolean successful) {
        RestCallEvent<T> event = new RestCallEvent<>();
        event.data = response;
        event.successful = successful;
        return event;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public T getResponse() {
        return data;
    }

    /** The failure's message, or null when the call did not fail with an exception. */
    public String getMessage() {
        return exception == null ? null : exception.getMessage();
    }

    /** The response the first time it is asked for, null afterwards (see canProcessTheResponse). */
    public T getContentIfNotHandled() {
        return canProcessTheResponse() ? data : null;
    }
}
