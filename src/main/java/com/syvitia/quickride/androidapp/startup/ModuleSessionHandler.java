/*
 * Base for per-module session lifecycle hooks. It stores the module's Context and name, and every
 * lifecycle method has an empty body, so a subclass overrides only the stages it needs.
 */
package com.syvitia.quickride.androidapp.startup;

import android.content.Context;

public class ModuleSessionHandler {

    public final Context moduleContext;
    public final String moduleName;

    public ModuleSessionHandler(Context context, String name) {
        moduleContext = context;
        moduleName = name;
    }

    /**
     * Hooks that declare ModuleOperationFailedException let overrides report failure; the base
     * versions never throw.
     */
    public void newUserSession() throws ModuleOperationFailedException {

    }

    public void reInitializeUserSession() throws ModuleOperationFailedException {

    }


    public void onSessionManagerDestroyed() {

    }

    public void clearUserSession() throws ModuleOperationFailedException {

    }


    public void performPostSessionInitializationOperations(int noOfModulesInitialized) {

    }

    public void clearLocalMemoryOnSessionInitializationFailure() {

    }

    public void resumeBasicUserSession() throws ModuleOperationFailedException {

    }

    public void resumeCompleteUserSession() {

    }


    public void refreshDataOnAppReopen() {

    }


    /**
     * Returns the same Context passed to the constructor, which is also public as moduleContext.
     */
    public Context getContext() {
        return moduleContext;
    }

    public String getModuleName() {
        return moduleName;
    }
}
