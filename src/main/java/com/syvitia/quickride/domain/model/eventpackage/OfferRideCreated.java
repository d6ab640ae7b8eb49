/*
 * Holds an offer-ride event as ten untyped values: route ends, price, seats, start time, vehicle
 * type, a helmet flag and the ids. Jackson binds each from the JSON key named after its accessor.
 * Unknown keys are skipped and missing keys leave their fields null.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OfferRideCreated extends EventEntity{

      private Object appsflyerid;
      private Object from;
      /**
       * The getter getIsHelmetNeeded gives Jackson the property isHelmetNeeded, so the JSON key
       * must include the "is". A JSON true binds as a Boolean, but the string "true" stays a
       * String.
       */
      private Object isHelmetNeeded;
      /**
       * The JSON type is kept, so 150 arrives as an Integer and 150.75 as a Double; comparing
       * prices needs a numeric conversion first.
       */
      private Object price;
      private Object rideId;
      private Object seats;
      private Object startTime;
      private Object to;
      private Object userId;
      /**
       * Stored however the JSON sends it, whether a string, a number or a nested object as a Map.
       */
      private Object vehicleType;
      public Object getAppsflyerid() {
            return appsflyerid;
      }
      public Object getFrom() {
            return from;
      }
      public Object getIsHelmetNeeded() {
            return isHelmetNeeded;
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
      public Object getStartTime() {
            return startTime;
      }
      public Object getTo() {
            return to;
      }
      public Object getUserId() {
            return userId;
      }
      public Object getVehicleType() {
            return vehicleType;
      }
      public void setAppsflyerid(Object appsflyerid) {
            this.appsflyerid = appsflyerid;
      }
      public void setFrom(Object from) {
            this.from = from;
      }
      public void setIsHelmetNeeded(Object isHelmetNeeded) {
            this.isHelmetNeeded = isHelmetNeeded;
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
      public void setStartTime(Object startTime) {
            this.startTime = startTime;
      }
      public void setTo(Object to) {
            this.to = to;
      }
      public void setUserId(Object userId) {
            this.userId = userId;
      }
      public void setVehicleType(Object vehicleType) {
            this.vehicleType = vehicleType;
      }

}
