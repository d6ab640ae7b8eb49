/*
 * Handles the response of a referral-contact validation call made by a
 * ValidateReferralContactsRetrofit. The server returns contact numbers; onSuccess keeps only the
 * retrofit's contacts with those numbers, stores the narrowed list back on the retrofit, and
 * passes it to UserDataCache with the retrofit's receiver. Failures of the call itself and
 * failures while processing the response both end in receiveDataFromCacheFailed on that same
 * receiver.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.referral.ValidateReferralContactsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class ReferralContactsCallback extends CallbackWrapperRx<QRServiceResult> {
    public ReferralContactsCallback(ValidateReferralContactsRetrofit retrofit) {
        super();

        this.retrofit = retrofit;
    }
    @Override
    public final void onErrorRes(Throwable e) {
        this.retrofit.userDataCacheReceiver.receiveDataFromCacheFailed(e);
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        UserDataCacheReceiver receiver1 = this.retrofit.userDataCacheReceiver;

        try {
            // Indexing the contacts by number lets each returned number be matched with one map
            // lookup.
            HashMap contactsByNumber = ValidateReferralContactsRetrofit.indexByContactNumber(this.retrofit.contacts);
            Set contactNumbers = contactsByNumber.keySet();
            new ArrayList<>(contactNumbers);
            List validNumbers = RetrofitUtils.convertJsonToPOJOList(result, Long.class);
            ArrayList<Contact> validContacts = new ArrayList<>();

            // Keep only the contacts whose numbers the server returned
            for (Long number : (List<Long>) validNumbers) {
                // A returned number with no matching contact makes get return null, and that null
                // is added to the list.
                validContacts.add((Contact) contactsByNumber.get(number));
            }

            // Replaces the retrofit's list, so later reads of contacts see only the validated
            // ones.
            this.retrofit.contacts = validContacts;
            UserDataCache cache = UserDataCache.getCacheInstance();
            // With no cache instance the receiver is told neither of success nor of failure.
            if (cache != null) {
                cache.receiveUserInformationFromServer(this.retrofit.contacts, receiver1);
            }
        } catch (Throwable t) {
            UserDataCacheReceiver receiver = receiver1;
            receiver.receiveDataFromCacheFailed(t);
            Log.e(retrofit.logTag, "ValidateReferralContactsRetrofit failed", t);
        }
    }


    public final ValidateReferralContactsRetrofit retrofit;
}
