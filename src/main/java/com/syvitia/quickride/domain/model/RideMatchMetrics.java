/*
 * Carries extra figures for one ride match: pick-up and drop times, the distance and match
 * percentage on the passenger's route and on the rider's route, and two point amounts. It is a
 * plain bean with no logic of its own, and Jackson skips unknown properties when reading it.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * Used to store extra information about RideMatch
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideMatchMetrics implements Serializable
{
   private static final long serialVersionUID = 8853225519485319526L;

   /**
    * The Date getters and setters hand over the same object, so a caller that changes a returned
    * Date also changes this instance.
    */
   private Date pickUpTime;
   
   private Date dropTime;
   
   private double distanceOnPassengerRoute;
   
   private double distanceOnRiderRoute;
   
   
   /**
    * points and riderPoints are separate values, and nothing here derives one from the other.
    */
   private double points;
   
   private double riderPoints;
   
   /**
    * Whole-number percentages; the setters accept any int, so values outside 0 to 100 are kept as
    * given.
    */
   private int matchPercentOnPassengerRoute;
   
   private int matchPercentOnRiderRoute;
   

   public RideMatchMetrics()
   {
      super();
   }


   public double getDistanceOnPassengerRoute()
   {
      return distanceOnPassengerRoute;
   }


   public double getDistanceOnRiderRoute()
   {
      return distanceOnRiderRoute;
   }


   public Date getDropTime()
   {
      return dropTime;
   }

   public int getMatchPercentOnPassengerRoute() {
      return matchPercentOnPassengerRoute;
   }

   public int getMatchPercentOnRiderRoute() {
      return matchPercentOnRiderRoute;
   }

   public Date getPickUpTime()
   {
      return pickUpTime;
   }


   public double getPoints()
   {
      return points;
   }


   public double getRiderPoints()
   {
      return riderPoints;
   }


   public void setDistanceOnPassengerRoute(double distanceOnPassengerRoute)
   {
      this.distanceOnPassengerRoute = distanceOnPassengerRoute;
   }


   public void setDistanceOnRiderRoute(double distanceOnRiderRoute)
   {
      this.distanceOnRiderRoute = distanceOnRiderRoute;
   }


   public void setDropTime(Date dropTime)
   {
      this.dropTime = dropTime;
   }

   public void setMatchPercentOnPassengerRoute(int matchPercentOnPassengerRoute) {
      this.matchPercentOnPassengerRoute = matchPercentOnPassengerRoute;
   }

   public void setMatchPercentOnRiderRoute(int matchPercentOnRiderRoute) {
      this.matchPercentOnRiderRoute = matchPercentOnRiderRoute;
   }

   public void setPickUpTime(Date pickUpTime)
   {
      this.pickUpTime = pickUpTime;
   }


   public void setPoints(double points)
   {
      this.points = points;
   }


   public void setRiderPoints(double riderPoints)
   {
      this.riderPoints = riderPoints;
   }   
}
