/*
 * Decides which promotional offers the app shows and in what order, using the server offer list in
 * ConfigurationCache and state kept in UserDataCache. getAppLevelOffersForUserRole is the shared
 * filter. updateOffersThatCanBeDisplayedToday runs it over a fresh offer list and stores up to
 * five offer ids per day in rotation, and getOfferCanBeDisplayed later maps those ids back to
 * Offer objects. Infographic offers follow a separate path: updateInfoGraphicOffers stores them
 * sorted by priority, and getNextInfoGraphicOfferCanBeDisplayed checks that stored list against
 * per-offer display counts. The coupon helpers fetch user coupons in the background and pick a
 * usable free-ride coupon from them.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.OfferDisplayStatus;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.offers.UserCouponsGettingAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader;
import unnamed.RideMediaFilter;

public class OfferUtils {

    /**
     * Returns null for a null or empty input, and otherwise a list in input order that may be
     * empty. An offer is kept when its display type is AppLevel or Both (any case) and it has a
     * small in-app image URI. After that, a target role of exactly "Both" keeps it; otherwise the
     * user's recent ride type must pair with the role, Passenger with RideTaker or Rider with
     * Offerer. With no cache instance or no recent ride type, role-specific offers are dropped.
     */
    public static ArrayList getAppLevelOffersForUserRole(List offers) {
        if(CollectionUtils.isEmpty(offers))
            return null;

        ArrayList offerList = new ArrayList();
        for(Offer offer : (List<Offer>) offers){
            UserDataCache cache;
            if ("AppLevel".equalsIgnoreCase(offer.getDisplayType()) || "Both".equalsIgnoreCase(offer.getDisplayType())) { // AppLevel offers or for both inAppOffers and InfoGraphics
                if (StringUtils.isNotEmpty(offer.getInAppOffersSmallImageUri())) { // Should contain inApp Offer URI
                    if ("Both".equals(offer.getTargetRole())) {
                        offerList.add(offer);
                        continue;
                    }
                    if ((cache = UserDataCache.getCacheInstance()) != null) {
                        String userRecentRideType = cache.getUserRecentRideType();
                        if (userRecentRideType != null) {
                            if ("Passenger".equalsIgnoreCase(userRecentRideType) && "RideTaker".equalsIgnoreCase(offer.getTargetRole())) { // userRecentRideType should be equal to target role
                                offerList.add(offer);
                            }
                            if ("Rider".equalsIgnoreCase(userRecentRideType) && "Offerer".equalsIgnoreCase(offer.getTargetRole())) {
                                offerList.add(offer);
                            }
                        }
                    }
                }
            }
        }
        return offerList;
    }
    
    /**
     * Filters a copy, so the caller's list is left as it was; RideMediaFilter decides which offers
     * survive for the given display type. Returns null for null or empty input.
     */
    public static List<Offer> filterOfferBasedOnOfferDisplayType(List<Offer> offers, String offerDisplayType) {
        if (CollectionUtils.isEmpty(offers))
            return null;
        ArrayList filteredOffers = new ArrayList(offers);
        CollectionUtils.filter(filteredOffers, new RideMediaFilter(offerDisplayType, 1));
        return filteredOffers;
    }

    /**
     * Returns null when the configuration cache or its offer list is missing or empty; otherwise
     * returns the role-filtered app-level offers.
     */
    public static List<Offer> getFilteredOffersToBeDisplayedOutsideOfferScreen() {
        ConfigurationCache config = ConfigurationCache.getSingleInstance();
        if (config == null)
            return null;
        List<Offer> offers = config.getOffers();
        if(CollectionUtils.isEmpty(offers))
            return null;
        return getAppLevelOffersForUserRole(offers);
    }
    
    /**
     * Reads the infographic list that updateInfoGraphicOffers stored in ascending priority order,
     * so the first offer that passes the checks below is the highest-priority offer that is due.
     * Returns null when no offer passes.
     */
    public static Offer getNextInfoGraphicOfferCanBeDisplayed(Context context) {
        List<Offer> offers = UserDataCache.getCacheInstance(context).getInfoGraphicOffersCanBeDisplayed();
        if (CollectionUtils.isEmpty(offers))
            return null;
        Offer nextOffer = null;
        for (Offer offer : offers) {
            boolean canDisplayOffer;
            
            OfferDisplayStatus offerDisplayStatus = UserDataCache.getCacheInstance(context).getInfoGraphicOfferDisplayStatusForOfferId(offer.getId(), context);
            // An offer can be shown when its display limit is at least one and either it was never
            // shown (no status, or a zero last time) or it is still under its limit and was last
            // shown on an earlier calendar day or at least 24 hours before the
            // ImageLoader.currentTimeMillis() value. Example: with limit 3, shown twice and last
            // shown yesterday, the offer qualifies; once shown 3 times, it does not.
            if (offer.getNoOfTimesToDisplay() < 1) {
                canDisplayOffer = false;
            } else if (offerDisplayStatus == null || offerDisplayStatus.getLastDisplayedTimeInMs() == 0) {
                canDisplayOffer = true;
            } else {
                Date lastDisplayedTime = new Date(offerDisplayStatus.getLastDisplayedTimeInMs());
                if (offerDisplayStatus.getNoOfTimesDisplayed() < offer.getNoOfTimesToDisplay()) {
                    Date todayDate = DateUtils.truncate(new Date(), Calendar.DATE);
                    if (!DateUtils.truncate(lastDisplayedTime, Calendar.DATE).equals(todayDate)
                            || com.syvitia.quickride.util.DateUtils.addHoursAndMins(lastDisplayedTime, 24, 0).getTime() <= ImageLoader.currentTimeMillis()) {
                        canDisplayOffer = true;
                    } else {
                        canDisplayOffer = false;
                    }
                } else
                    canDisplayOffer = false;
            }
            if (canDisplayOffer) {
                long offerId = offer.getId();
                // Returns the first entry in the list whose id matches the chosen offer's id.
                for (Offer offerInCollect : offers) {
                    if (offerInCollect.getId() == offerId) {
                        nextOffer = offerInCollect;
                        break;
                    }
                }
                break;
            }
        }
        return nextOffer;
    }
    
    /**
     * Maps each stored displayable offer id back to the Offer with that id in the current
     * configuration, following the stored map's iteration order. Ids with no matching offer are
     * skipped. Returns null when the configuration, its offers or the stored map is missing or
     * empty.
     */
    public static List<Offer> getOfferCanBeDisplayed(AppCompatActivity activity) {

        if(ConfigurationCache.getSingleInstance() == null)
            return null;
        List<Offer> offers = ConfigurationCache.getSingleInstance().getOffers();
        if(CollectionUtils.isEmpty(offers))
            return null;

        List<Offer> offersToBeDisplay = new ArrayList<>();
        Map<String,String> displayableOffers = UserDataCache.getCacheInstance(activity).getDisplayableOffers(activity);
        if (MapUtils.isEmpty(displayableOffers))
            return null;
        for (Map.Entry<String,String> entry : displayableOffers.entrySet()) {
            if (entry.getKey() == null)
                continue;
            // Keys are parsed as long offer ids, matching how updateOffersThatCanBeDisplayedToday
            // writes them.
            long displayableOfferId = Long.parseLong(entry.getKey());
            Offer offer = null;
            for (Offer offerCollect : offers) {
                if (offerCollect.getId() == displayableOfferId) {
                    offer = offerCollect;
                    break;
                }
            }
            if (offer != null)
                offersToBeDisplay.add(offer);
        }
        return offersToBeDisplay;
    }

    /**
     * Starts the coupon fetch on the shared thread pool and returns at once; the task delivers its
     * results to the receiver.
     */
    public static void getUserCoupons(AppCompatActivity appCompatActivity, UserCouponsGettingAsyncTask.UserCouponsRecevier recevier)
    {
        new UserCouponsGettingAsyncTask(appCompatActivity,recevier,false).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    /**
     * Returns the first coupon in list order that has no scheme, has the free-ride flag set, has
     * uses left and has status Active in any case. For uses left: max 3 with 2 used leaves 1, so
     * it qualifies, while 3 used does not. Returns null if none match or the list is null or
     * empty.
     */
    public static UserCouponCode getValidFreeRideCoupon(List<UserCouponCode> coupons){
        if(coupons == null || coupons.isEmpty())
            return null;
        for (UserCouponCode coupon: coupons){
            if(coupon.getScheme() == null && coupon.getFreeRide() && (coupon.getMaxAllowedTimes()-coupon.getUsedTimes()) > 0
             && coupon.getStatus().equalsIgnoreCase("Active"))
                return coupon;
        }
        return null;
    }

    /**
     * getNextInfoGraphicOfferCanBeDisplayed scans the stored list, and the ascending sort puts
     * lower priority numbers first. The list is stored even when null or empty, replacing any
     * earlier list.
     */
    public static void updateInfoGraphicOffers(Context context, List<Offer> offers) {
        List<Offer> availableOffers = filterOfferBasedOnOfferDisplayType(offers ,"InfoGraphic");
        if(CollectionUtils.isNotEmpty(availableOffers)) {
            Collections.sort(availableOffers, (o1, o2) -> Integer.compare(o1.getPriority(), o2.getPriority()));
        }
        UserDataCache.getCacheInstance(context).storeInfoGraphicOffersCanBeDisplayed(availableOffers);
    }
    
    /**
     * Picks up to five app-level offers for today and stores them as a map of offer id to today's
     * midnight timestamp. A LinkedHashMap is used so insertion order is kept. The first key of the
     * previously stored map marks where the last rotation started, and this run starts just after
     * it, wrapping to the head of the list. Nothing is stored when no offer passes the role
     * filter.
     */
    public static void updateOffersThatCanBeDisplayedToday(Context context, List<Offer> offers) {
        
        ArrayList filteredOffers = OfferUtils.getAppLevelOffersForUserRole(offers);
        if (CollectionUtils.isEmpty(filteredOffers))
            return;
        
        Date todayDate = DateUtils.truncate(new Date(), Calendar.DATE);
        
        int noOfOffersToBeDisplayedPerDay = 5;

        
        long previouslyDisplayedOfferId = 0;
        Map<String,String> previousDisplayableOffers = UserDataCache.getCacheInstance(context).getDisplayableOffers(context);
        if (MapUtils.isNotEmpty(previousDisplayableOffers)) {
            // The first entry's key is taken as the offer that led the previous selection; zero
            // means start from the first offer.
            previouslyDisplayedOfferId = Long.parseLong(String.valueOf(previousDisplayableOffers.entrySet().iterator().next().getKey()));
        }
        if (previouslyDisplayedOfferId != 0) {
            boolean previousOfferFound = false;
            for (Object filteredOffer : filteredOffers) {
                if (((Offer) filteredOffer).getId() == previouslyDisplayedOfferId) {
                    previousOfferFound = true;
                    break;
                }
            }
            // start from the first offer when the previously displayed one is no longer available
            if (!previousOfferFound)
                previouslyDisplayedOfferId = 0;
        }
        Map<String,String> offersToBeDisplayed = new LinkedHashMap<>();
        boolean nextOfferId = false;
        // Trace with offers A, B, C and previous lead B: i=0 is skipped, i=1 matches B and only
        // sets the flag, and i=2 adds C. The wrap then resets i to -1, A and B are added, and C is
        // put again on the same key, so the size stays 3 and the loop stops with order C, A, B.
        // With seven offers and no previous lead, A through E are taken, and the next day's run
        // takes B through F.
        for (int i = 0; i < filteredOffers.size(); i++) {
            if (!nextOfferId) {
                if (((Offer)filteredOffers.get(i)).getId() == previouslyDisplayedOfferId || previouslyDisplayedOfferId == 0) {
                    if (previouslyDisplayedOfferId != 0) {
                        // skip the offer displayed first last time and continue with the next ones
                        nextOfferId = true;
                        // When the previous lead is the last offer, the rotation restarts at index
                        // 0.
                        if (i+1 >= filteredOffers.size())
                            i = -1;
                        continue;
                    }
                    nextOfferId = true;
                }
            }
            if (nextOfferId) {
                offersToBeDisplayed.put(String.valueOf(((Offer)filteredOffers.get(i)).getId()), String.valueOf(todayDate.getTime()));
            }
            if (offersToBeDisplayed.size() >= noOfOffersToBeDisplayedPerDay) // get 5 offers
                break;
            // Wraps back to index 0 only while more offers exist than have been picked, which ends
            // the loop once every offer is in the map for lists shorter than five.
            if (i+1 >= filteredOffers.size() && filteredOffers.size() > offersToBeDisplayed.size())
                i = -1;
        }
        
        UserDataCache.getCacheInstance(context).setDisplayableOffers(context, offersToBeDisplayed);
    }
}
