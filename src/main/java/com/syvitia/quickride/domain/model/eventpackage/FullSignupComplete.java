/*
 * Holds a completed-signup event as eight untyped values: device and OS details, recent city and
 * role, recurring ride data, a referral code and the user id. Jackson binds each value from the
 * JSON key named after its accessor, ignores unknown keys and leaves missing ones null.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FullSignupComplete extends EventEntity{

      private Object appsflyerid;
      private Object deviceId;
      private Object os;
      private Object recentCity;
      private Object recentRole;
      /**
       * A JSON true arrives as a Boolean, while a nested object arrives as a LinkedHashMap, so
       * callers must test the type before use.
       */
      private Object recurringRide;
      /**
       * Binds only from the JSON key referreralCode spelled exactly this way; any other spelling
       * is silently dropped.
       */
      private Object referreralCode;
      private Object userId;

      public Object getAppsflyerid() {
            return appsflyerid;
      }
      public Object getDeviceId() {
            return deviceId;
      }
      public Object getOs() {
            return os;
      }
      public Object getRecentCity() {
            return recentCity;
      }
      public Object getRecentRole() {
            return recentRole;
      }
      public Object getRecurringRide() {
            return recurringRide;
      }
      public Object getReferreralCode() {
            return referreralCode;
      }
      public Object getUserId() {
            return userId;
      }
      public void setAppsflyerid(Object appsflyerid) {
            this.appsflyerid = appsflyerid;
      }
      public void setDeviceId(Object deviceId) {
            this.deviceId = deviceId;
      }
      public void setOs(Object os) {
            this.os = os;
      }
      public void setRecentCity(Object recentCity) {
            this.recentCity = recentCity;
      }
      public void setRecentRole(Object recentRole) {
            this.recentRole = recentRole;
      }
      public void setRecurringRide(Object recurringRide) {
            this.recurringRide = recurringRide;
      }
      public void setReferreralCode(Object referreralCode) {
            this.referreralCode = referreralCode;
      }
      public void setUserId(Object userId) {
            this.userId = userId;
      }

}
