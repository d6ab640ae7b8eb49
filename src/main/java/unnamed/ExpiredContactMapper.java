/*
 * Post-processes the reply to an expired-contact update. The reply is parsed into Contact objects,
 * each requested id absent from them gets a new date in RidePartnersCache, and the returned
 * contacts are then saved there. The original result is always passed on unchanged.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.conversation.UpdateExpiredUserContactRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.IterableUtils;

public final class ExpiredContactMapper implements ResponseMapper {
    public final UpdateExpiredUserContactRetrofit retrofit;

    public ExpiredContactMapper(UpdateExpiredUserContactRetrofit updateExpiredUserContactRetrofit) {
        this.retrofit = updateExpiredUserContactRetrofit;
    }

    @Override
    public Object apply(Object value) throws Exception {
        QRServiceResult result = (QRServiceResult) value;
        UpdateExpiredUserContactRetrofit updateExpiredUserContactRetrofit = this.retrofit;
        QRServiceResult response = result;
        // A null result is passed straight through, with no cache change.
        if (result == null) {
            return response;
        }
        try {
            List<Contact> contacts = RetrofitUtils.convertJsonToPOJOList(response, Contact.class);
            // With an empty list nothing is written, not even the date refresh for the requested
            // ids.
            if (CollectionUtils.isNotEmpty(contacts)) {
                for (String phoneNumber : updateExpiredUserContactRetrofit.contactIds) {
                    // Each requested id is looked up in the returned contacts through a
                    // CriteriaPredicate built from that id and 2; only ids with no match get a new
                    // date.
                    if (IterableUtils.find(contacts, new CriteriaPredicate(phoneNumber, 2)) == null) {
                        RidePartnersCache.getSingleInstance().updateRidePartnerWithNewDate(phoneNumber);
                    }
                }
                RidePartnersCache.getSingleInstance().saveOrUpdateRidePartners(contacts);
            }
        } catch (Throwable th) {
            Log.e(updateExpiredUserContactRetrofit.logTag, "onResponse() ", th);
        }
        return response;
    }
}
