/*
 * Sends the user's phone contacts to the referral contacts service as soon as an instance is
 * constructed. The contacts are indexed by phone number, and the numbers are serialised to a JSON
 * list and posted with the user id. The request runs on the I/O scheduler, and its reply is
 * delivered on the main thread to a ReferralContactsCallback given this instance.
 */
package com.syvitia.quickride.androidapp.referral;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.ViewUtils;
import unnamed.MainThreadSchedulers;
import unnamed.ReferralContactsCallback;
import unnamed.SchedulersHolder;

public class ValidateReferralContactsRetrofit {

    public final String logTag = ValidateReferralContactsRetrofit.class.getName();
    public List<Contact> contacts;
    public final UserDataCacheReceiver userDataCacheReceiver;

    public ValidateReferralContactsRetrofit(List<Contact> contacts, UserDataCacheReceiver userDataCacheReceiver) {
        // The fields are set before the request is sent, so the callback given this instance can
        // read them.
        this.contacts = contacts;
        this.userDataCacheReceiver = userDataCacheReceiver;

        // Only the phone numbers are sent; the map values are not used here.
        HashMap userMobileNums = indexByContactNumber(contacts);
        Set keys = userMobileNums.keySet();
        ArrayList keySet = new ArrayList<>(keys);
        String contactKey = GsonUtils.getJSONTextFromObject(keySet);
        String userId = SessionManager.getInstance().getUserId();
        HashMap<String, String> params = new HashMap<>(1);
        params.put(ReferralRestServiceClient.PHONE, userId);
        params.put(ReferralRestServiceClient.MOBILE_CONTACTS, contactKey);
        String url = ViewUtils.buildUrl(null, params.values(), ReferralRestServiceClient.VALID_REFERRAL_CONTACTS_GETTING_SERVICE_PATH);
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new ReferralContactsCallback(ValidateReferralContactsRetrofit.this));
    }

    /**
     * Maps each contact's phone number to the contact; contacts sharing a number collapse to the
     * last one in the list, so the number list sent carries no duplicates.
     */
    public static HashMap indexByContactNumber(List<Contact> contacts) {
        HashMap userMobileMap = new HashMap<>();
        for (Contact con : contacts) {
            userMobileMap.put(ContactUtil.getContactNoFromPhoneContact(con), con);
        }
        return userMobileMap;
    }
}
