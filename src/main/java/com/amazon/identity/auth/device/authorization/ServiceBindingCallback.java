/*
 * Bundles the context, binding holder, service connection, intent and countdown latch that a
 * binding-completion listener needs, and fixes all five at construction as final public fields.
 */
package com.amazon.identity.auth.device.authorization;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;

public final class ServiceBindingCallback implements ServiceBinder.BindingCompletionListener
{
    public final Context context;
    public final ServiceBindingHolder binding;
    public final ThirdPartyAuthorizationServiceConnection connection;
    public final Intent intent;
    /**
     * Whoever holds this latch can block in await until enough countDown calls bring its count to
     * zero.
     */
    public final CountDownLatch latch;
    
    public ServiceBindingCallback(final Context context, final ServiceBindingHolder holder, final ThirdPartyAuthorizationServiceConnection connection, final Intent intent, final CountDownLatch latch) {
        this.context = context;
        this.binding = holder;
        this.connection = connection;
        this.intent = intent;
        this.latch = latch;
    }
}
