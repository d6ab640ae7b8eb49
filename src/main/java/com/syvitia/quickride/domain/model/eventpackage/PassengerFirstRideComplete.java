/*
 * Holds a passenger's first completed ride event as five untyped values: fare, seats and three
 * ids. Jackson binds each from JSON by accessor name, skips unknown keys and leaves missing keys
 * null.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerFirstRideComplete extends EventEntity{

      private Object appsflyerid;
      /**
       * The JSON key here is fare, not price; 99 arrives as an Integer and 99.5 as a Double.
       */
      private Object fare;
      private Object rideId;
      private Object seats;
      private Object userId;
      public Object getAppsflyerid() {
            return appsflyerid;
      }
      public Object getFare() {
            return fare;
      }
      public Object getRideId() {
            return rideId;
      }
      public Object getSeats() {
            return seats;
      }
      public Object getUserId() {
            return userId;
      }
      public void setAppsflyerid(Object appsflyerid) {
            this.appsflyerid = appsflyerid;
      }
      public void setFare(Object fare) {
            this.fare = fare;
      }
      public void setRideId(Object rideId) {
            this.rideId = rideId;
      }
      public void setSeats(Object seats) {
            this.seats = seats;
      }
      public void setUserId(Object userId) {
            this.userId = userId;
      }

}
