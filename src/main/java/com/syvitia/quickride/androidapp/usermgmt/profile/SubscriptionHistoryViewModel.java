/*
 * Keeps the user's subscription packages, fetched page by page from the server, and splits them
 * for display. getExpiredPackagesCards requests from an offset equal to the number of packages
 * currently held. It stores a non-empty page in userSubscriptionPackageRequest and updates
 * isLastPage. Success and failure both re-post restAPIEventLiveData so that its observers run.
 * getListOfAdvancedCards filters the held response into advance packages or all others, and
 * getSubscriptionDetailsInServer fetches one package and answers the caller's listener directly.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetailsResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class SubscriptionHistoryViewModel extends ViewModel {
    /**
     * Holds the latest non-empty response, since an empty page never overwrites it.
     */
    public final MutableLiveData<UserSubscriptionDetailsResponse> userSubscriptionPackageRequest = new MutableLiveData<>();
    public static final int LIMIT = 20;
    public boolean isLastPage = false;
    public final MutableLiveData<RestCallEvent<UserSubscriptionDetailsResponse>> restAPIEventLiveData = new MutableLiveData<>();

    /**
     * A null held response gives a new empty list, and an empty or null package list is returned
     * as is, so callers may get null. Otherwise "Advance" in any case keeps advance packages, a
     * blank status keeps the rest, and any other status yields an empty list. For example,
     * statuses Advance, Current and Consumed give one item for "Advance" and two for null.
     */
    public List<UserSubscriptionDetails> getListOfAdvancedCards(String status) {

        UserSubscriptionDetailsResponse userSubscriptionDetailsResponse = userSubscriptionPackageRequest.getValue();
        if (userSubscriptionDetailsResponse == null) {
            return new ArrayList<>();
        }
        List<UserSubscriptionDetails> userSubscriptionDetails = userSubscriptionDetailsResponse.getUserSubscriptionDetails();
        if (CollectionUtils.isEmpty(userSubscriptionDetails)) {
            return userSubscriptionDetails;
        }

        // "Advance" selects advance packages, a blank status selects all others
        List<UserSubscriptionDetails> userSubscriptionPackages = new ArrayList<>();
        for (UserSubscriptionDetails userSubscriptionPkg : userSubscriptionDetails) {
            if (StringUtils.equalsIgnoreCase(userSubscriptionPkg.getStatus(), "Advance") && StringUtils.equalsIgnoreCase(status, "Advance")) {
                userSubscriptionPackages.add(userSubscriptionPkg);
            }else if(!StringUtils.equalsIgnoreCase(userSubscriptionPkg.getStatus(), "Advance") && StringUtils.isBlank(status)){
                userSubscriptionPackages.add(userSubscriptionPkg);
            }
        }
        return userSubscriptionPackages;
    }

    public void getExpiredPackagesCards() {
        SubscriptionRetrofit subscriptionRetrofit = new SubscriptionRetrofit();

        UserSubscriptionDetailsResponse currentResponse = getUserSubscriptionPackageRequest().getValue();
        // The offset counts the packages already held: 0 before the first load, and 20 once a full
        // page of 20 is held.
        int offset = currentResponse == null ? 0 : CollectionUtils.size(currentResponse.getUserSubscriptionDetails());
        subscriptionRetrofit.getUserAllSubscriptionDetails(offset, new RetrofitResponseListener() {
            @Override
            public void success(Object responseEntity) {
                UserSubscriptionDetailsResponse userSubscriptionDetailsResponse = (UserSubscriptionDetailsResponse) responseEntity;

                if (CollectionUtils.isNotEmpty(userSubscriptionDetailsResponse.getUserSubscriptionDetails())) {
                    // a page smaller than the limit is the last one
                    isLastPage = userSubscriptionDetailsResponse.getUserSubscriptionDetails().size() < LIMIT;
                    // A page of 12 packages with LIMIT 20 marks the last page. A page of exactly
                    // 20 does not, so the next request can return empty and set the flag then.
                    userSubscriptionPackageRequest.setValue(userSubscriptionDetailsResponse);
                } else {
                    isLastPage = true;
                }
                RestCallEvent<UserSubscriptionDetailsResponse> restCallEvent = getRestAPIEventLiveData().getValue();
                // Setting the same value again still dispatches it to active observers, which
                // signals that the call finished. The value re-posted may be null.
                restAPIEventLiveData.setValue(restCallEvent);
            }

            @Override
            public void failed(Throwable t) {
                // A failure leaves the held packages and isLastPage unchanged.
                RestCallEvent<UserSubscriptionDetailsResponse> restCallEvent = getRestAPIEventLiveData().getValue();
                restAPIEventLiveData.setValue(restCallEvent);
            }
        });
    }
    public boolean getIsLastPage() {
        return isLastPage;
    }
    public MutableLiveData<RestCallEvent<UserSubscriptionDetailsResponse>> getRestAPIEventLiveData() {
        return restAPIEventLiveData;
    }

    /**
     * The result bypasses LiveData and goes straight to responseListener.
     */
    public void getSubscriptionDetailsInServer(long userSubscriptionId,RetrofitResponseListener<UserSubscriptionDetails> responseListener){
        SubscriptionRetrofit subscriptionRetrofit = new SubscriptionRetrofit();
        subscriptionRetrofit.getSubscriptionPurchasePlan(userSubscriptionId,0L, 20, responseListener);
    }

    public MutableLiveData<UserSubscriptionDetailsResponse> getUserSubscriptionPackageRequest() {
        return userSubscriptionPackageRequest;
    }

    public void setIsLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

}
