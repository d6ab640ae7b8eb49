/*
 * Pairs a ride match alert's id with a status string, set through the two-argument constructor or
 * the setters; an empty instance has alertId 0 and a null status.
 */
package com.syvitia.quickride.domain.model;

import java.io.Serializable;

public class RideMatchAlertStatus implements Serializable
{

   private static final long serialVersionUID = 3076017665249750027L;

   private long alertId;

   private String rideMatchAlertStatus;
   
   public RideMatchAlertStatus()
   {
   }

   /**
    * Stores both values as given, without checking the status text.
    */
   public RideMatchAlertStatus(long alertId, String rideMatchAlertStatus)
   {
      this.alertId = alertId;
      this.rideMatchAlertStatus = rideMatchAlertStatus;
   }

   public long getAlertId()
   {
      return alertId;
   }

   public String getRideMatchAlertStatus()
   {
      return rideMatchAlertStatus;
   }

   public void setAlertId(long alertId)
   {
      this.alertId = alertId;
   }

   public void setRideMatchAlertStatus(String rideMatchAlertStatus)
   {
      this.rideMatchAlertStatus = rideMatchAlertStatus;
   }

}
