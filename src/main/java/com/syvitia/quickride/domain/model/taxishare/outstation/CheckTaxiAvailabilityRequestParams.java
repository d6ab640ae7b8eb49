/*
 * Carries the inputs of a taxi availability check: the passenger, start and end points with
 * addresses and coordinates, trip classification strings, cities, time window, duration, route and
 * distance. Values come in through the single constructor, which copies each argument into the
 * matching field. They may be changed later through the Lombok setters.
 */
package com.syvitia.quickride.domain.model.taxishare.outstation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
public class CheckTaxiAvailabilityRequestParams {
   private long passengerUserId;
   private String taxiStartAddress;
   private double taxiStartLat;
   private double taxiStartLng;
   private String taxiEndAddress;
   private double taxiEndLat;
   private double taxiEndLng;

   private String tripType;
   private String journeyType;
   private String taxiShareType;
   private String sourceCity;
   private String destinationCity;

   /**
    * Start and end times are stored as passed, with no check that the end comes after the start.
    */
   private Date   taxiStartTime;
   private Date   taxiEndTime;
   private int duration;
   private long routeId;
   private double distance;

   /**
    * Arguments map one-to-one, in order, onto the fields, and each coordinate pair is latitude
    * then longitude. Swapping the two doubles of a pair still compiles but stores a wrong point.
    */
   public CheckTaxiAvailabilityRequestParams(long passengerUserId,
                                             String taxiStartAddress, double taxiStartLat, double taxiStartLng, String taxiEndAddress, double taxiEndLat, double taxiEndLng,
                                             String tripType, String journeyType, String taxiShareType, String sourceCity,
                                             String destinationCity, Date taxiStartTime, Date taxiEndTime,
                                             int duration,long routeId,double distance){
      this.passengerUserId =passengerUserId;
      this.taxiStartAddress =taxiStartAddress;
      this.taxiStartLat =taxiStartLat;
      this.taxiStartLng =taxiStartLng;
      this.taxiEndAddress =taxiEndAddress;
      this.taxiEndLat =taxiEndLat;
      this.taxiEndLng =taxiEndLng;

   this.tripType = tripType;
   this.journeyType = journeyType;
   this.taxiShareType = taxiShareType;
   this.sourceCity = sourceCity;
   this.destinationCity = destinationCity;

   this.taxiStartTime = taxiStartTime;
   this.taxiEndTime = taxiEndTime;
   this.duration = duration;
   this.routeId = routeId;
   this.distance = distance;
   }
}
