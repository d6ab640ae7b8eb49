/*
 * Records one vendor's fare quote for a taxi order, split into charges, distances, capacities and
 * descriptive text, and offers two static helpers for the '::'-delimited extras text. The start
 * time is read and written with a month-name, 12-hour-clock pattern, while the creation and update
 * times are left out of JSON.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ImageLoader;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiVendorFareData implements Serializable {

    private static final long serialVersionUID = 2726018450911927083L;
    private String orderRefNo;
    private long routeId;
    private String vehicleClass;
    @JsonFormat( pattern = "MMM dd, yyyy hh:mm:ss aaa" )
    private Date startTime;
    private String vendorRefNo;
    private String vendorCode;
    private double distance;
    private int timeDuration;
    private double totalVendorFare;
    private double distanceBasedFare;
    private double tollCharges;
    private double parkingCharges;
    private double nightCharges;
    private double serviceTax;
    private double additionalCharges;
    private double distanceFromVendor;
    private int timeDurationFromVendor;
    private boolean serviceableArea;
    @JsonIgnore
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa" )
    private Date createdTime;
    @JsonIgnore
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa" )
    private Date updatedTime;
    private int vehicleClassId;
    private double stateTaxCharges;
    private double interStateTaxCharges;
    private double driverAllowance;
    private double baseKmFare;
    private double extraKmFare;
    private double minKm ;
    private double extraHourFare;
    private double extraTravelledKm;
    private double extraTravelledFare;
    private int seatCapacity;
    private int luggageCapacity;
    private String startCity;
    private String endCity;
    private String inclusions;
    private String exclusions;
    private String facilities;
    private String extras;
    private String taxiTypeImageUri;

    /**
     * Splits the extras text on '::' into a list that callers may change; null input gives an
     * empty list. Example: "AC::null::Wifi" splits to [AC, null, Wifi] and then becomes [AC,
     * Wifi].
     */
    public static List<String> getExtraTaxiInformationList(String extras){

        List<String> extraTaxiInformationList = new ArrayList<>();
        if(extras == null) return extraTaxiInformationList;
        extraTaxiInformationList = new ArrayList<>(Arrays.asList(extras.split("::")));
        // remove(Object) drops only the first literal "null" entry, so "AC::null::null" still ends
        // as [AC, null].
        if(extraTaxiInformationList.contains("null")){
            extraTaxiInformationList.remove("null");
        }
        return extraTaxiInformationList;
    }
    /**
     * Builds the extras text from a list; a null or empty list returns null, not an empty string.
     */
    public static String getExtraTaxiInformationStringFromList(List<String> extraList){
        String extras = null;
        if(!CollectionUtils.isEmpty(extraList)){
            for(String info : extraList){
                // The first element is taken as is; each later element is passed to
                // ImageLoader.join with the text built so far and the '::' separator, and that
                // result becomes the new text.
                if(extras != null){
                    info = ImageLoader.join(extras,"::",info);
                }
                extras = info;
            }
        }
        return extras;
    }
}
