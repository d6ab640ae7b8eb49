/*
 * Receives the response of the wallet-transaction-items request for a ride, converts the service
 * result into a list of LimitedWalletTransactionDetails, and hands it to the receiver held by the
 * owning GetWalletTxnItemsForRideRetrofit. The receiver is read from that object only when a
 * response arrives, so whichever receiver is set at that moment gets the result, and a null
 * receiver means nothing is delivered. Conversion errors and request errors both reach the
 * receiver's failed method.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.finance.LimitedWalletTransactionDetails;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class WalletTxnItemsCallback extends CallbackWrapperRx<QRServiceResult>
{
    public final GetWalletTxnItemsForRideRetrofit retrofit;
    public WalletTxnItemsCallback( GetWalletTxnItemsForRideRetrofit retrofit )
    {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess( QRServiceResult result )
    {
        // If conversion fails it is logged, and the listener is told it failed.
        try {
            List list = RetrofitUtils.convertJsonToPOJOList( result, LimitedWalletTransactionDetails.class );
            GetWalletTxnItemsForRideRetrofit.GetWalletTxnItemsReceiver listener = retrofit.receiver;
            if( listener != null ) {
                listener.received( list );
            }
        } catch( Throwable e ) {
            Log.e( "com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.GetWalletTxnItemsForRideRetrofit",
                    "Error in setResponse :", e );
            GetWalletTxnItemsForRideRetrofit.GetWalletTxnItemsReceiver listener = retrofit.receiver;
            if( listener != null ) {
                listener.failed( e );
            }
        }
    }

    @Override
    public void onErrorRes( Throwable error )
    {
        // A null error is passed to no one, so the receiver gets neither a result nor a failure in
        // that case.
        if( error != null && retrofit.receiver != null ) {
            retrofit.receiver.failed( error );
        }
    }
}
