/*
 * Backs the subscription screen in two ways: it keeps the details passed in the arguments with
 * their consumption list sorted, and it pages further consumption rows from the server into
 * UserDataCache. getRestAPIEventLiveData must be called before
 * gettingUserSubscriptionDetailsFromTheServer, because the server callbacks read the event held in
 * restCallEventLiveData. The page offset is the size of the list already cached, and lastPage
 * records whether another page may follow.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionStatus;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.RideSortComparator;

public class SubscriptionViewModel extends ViewModel {

    public UserSubscriptionDetails subscriptionDetails;
    public boolean lastPage = false;
    /**
     * Page size asked of the server; a page this large means more rows may exist.
     */
    public static int LIMIT = 20;
    public MutableLiveData<RestCallEvent<UserSubscriptionDetails>> restCallEventLiveData;

    /**
     * Sorts the consumption list in place inside the given object with RideSortComparator, so the
     * caller's object is changed and returned as it is. Null in gives null out, and an empty list
     * is left alone.
     */
    public UserSubscriptionDetails getUserSubscriptionDetailsInSort(UserSubscriptionDetails subscriptionDetails){
        if(subscriptionDetails != null) {
            List userSubscriptionConsumptionList = subscriptionDetails.getUserSubscriptionConsumptionDetails();
            if (CollectionUtils.isNotEmpty(userSubscriptionConsumptionList)) {
                Collections.sort(userSubscriptionConsumptionList, new RideSortComparator(5));
            }
        }else {
            return null;
        }

        return subscriptionDetails;
    }

    /**
     * Returns a count, not a list: the number of consumption rows in the cached purchased plan, or
     * 0 when the cache holds nothing. It serves as the paging offset.
     */
    public int getUserSubscriptionDetailsList()
    {
        UserSubscriptionDetails userSubscriptionDetails = getSubscriptionPurchasedPlanMutableLiveData().getValue();
        return userSubscriptionDetails != null ? CollectionUtils.size(userSubscriptionDetails.getUserSubscriptionConsumptionDetails()) : 0;
    }

    public void insertData(Bundle arguments) {
        if (arguments != null){
            subscriptionDetails = (UserSubscriptionDetails) arguments.getSerializable("UserSubscriptionDetails");
            if (subscriptionDetails != null){
                subscriptionDetails = getUserSubscriptionDetailsInSort(subscriptionDetails);
            }
        }
    }

    public String getData() {
        return "data";
    }

    public boolean getIsLastPage() {
        return lastPage;
    }

    public void setIsLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public MutableLiveData<RestCallEvent<UserSubscriptionDetails>> getRestAPIEventLiveData() {
        // Each call replaces the LiveData with a new one holding an empty event, so observers of
        // an earlier instance get no further results.
        restCallEventLiveData = new MutableLiveData<>(new RestCallEvent<UserSubscriptionDetails>());
        return restCallEventLiveData;
    }



    public MutableLiveData<UserSubscriptionDetails> getSubscriptionPurchasedPlanMutableLiveData() {
        return UserDataCache.getCacheInstance().getSubscriptionPurchasedPlanMutableLiveData();
    }

    public UserSubscriptionDetails getUserSubscriptionDetails() {
        return subscriptionDetails;
    }

    public MutableLiveData<UserSubscriptionStatus> getUserSubscriptionStatusMutableLiveData() {
        return UserDataCache.getCacheInstance().getUserSubscriptionDetailsMutableLiveData();
    }

    public void gettingUserSubscriptionDetailsFromTheServer(){
        SubscriptionRetrofit subscriptionRetrofit = new SubscriptionRetrofit();
        // The offset is the current cached count, so after 20 cached rows the next request starts
        // at 20.
        subscriptionRetrofit.getSubscriptionPurchasePlan(234L, getUserSubscriptionDetailsList(), LIMIT, new RetrofitResponseListener() {
            @Override
            public void success(Object result) {
                UserSubscriptionDetails userSubscriptionDetailsFromServer = (UserSubscriptionDetails) result;
                if (!CollectionUtils.isEmpty(userSubscriptionDetailsFromServer.getUserSubscriptionConsumptionDetails())){
                    UserDataCache.getCacheInstance().setUserSubscriptionDetails(userSubscriptionDetailsFromServer.getUserSubscriptionConsumptionDetails());
                    // A full page of LIMIT or more rows leaves lastPage false. For example, 20
                    // rows keep paging open, while 7 rows or an empty list end it.
                    lastPage = userSubscriptionDetailsFromServer.getUserSubscriptionConsumptionDetails().size() >= LIMIT ? false : true;
                }else {
                    lastPage = true;
                }
                RestCallEvent<UserSubscriptionDetails> event = restCallEventLiveData.getValue();
                // The event carries a new empty details object, not the server result; the fetched
                // rows are handed only to the cache.
                event.setData(new UserSubscriptionDetails());
                restCallEventLiveData.setValue(event);
            }

            @Override
            public void failed(Throwable error) {
                // On failure lastPage keeps its value, and the same event object is republished
                // with the exception.
                RestCallEvent<UserSubscriptionDetails> event = restCallEventLiveData.getValue();
                event.setException(error);
                restCallEventLiveData.setValue(event);
            }
        });
    }
}
