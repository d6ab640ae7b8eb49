/*
 * Records one moderator's action on a pair made of a rider's ride and a passenger's ride: the two
 * ride ids, the moderator's user id, the action string, and creation and update times. The two
 * constructors that take arguments fill different subsets of fields, so which fields are set
 * depends on how the instance was built.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

public class RideModeratorAction extends QuickRideEntity
{

   private static final long serialVersionUID = -6942327070692318777L;

   /**
    * Named values for action; the field is a plain String, and no constructor or setter checks it
    * against these two.
    */
   public static final String ACTION_ACCEPT = "RideAccept";
   public static final String ACTION_REJECT = "RideReject";
   
   private long id;
   private long riderRideId;
   private long passengerRideId;
   private long moderatorUserId;
   private String action;
   private Date creationTime;
   private Date lastUpdatedTime;
   
   public RideModeratorAction()
   {
   }


   /**
    * Leaves id at 0 and takes both timestamps from the caller.
    */
   public RideModeratorAction( long riderRideId, long passengerRideId,
         long moderatorUserId, String action, Date creationTime,
         Date lastUpdatedTime)
   {
      this.riderRideId = riderRideId;
      this.passengerRideId = passengerRideId;
      this.moderatorUserId = moderatorUserId;
      this.action = action;
      this.creationTime = creationTime;
      this.lastUpdatedTime = lastUpdatedTime;
   }


   /**
    * Works the other way round from the constructor above: it sets id but leaves creationTime and
    * lastUpdatedTime null until their setters run.
    */
   public RideModeratorAction(long id, long riderRideId, long passengerRideId,
         long moderatorUserId, String action)
   {
      super();
      this.id = id;
      this.riderRideId = riderRideId;
      this.passengerRideId = passengerRideId;
      this.moderatorUserId = moderatorUserId;
      this.action = action;
   }


   public String getAction()
   {
      return action;
   }


   /**
    * Returns the stored Date itself, so changing it changes this action too; getLastUpdatedTime
    * and both Date setters behave the same way.
    */
   public Date getCreationTime()
   {
      return creationTime;
   }


   public long getId()
   {
      return id;
   }


   public Date getLastUpdatedTime()
   {
      return lastUpdatedTime;
   }


   public long getModeratorUserId()
   {
      return moderatorUserId;
   }


   public long getPassengerRideId()
   {
      return passengerRideId;
   }


   public long getRiderRideId()
   {
      return riderRideId;
   }


   public void setAction(String action)
   {
      this.action = action;
   }

   public void setCreationTime(Date creationTime)
   {
      this.creationTime = creationTime;
   }


   public void setId(long id)
   {
      this.id = id;
   }


   public void setLastUpdatedTime(Date lastUpdatedTime)
   {
      this.lastUpdatedTime = lastUpdatedTime;
   }


   public void setModeratorUserId(long moderatorUserId)
   {
      this.moderatorUserId = moderatorUserId;
   }


   public void setPassengerRideId(long passengerRideId)
   {
      this.passengerRideId = passengerRideId;
   }


   public void setRiderRideId(long riderRideId)
   {
      this.riderRideId = riderRideId;
   }


   /**
    * Includes every field; a null timestamp prints as null.
    */
   @Override
   public String toString()
   {
      return "RideModeratorAction [id=" + id + ", riderRideId=" + riderRideId
            + ", passengerRideId=" + passengerRideId + ", moderatorUserId="
            + moderatorUserId + ", action=" + action + ", creationTime="
            + creationTime + ", lastUpdatedTime=" + lastUpdatedTime + "]";
   }
}
