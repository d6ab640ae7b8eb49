/*
 * Turns a server result into an Account for the wrapped retrieval object. apply parses the result
 * JSON, keeps the Account on that object's account field and, when a user data cache instance
 * exists, stores it there too.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.transaction.AccountInfoRetrievalFromServerRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.result.QRServiceResult;

public final class AccountInfoMapper implements ResponseMapper {
    public final AccountInfoRetrievalFromServerRetrofit retrofit;

    public AccountInfoMapper(AccountInfoRetrievalFromServerRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object apply(Object result) throws Exception {
        QRServiceResult result2 = (QRServiceResult) result;
        AccountInfoRetrievalFromServerRetrofit accountInfoRetrievalFromServerRetrofit = this.retrofit;
        try {
            accountInfoRetrievalFromServerRetrofit.account = (Account) RetrofitUtils.convertJsonToPOJO(result2, Account.class);
            if (UserDataCache.getCacheInstance() != null) {
                UserDataCache.getCacheInstance().storeUserAccount(accountInfoRetrievalFromServerRetrofit.account);
            }
            return result2;
        } catch (Throwable th) {
            // Parse or cache failures are reported through the retrieval object instead of being
            // thrown, and the unchanged result is still returned on both paths.
            accountInfoRetrievalFromServerRetrofit.reportFailure(th);
            return result2;
        }
    }
}
