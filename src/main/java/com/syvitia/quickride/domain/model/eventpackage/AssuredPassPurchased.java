/*
 * Holds an assured-pass purchase event as four untyped values: start and end dates, an amount and
 * a user id. Jackson binds them from JSON, ignores unknown keys and leaves absent ones null.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AssuredPassPurchased extends EventEntity{

      private Object endDate;
      /**
       * Bound from the JSON key guarenteeAmnt spelled exactly this way; 500 arrives as an Integer
       * and 500.0 as a Double.
       */
      private Object guarenteeAmnt;
      private Object startDate;
      private Object userId;

      public Object getEndDate() {
            return endDate;
      }
      public Object getGuarenteeAmnt() {
            return guarenteeAmnt;
      }
      public Object getStartDate() {
            return startDate;
      }
      public Object getUserId() {
            return userId;
      }
      public void setEndDate(Object endDate) {
            this.endDate = endDate;
      }
      public void setGuarenteeAmnt(Object guarenteeAmnt) {
            this.guarenteeAmnt = guarenteeAmnt;
      }
      public void setStartDate(Object startDate) {
            this.startDate = startDate;
      }
      public void setUserId(Object userId) {
            this.userId = userId;
      }

}
