/*
 * Holds the transaction list for the transactions screen and requests pages of it from the server.
 * Results reach transactionsLiveData as a RestCallEvent through the callback given to the request.
 * getQrWalletTxns returns that event's data, or the cached list while no event has been set.
 * offset and isLastPage keep paging state between requests.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.FeedbackSubmitCallback;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetQRWalletTransactionsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;

import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

public class QrWalletTransactionsViewModel extends ViewModel {

    public final MutableLiveData<RestCallEvent<List<PPIWalletTransaction>>> transactionsLiveData = new MutableLiveData<>();
    public boolean isLastPage = false;
    /**
     * Index of the first item the next request asks for; getWalletTransactionsFromServer reads it
     * but does not advance it.
     */
    public int offset = 0;

    public boolean getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public MutableLiveData<RestCallEvent<List<PPIWalletTransaction>>> getTransactionsMutableLiveData() {
        return transactionsLiveData;
    }

    public List<PPIWalletTransaction> getQrWalletTxns() {
        RestCallEvent<List<PPIWalletTransaction>> transactionRestCallEvent = transactionsLiveData.getValue();
        // Before any event exists, return the transactions cached in UserDataCache, looked up with
        // the application context.
        if (transactionRestCallEvent == null) {
            Context context = QuickRideApplication.getInstance().getApplicationContext();
            UserDataCache cacheInstance = UserDataCache.getCacheInstance(context);
            return cacheInstance.getPpiWalletTransactionList();
        } else {
            return transactionRestCallEvent.getData();
        }
    }

    /**
     * Requests one page of TRANSACTION_PAGE_SIZE items from offset. The result is delivered
     * through the callback, not returned. No request is made when the wallet id is blank.
     */
    public void getWalletTransactionsFromServer() {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        String qrWalletId = getWalletIdOfUser();
        if (StringUtils.isBlank(qrWalletId))
            return;
        // The request object is not kept. It is given the wallet id, the current offset and the
        // page size of 10, and the callback receives this view model and the current activity.
        new GetQRWalletTransactionsRetrofit(qrWalletId, offset, QrWalletTransactionsFragment.TRANSACTION_PAGE_SIZE, new FeedbackSubmitCallback(this, activity, 9));
    }

    public String getWalletIdOfUser() {
        // Looks up the wallet id in UserDataCache, using the current activity as context.
        AppCompatActivity context = QuickRideApplication.getInstance().getCurrentActivity();
        UserDataCache cacheInstance = UserDataCache.getCacheInstance(context);
        return cacheInstance.getQrWalletId(context);
    }
}
