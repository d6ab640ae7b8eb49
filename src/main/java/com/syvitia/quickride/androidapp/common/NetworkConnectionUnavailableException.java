/*
 * Subclasses ModuleOperationFailedException without adding members, giving catch clauses a
 * distinct type to match.
 */
package com.syvitia.quickride.androidapp.common;

import com.syvitia.quickride.androidapp.startup.ModuleOperationFailedException;

public class NetworkConnectionUnavailableException extends ModuleOperationFailedException {

}
