/*
 * Holds an ID-verified event with two untyped values, bound from JSON by Jackson with unknown keys
 * skipped.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GovtIdVerified extends EventEntity{

      private Object appsflyerid;
      /**
       * Stays null when the payload has no userId key.
       */
      private Object userId;

      public Object getAppsflyerid() {
            return appsflyerid;
      }
      public Object getUserId() {
            return userId;
      }
      public void setAppsflyerid(Object appsflyerid) {
            this.appsflyerid = appsflyerid;
      }
      public void setUserId(Object userId) {
            this.userId = userId;
      }

}
