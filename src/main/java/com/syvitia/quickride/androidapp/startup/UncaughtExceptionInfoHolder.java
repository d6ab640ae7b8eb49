/*
 * Pairs a thread with the throwable it raised, as final public fields, so both can be passed
 * around as one value.
 */
package com.syvitia.quickride.androidapp.startup;

public class UncaughtExceptionInfoHolder {
    public final Thread thread;
    public final Throwable throwable;

    public UncaughtExceptionInfoHolder(Thread t,Throwable exception){
        this.thread = t;
        this.throwable = exception;
    }
}
