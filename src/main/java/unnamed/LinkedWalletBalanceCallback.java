/*
 * Handles the response to a request for the balances of all linked wallets. On success it parses
 * the result into LinkedWalletBalance entries and marks expired wallets as EXPIRED in the user
 * cache. For wallets that have not expired, it merges each balance into the cached balance map
 * when the wallet's type is among the configured payment or redemption wallet options. The merged
 * map is stored back in UserDataCache and then passed to the retrofit's receiver if one is set.
 * Request errors are ignored, and any exception during processing is logged instead of thrown.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.linkedwallet.GetBalanceOfAllLinkedWalletRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.LinkedWalletBalance;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LinkedWalletBalanceCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetBalanceOfAllLinkedWalletRetrofit retrofit;

    public LinkedWalletBalanceCallback(GetBalanceOfAllLinkedWalletRetrofit getBalanceOfAllLinkedWalletRetrofit) {
        this.retrofit = getBalanceOfAllLinkedWalletRetrofit;
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onErrorRes(Throwable th) {
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onSuccess(QRServiceResult qRServiceResult) {
        GetBalanceOfAllLinkedWalletRetrofit getBalanceOfAllLinkedWalletRetrofit = this.retrofit;
        AppCompatActivity appCompatActivity = getBalanceOfAllLinkedWalletRetrofit.activity;
        try {
            List<LinkedWalletBalance> convertJsonToPOJOList = RetrofitUtils.convertJsonToPOJOList(qRServiceResult, LinkedWalletBalance.class);
            // Merging starts from the balances already cached, so wallets missing from this
            // response keep their old values; a null cache starts an empty map.
            Map<String, Double> linkedWalletBalances = UserDataCache.getCacheInstance(appCompatActivity).getLinkedWalletBalances();
            if (linkedWalletBalances == null) {
                linkedWalletBalances = new HashMap<>();
            }
            // A null or empty response skips the merge, but the existing map is still stored again
            // and the receiver is still notified.
            if (!(convertJsonToPOJOList == null || convertJsonToPOJOList.isEmpty())) {
                UserDataCache cacheInstance = UserDataCache.getCacheInstance(appCompatActivity);
                // Collects the union of allowed wallet types; duplicates across the two config
                // lists do no harm because the list is only used with contains.
                ArrayList arrayList = new ArrayList();
                List<String> availableWalletOptions = ConfigurationCache.getSingleInstance().getAvailableWalletOptions();
                if (availableWalletOptions != null && !availableWalletOptions.isEmpty()) {
                    arrayList.addAll(availableWalletOptions);
                }
                List<String> availableRedemptionWalletOptions = ConfigurationCache.getSingleInstance().getAvailableRedemptionWalletOptions();
                if (availableRedemptionWalletOptions != null && !availableRedemptionWalletOptions.isEmpty()) {
                    arrayList.addAll(availableRedemptionWalletOptions);
                }
                for (LinkedWalletBalance linkedWalletBalance : convertJsonToPOJOList) {
                    // An expired wallet gets no balance update, and any old entry it has in the
                    // map stays there.
                    if (linkedWalletBalance.getExpired()) {
                        LinkedWallet linkedWalletOfUserOfType = cacheInstance.getLinkedWalletOfUserOfType(linkedWalletBalance.getType());
                        linkedWalletOfUserOfType.setStatus("EXPIRED");
                        cacheInstance.storeLinkedWalletDetails(linkedWalletOfUserOfType);
                    } else if (arrayList.contains(linkedWalletBalance.getType())) {
                        linkedWalletBalances.put(linkedWalletBalance.getType(), linkedWalletBalance.getBalance());
                    }
                }
            }
            UserDataCache.getCacheInstance(appCompatActivity).storeLinkedWalletBalanceDetails(linkedWalletBalances);
            GetBalanceOfAllLinkedWalletRetrofit.GetLinkedWalletBalancesReceiver getLinkedWalletBalancesReceiver = getBalanceOfAllLinkedWalletRetrofit.receiver;
            if (getLinkedWalletBalancesReceiver != null) {
                getLinkedWalletBalancesReceiver.received(linkedWalletBalances);
            }
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.GetBalanceOfAllLinkedWalletRetrofit", "Error in setResponse :", th);
        }
    }
}
