/*
 * Receives the result of an event acknowledgement request and ignores it, since both the success
 * and the error handlers are empty.
 */
package com.syvitia.quickride.androidapp.event;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class AcknowledgeCallback extends CallbackWrapperRx<QRServiceResult>
{

    @Override
    public final void onSuccess(final QRServiceResult data)
    {


    }

    @Override
    public final void onErrorRes(final Throwable exception)
    {


    }
}
