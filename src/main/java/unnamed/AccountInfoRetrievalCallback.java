/*
 * An Rx callback for an account information request: failures go back to the request object's
 * reportFailure, and a success tells that request's receiver, if there is one, that the account
 * stored on the request was retrieved.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.AccountInformationReceiver;
import com.syvitia.quickride.androidapp.account.transaction.AccountInfoRetrievalFromServerRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class AccountInfoRetrievalCallback extends CallbackWrapperRx<QRServiceResult> {
    public final AccountInfoRetrievalFromServerRetrofit retrofit;
    public AccountInfoRetrievalCallback(AccountInfoRetrievalFromServerRetrofit retrofit){
        this.retrofit = retrofit;
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        retrofit.reportFailure(throwable);
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        // The qrServiceResult payload is not read; the receiver gets retrofit.account, and with no
        // receiver a success does nothing.
        AccountInformationReceiver receiver = retrofit.receiver;
        if(receiver != null){
            receiver.receiveAccountInformationSucceed(retrofit.account);
        }
    }

}
