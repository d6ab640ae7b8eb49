/*
 * Picks up to seven matched users with a 90–100 match percentage. The 95–100 tier comes first, and
 * the 90–94 tier is added only while seven or fewer have been picked. Within each tier, users are
 * sorted by percentage descending, restricted to a pickup time within 15 minutes, and ordered with
 * Started rides first.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class BestMatchedRiderUtils {


    /**
     * Keeps users whose DateUtils time difference from now is at most 15 minutes. Each element
     * must be a MatchedRider, or the cast fails. Started rides are added first, then the rest,
     * both in the input's sorted order.
     */
    public static void addRecentMatches(ArrayList<MatchedUser> matchedUsers,ArrayList<MatchedUser> result){
        ArrayList<MatchedUser> remainder = new ArrayList<>();

        for(MatchedUser matchedUser : matchedUsers) {
            if(DateUtils.calculateTimeDifferenceBetweenDatesInMins(matchedUser.getPickupTime(), new Date()) <= 15) {
                if(StringUtils.equalsAnyIgnoreCase(((MatchedRider) matchedUser).getRideStatus(), "Started")) {
                    result.add(matchedUser);
                }else{
                    remainder.add(matchedUser);
                }
            }
        }

        result.addAll(remainder);
    }

    public static List<MatchedUser> getListOfMatchedUsers(List<MatchedUser> matchedUsers){
        // Returns null, not an empty list, for null or empty input.
        if(CollectionUtils.isEmpty(matchedUsers)){
            return null;
        }

        ArrayList<MatchedUser> result = new ArrayList<>();
        ArrayList<MatchedUser> level0 = new ArrayList<>();
        ArrayList<MatchedUser> level1 = new ArrayList<>();

        for(MatchedUser matchedUser : matchedUsers){
            // Percentages below 90 or above 100 are dropped.
            if(matchedUser.getMatchPercentage()>=90 && matchedUser.getMatchPercentage()<95){
                level0.add(matchedUser);
            }else if(matchedUser.getMatchPercentage()>=95 && matchedUser.getMatchPercentage()<=100){
                level1.add(matchedUser);
            }
        }

        if(CollectionUtils.isNotEmpty(level1)){
            Collections.sort(level1, Comparator.comparingInt(MatchedUser::getMatchPercentage).reversed());
            addRecentMatches(level1,result);
        }

        // With exactly seven already picked, the lower tier is still added and then trimmed below.
        if(result.size()<=7 && CollectionUtils.isNotEmpty(level0)){
            Collections.sort(level0, Comparator.comparingInt(MatchedUser::getMatchPercentage).reversed());
            addRecentMatches(level0,result);
        }

        if(result.size()>7){
            // Returns a view over result, not a copy.
            return result.subList(0, Math.min(7, result.size()));
        }
        return result;
    }
}
