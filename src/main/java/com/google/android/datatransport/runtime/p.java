/*
 * Keeps one ExecutionModule_ExecutorFactory in a static field, created when the class loads.
 */
package com.google.android.datatransport.runtime;

public abstract class p {
    public static final ExecutionModule_ExecutorFactory a = new ExecutionModule_ExecutorFactory();
}
