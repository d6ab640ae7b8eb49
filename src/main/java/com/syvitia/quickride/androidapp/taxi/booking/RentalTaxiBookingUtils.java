/*
 * Helpers for choosing rental taxi packages. They find the packages sharing a selected distance
 * and duration, keep one package per distance, turn a time difference into minutes or hours text,
 * and check an address for one airport name.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;
import com.syvitia.quickride.util.DateUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RentalTaxiBookingUtils{

    /**
     * Returns a stateful predicate whose map lives as long as the predicate. Only the first
     * element seen for each key passes, and reusing the predicate on a second stream keeps the
     * keys already seen. ConcurrentHashMap rejects null, so a null key throws
     * NullPointerException.
     */
    public static  <T> Predicate<T> distinctByKey(Function<? super T, Object> keyExtractor)
    {
        ConcurrentHashMap<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    public static List<RentalPackageConfig> getAllRentalPackagesForSelectedPackageRange(List<RentalPackageConfig> allRentalPackages, RentalPackageConfig selectedRentalPackageConfig) {
        List<RentalPackageConfig> selectedRentalPackageAllRentalPackages = new ArrayList<>();
        for(RentalPackageConfig rentalPackageConfig : allRentalPackages){
            // A package is kept only when both its distance and its duration equal the selected
            // package's.
            if(rentalPackageConfig.getPkgDistanceInKm() == selectedRentalPackageConfig.getPkgDistanceInKm()
                    && rentalPackageConfig.getPkgDurationInMins() == selectedRentalPackageConfig.getPkgDurationInMins())
                selectedRentalPackageAllRentalPackages.add(rentalPackageConfig);
        }
        // The matches are returned as TaxiBookingUtils.classifyRentalPackageConfigs returns them.
        return TaxiBookingUtils.classifyRentalPackageConfigs(selectedRentalPackageAllRentalPackages);
    }

    public static List<RentalPackageConfig> getDistinctRentalPackagesForKM(List<RentalPackageConfig> allRentalPackages) {
        // Null or empty input gives null, not an empty list.
        if(CollectionUtils.isEmpty(allRentalPackages))  return null;
        // Keeps the first package for each distance in list order. For example, 80 km/480 min, 80
        // km/240 min and 40 km/240 min give 80 km/480 min and 40 km/240 min.
        return allRentalPackages.stream().filter(distinctByKey(RentalPackageConfig::getPkgDistanceInKm)).collect(Collectors.toList());
    }

    public static String getTextBasedOnPackageMinutes(long totalPackageMinutes, long totalMinutes){
        long timeDifferenceBetweenTimeStampInMins = DateUtils.calculateTimeDifferenceBetweenTimeStampInMins(totalPackageMinutes,totalMinutes);
        // Under 60 the text is in minutes, for example 45 gives "45 Minutes ". Otherwise whole
        // hours are used with the remainder dropped, so 150 gives "2 Hours ". Both texts end with
        // a space.
        if(timeDifferenceBetweenTimeStampInMins < 60){
            return timeDifferenceBetweenTimeStampInMins + " Minutes ";
        }else {
            long numberOfHours = timeDifferenceBetweenTimeStampInMins / 60;
            return numberOfHours + " Hours ";
        }
    }

    /**
     * True when the address is at Bengaluru's Kempegowda International Airport.
     */
    public static boolean itIsBangaloreAirport(String address) {
        // A null address gives false; the lowercase comparison makes the match ignore case.
        return address != null && address.toLowerCase().contains("kempegowda international airport");
    }
}
