/*
 * Holds a first-ride invite event with three untyped ids: the invite, the inviting user and the
 * ride. Jackson binds them from JSON and skips any extra keys.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FirstRideInviteSent extends EventEntity{

      /**
       * The JSON type is kept as sent, so the same id may arrive as a String or as a number.
       */
      private Object inviteId;
      private Object invitingUserId;
      private Object rideId;

      public Object getInviteId() {
            return inviteId;
      }
      public Object getInvitingUserId() {
            return invitingUserId;
      }
      public Object getRideId() {
            return rideId;
      }
      public void setInviteId(Object inviteId) {
            this.inviteId = inviteId;
      }
      public void setInvitingUserId(Object invitingUserId) {
            this.invitingUserId = invitingUserId;
      }
      public void setRideId(Object rideId) {
            this.rideId = rideId;
      }

}
