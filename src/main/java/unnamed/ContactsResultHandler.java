/*
 * Maps a contacts service response by parsing it into Contact objects, storing them on the owning
 * retrieval object, recording in shared preferences that contacts were retrieved, and handing the
 * list with that object's receiver to the ride-partners cache when one exists. The response itself
 * is returned unchanged, so later steps still see it.
 */
package unnamed;

import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserContactsRetrievalRetrofit;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.result.QRServiceResult;

public final class ContactsResultHandler implements ResponseMapper {
    public final UserContactsRetrievalRetrofit retrofit;

    @Override
    public final Object apply(Object result) throws Exception {
        QRServiceResult response = (QRServiceResult) result;
        if (response != null) {
            try {
                this.retrofit.contacts = RetrofitUtils.convertJsonToPOJOList(response, Contact.class);
                // Runs only after parsing succeeds, so a parse failure leaves this flag unset and
                // goes to reportFailure instead.
                SharedPreferencesHelper.updateUserContactRetrieval(this.retrofit.context, true);
                RidePartnersCache singleInstance = RidePartnersCache.getSingleInstance();
                UserContactsRetrievalRetrofit userContactsRetrievalRetrofit = this.retrofit;
                if (singleInstance != null) {
                    singleInstance.receiveRidePartners(userContactsRetrievalRetrofit.contacts, userContactsRetrievalRetrofit.receiver);
                }
            } catch (Throwable e) {
                this.retrofit.reportFailure(e);
            }
        }
        // A null response skips all of the work above and is returned as null.
        return response;
    }

    public ContactsResultHandler(UserContactsRetrievalRetrofit userContactsRetrievalRetrofit) {
        this.retrofit = userContactsRetrievalRetrofit;
    }
}
