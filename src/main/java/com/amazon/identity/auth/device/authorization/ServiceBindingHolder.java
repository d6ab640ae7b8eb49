/*
 * Tracks one authorization service binding. The callback and resolved service info are fixed at
 * construction, while the connection, intent and bound service interface stay mutable.
 */
package com.amazon.identity.auth.device.authorization;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IInterface;

public final class ServiceBindingHolder
{
    public final AuthorizationServiceClient.ServiceAuthCallback callback;
    public IInterface service;
    public ThirdPartyAuthorizationServiceConnection connection;
    public final ResolveInfo resolveInfo;
    public Intent intent;
    
    public ServiceBindingHolder(final AuthorizationServiceClient.ServiceAuthCallback callback, final ThirdPartyAuthorizationServiceConnection connection, final ResolveInfo resolveInfo, final Intent intent) {
        this.callback = callback;
        // Starts null and stays null until some code assigns the bound interface, so readers must
        // check it first.
        this.service = null;
        this.connection = connection;
        this.resolveInfo = resolveInfo;
        this.intent = intent;
    }
}
