/*
 * Holds a recurring-ride cancellation event with three untyped values, bound from JSON by Jackson
 * with unknown keys skipped and missing keys left null.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerRecurringRideCancelled extends EventEntity{

      private Object appsflyerid;
      /**
       * Binds from the key regularRideId; a payload key named rideId is dropped and leaves this
       * field null.
       */
      private Object regularRideId;
      private Object userId;

      public Object getAppsflyerid() {
            return appsflyerid;
      }
      public Object getRegularRideId() {
            return regularRideId;
      }
      public Object getUserId() {
            return userId;
      }
      public void setAppsflyerid(Object appsflyerid) {
            this.appsflyerid = appsflyerid;
      }
      public void setRegularRideId(Object regularRideId) {
            this.regularRideId = regularRideId;
      }
      public void setUserId(Object userId) {
            this.userId = userId;
      }


}
