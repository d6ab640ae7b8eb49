/*
 * Groups the offers chosen for display outside the offer screen by category and queues one list
 * per category. The queue is filled once, in the constructor. Callers then take one category's
 * list at a time with getNextCategoryOfferList and can check offersListQueueIsNotEmpty before
 * asking. If there are no offers, the queue stays empty and every take returns null.
 */
package com.syvitia.quickride.androidapp;

import android.util.Log;

import com.syvitia.quickride.androidapp.util.OfferUtils;
import com.syvitia.quickride.domain.model.Offer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.collections4.CollectionUtils;

public class OffersDataModel {

    /**
     * Each element holds every offer of one category, in the order the filter returned them.
     */
    public final LinkedBlockingQueue<List<Offer>> categoryOfferQueue = new LinkedBlockingQueue<>();

    public OffersDataModel(){
        categorizeAndAddOffersToQueue();
    }

    public void categorizeAndAddOffersToQueue(){
        // A LinkedHashMap keeps categories in order of first appearance; for example, offers with
        // categories A, B, A queue as [[A1, A3], [B2]].
        Map<String,List<Offer>> categoryOfferListMap = new LinkedHashMap<>();
        List<Offer> filteredOfferList = OfferUtils.getFilteredOffersToBeDisplayedOutsideOfferScreen();
        if(CollectionUtils.isEmpty(filteredOfferList))
            return;
        for (Offer offer: filteredOfferList){
            List<Offer> offerList = new ArrayList<>();
            // A list found for an existing category is reused and appended to; a new list is used
            // only for an unseen category or a stored empty one.
            if(categoryOfferListMap.containsKey(offer.getCategory())){
                offerList = categoryOfferListMap.get(offer.getCategory());
                if(CollectionUtils.isEmpty(offerList))
                    offerList = new ArrayList<>();
            }
            offerList.add(offer);
            categoryOfferListMap.put(offer.getCategory(), offerList);
        }
        for(Map.Entry<String,List<Offer>> entry : categoryOfferListMap.entrySet()){
            categoryOfferQueue.add(entry.getValue());
        }
    }

    public List<Offer> getNextCategoryOfferList(){
        try{
            // take() blocks while the queue is empty, so an empty queue returns null here instead
            // of waiting for offers that are never added later.
            if(CollectionUtils.isEmpty(categoryOfferQueue))
                return null;
            List<Offer> nextOfferList = categoryOfferQueue.take();
            return nextOfferList;
        }catch (InterruptedException exception){
            // On interrupt, the failure is logged and null is returned, as for an empty queue.
            Log.e(OffersDataModel.class.getCanonicalName(),"getNextCategoryOfferList failed",exception);
        }
        return null;
    }

    public boolean offersListQueueIsNotEmpty(){
        return !categoryOfferQueue.isEmpty();
    }
}
