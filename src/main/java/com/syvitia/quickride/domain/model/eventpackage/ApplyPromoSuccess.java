/*
 * Holds the payload of a promo-applied event as seven untyped values. Jackson binds them from JSON
 * through the getter and setter names, so each JSON key must match a property name exactly. A key
 * that is absent from the payload leaves its field null.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Makes Jackson skip JSON keys that match no setter here, so extra fields in the event neither
 * fail binding nor get stored anywhere.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplyPromoSuccess extends EventEntity{

      /**
       * Every field is Object, so Jackson keeps the JSON type as sent: "9876" stays a String while
       * 9876 becomes an Integer, and callers must check the type before casting.
       */
      private Object advertisingId;
      private Object appsflyerid;
      private Object contactNo;
      private Object deviceId;
      private Object promo;
      private Object promoType;
      private Object userId;
      public Object getAdvertisingId() {
            return advertisingId;
      }
      public Object getAppsflyerid() {
            return appsflyerid;
      }
      public Object getContactNo() {
            return contactNo;
      }
      public Object getDeviceId() {
            return deviceId;
      }
      public Object getPromo() {
            return promo;
      }
      public Object getPromoType() {
            return promoType;
      }
      public Object getUserId() {
            return userId;
      }
      public void setAdvertisingId(Object advertisingId) {
            this.advertisingId = advertisingId;
      }
      public void setAppsflyerid(Object appsflyerid) {
            this.appsflyerid = appsflyerid;
      }
      public void setContactNo(Object contactNo) {
            this.contactNo = contactNo;
      }
      public void setDeviceId(Object deviceId) {
            this.deviceId = deviceId;
      }
      public void setPromo(Object promo) {
            this.promo = promo;
      }
      public void setPromoType(Object promoType) {
            this.promoType = promoType;
      }
      public void setUserId(Object userId) {
            this.userId = userId;
      }

}
