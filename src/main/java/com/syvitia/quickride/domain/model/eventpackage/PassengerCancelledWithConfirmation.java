/*
 * Holds a passenger-cancellation event as eight untyped values: the start and end locations, start
 * time, price, seats, match percentage and the ride and user ids. Jackson binds them from JSON by
 * accessor name, ignores extra keys and leaves missing keys null.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerCancelledWithConfirmation extends EventEntity{

      /**
       * A location sent as a JSON object arrives as a LinkedHashMap of its fields; one sent as a
       * string stays a String.
       */
      private Object endLocation;
      /**
       * 85 arrives as an Integer and 85.5 as a Double, so a numeric reader must accept both.
       */
      private Object matchPercentage;
      private Object price;
      private Object rideId;
      private Object seats;
      private Object startLocation;
      /**
       * Kept exactly as sent, whether an epoch number or a formatted string; nothing here parses
       * it.
       */
      private Object startTime;
      private Object userId;

      public Object getEndLocation() {
            return endLocation;
      }
      public Object getMatchPercentage() {
            return matchPercentage;
      }
      public Object getPrice() {
            return price;
      }
      public Object getRideId() {
            return rideId;
      }
      public Object getSeats() {
            return seats;
      }
      public Object getStartLocation() {
            return startLocation;
      }
      public Object getStartTime() {
            return startTime;
      }
      public Object getUserId() {
            return userId;
      }
      public void setEndLocation(Object endLocation) {
            this.endLocation = endLocation;
      }
      public void setMatchPercentage(Object matchPercentage) {
            this.matchPercentage = matchPercentage;
      }
      public void setPrice(Object price) {
            this.price = price;
      }
      public void setRideId(Object rideId) {
            this.rideId = rideId;
      }
      public void setSeats(Object seats) {
            this.seats = seats;
      }
      public void setStartLocation(Object startLocation) {
            this.startLocation = startLocation;
      }
      public void setStartTime(Object startTime) {
            this.startTime = startTime;
      }
      public void setUserId(Object userId) {
            this.userId = userId;
      }

}
