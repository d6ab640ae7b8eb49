/*
 * RegularRide adds a repeating schedule to a Ride: a date range, an optional time for each weekday
 * and a dateType string. It also carries suspension and activation bookkeeping: autoSuspended,
 * suspendedTime, suspendReason, lastActivatedTime, processedDate and duration. Every constructor
 * builds the inherited part through the same twelve-argument superclass call, passing null as its
 * tenth argument, and then fills in whichever schedule fields it receives.
 * prepareParameterQueryString appends the schedule after the parent's parameters, and
 * updateWithValuesFromNewRide copies every subclass field from another RegularRide. The Jackson
 * annotations fix the JSON text formats for the date and time fields.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.UnsupportedEncodingException;
import java.sql.Time;
import java.util.Date;

import unnamed.ViewUtils;
import unnamed.MiscHelpers;
import unnamed.CommonUtils2;

public class RegularRide extends Ride {
   /**
    * Holds the same text as the autoSuspended field's name.
    */
   public static final String AUTO_SUSPENDED = "autoSuspended";
   /**
    * Changing this value makes previously serialized instances fail to deserialize with an
    * InvalidClassException.
    */
   private static final long serialVersionUID = -4168365696710451483L;

   private boolean autoSuspended;
   private int duration;
   /**
    * Pattern is abbreviated month, day, four-digit year, then a 12-hour clock with an AM/PM
    * marker; the same pattern is repeated on every date field below.
    */
   @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
   private java.util.Date lastActivatedTime;
   @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
   private java.util.Date processedDate;
   private String suspendReason;
   @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
   private java.util.Date suspendedTime;
   @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
   private java.util.Date fromDate;
   @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
   private java.util.Date toDate;
   /**
    * Each weekday holds a time of day only, written on a 12-hour clock with an AM/PM marker;
    * reading it back goes through SqlTimeDeserializer rather than Jackson's default handling.
    */
   @JsonFormat(pattern = "hh:mm:ss a")
   @JsonDeserialize(using = SqlTimeDeserializer.class)
   private java.sql.Time sunday;
   @JsonFormat(pattern = "hh:mm:ss a")
   @JsonDeserialize(using = SqlTimeDeserializer.class)
   private java.sql.Time monday;
   @JsonFormat(pattern = "hh:mm:ss a")
   @JsonDeserialize(using = SqlTimeDeserializer.class)
   private java.sql.Time tuesday;
   @JsonFormat(pattern = "hh:mm:ss a")
   @JsonDeserialize(using = SqlTimeDeserializer.class)
   private java.sql.Time wednesday;
   @JsonFormat(pattern = "hh:mm:ss a")
   @JsonDeserialize(using = SqlTimeDeserializer.class)
   private java.sql.Time thursday;
   @JsonFormat(pattern = "hh:mm:ss a")
   @JsonDeserialize(using = SqlTimeDeserializer.class)
   private java.sql.Time friday;
   @JsonFormat(pattern = "hh:mm:ss a")
   @JsonDeserialize(using = SqlTimeDeserializer.class)
   private java.sql.Time saturday;
   /**
    * Only the constructors at 150 and 165, the setter and updateWithValuesFromNewRide assign this;
    * every other constructor leaves it null.
    */
   private String dateType;

   public RegularRide() {
      // Leaves every subclass field at its default (null, 0 or false); Jackson's default bean
      // deserialization needs a no-arg constructor like this one.
      super();
   }

   @Override
   public void prepareParameterQueryString(StringBuilder builder) throws UnsupportedEncodingException {
      // The parent's parameters go in first, so the schedule parameters always follow them in the
      // builder.
      super.prepareParameterQueryString(builder);

      QuickRideEntity.addEncodedParameterToParameterString(builder, "fromDate", DateUtils.getFormattedStringForStorageFromDateTime(this.fromDate));

      Date toDate;
      // toDate is appended only when it is set, so an open-ended schedule produces no toDate
      // parameter at all rather than an empty one; fromDate above is appended with no such check.
      if((toDate = this.toDate) != null) {
         QuickRideEntity.addEncodedParameterToParameterString(builder,  "toDate", DateUtils.getFormattedStringForStorageFromDateTime(toDate));
      }

      // All seven weekdays are appended whether or not they are null, always in Sunday-to-Saturday
      // order.
      QuickRideEntity.addEncodedParameterToParameterString(builder,  "sunday", DateUtils.getFormattedStringForStorageFromTime(this.sunday));
      QuickRideEntity.addEncodedParameterToParameterString(builder, "monday", DateUtils.getFormattedStringForStorageFromTime(this.monday));
      QuickRideEntity.addEncodedParameterToParameterString(builder, "tuesday", DateUtils.getFormattedStringForStorageFromTime(this.tuesday));
      QuickRideEntity.addEncodedParameterToParameterString(builder, "wednesday", DateUtils.getFormattedStringForStorageFromTime(this.wednesday));
      QuickRideEntity.addEncodedParameterToParameterString(builder, "thursday", DateUtils.getFormattedStringForStorageFromTime(this.thursday));
      QuickRideEntity.addEncodedParameterToParameterString(builder, "friday", DateUtils.getFormattedStringForStorageFromTime(this.friday));
      QuickRideEntity.addEncodedParameterToParameterString(builder, "saturday", DateUtils.getFormattedStringForStorageFromTime(this.saturday));
      // dateType goes out as its raw string, with no date conversion.
      QuickRideEntity.addEncodedParameterToParameterString(builder, "dateType", this.dateType);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(super.toString());
      // The helpers are nested: the innermost call gets fromDate with the label "[toDate: " and
      // the next gets toDate with "[sunday: ", so reading from the inside out gives fromDate,
      // toDate, then sunday, each closed by " ]".
      builder.append(CommonUtils2.appendDateTo(CommonUtils2.appendDateTo((new StringBuilder("[fromDate: ")), this.fromDate, " ]", builder, "[toDate: "), this.toDate, " ]", builder, "[sunday: ").append(this.sunday).append(" ]").toString());
      builder.append("[monday: " + this.monday + " ]");
      builder.append("[tuesday: " + this.tuesday + " ]");
      builder.append("[wednesday: " + this.wednesday + " ]");
      builder.append("[thursday: " + this.thursday + " ]");
      builder.append("[friday: " + this.friday + " ]");
      builder.append("[saturday: " + this.saturday + " ]");
      // The same nesting covers dateType, duration, lastActivatedTime and autoSuspended in that
      // order; because StringBuilder.append returns the builder it was called on, result is the
      // same object as builder.
      StringBuilder result = builder.append(CommonUtils2.appendDateTo(MiscHelpers.appendAndNewBuilder(ViewUtils.appendLabeledValue((new StringBuilder("[dateType: ")), this.dateType, " ]", builder, "[duration: "), this.duration, " ]", builder, "[lastActivatedTime: "), this.lastActivatedTime, " ]", builder, "[autoSuspended: ").append(this.autoSuspended).append(" ]").toString());
      // suspendReason is the last segment; processedDate and suspendedTime never appear in this
      // text.
      return MiscHelpers.appendAndCollect(new StringBuilder("[suspendReason: "), this.suspendReason, " ]", result);
   }

   @Override
   public void updateWithValuesFromNewRide(Ride ride) {
      // The parent copies its fields first; the cast below throws ClassCastException if ride is
      // not a RegularRide, after the parent's fields have already been overwritten.
      super.updateWithValuesFromNewRide(ride);
      RegularRide regularRide;
      // The Date and Time objects are assigned by reference, not cloned, so both rides share them
      // afterwards.
      this.fromDate = (regularRide = (RegularRide)ride).getFromDate();
      this.toDate = regularRide.getToDate();
      this.processedDate = regularRide.getProcessedDate();
      this.duration = regularRide.getDuration();
      this.sunday = regularRide.getSunday();
      this.monday = regularRide.getMonday();
      this.tuesday = regularRide.getTuesday();
      this.wednesday = regularRide.getWednesday();
      this.thursday = regularRide.getThursday();
      this.friday = regularRide.getFriday();
      this.saturday = regularRide.getSaturday();
      this.dateType = regularRide.getDateType();
      // This reads the other instance's private field directly, which Java allows within the same
      // class; it yields what getLastActivatedTime would return.
      this.lastActivatedTime = regularRide.lastActivatedTime;
      this.suspendedTime = regularRide.getSuspendedTime();
      // The suspension state is copied too, so an update also carries over whether the other ride
      // is suspended and why.
      this.autoSuspended = regularRide.getAutoSuspended();
      this.suspendReason = regularRide.getSuspendReason();
   }

   public RegularRide(Ride ride) {
      // Copies the route, start time and group flags from ride. The user name is set separately
      // because the superclass call does not take it, and every schedule field stays null.
      super(ride.getUserId(), ride.getRideType(), ride.getStartAddress(), ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndAddress(), ride.getEndLatitude(), ride.getEndLongitude(), ride.getStartTime(), null, ride.getAllowRideMatchToJoinedGroups(), ride.getShowMeToJoinedGroups());
      this.setUserName(ride.getUserName());
   }

   /**
    * Like the constructor above, but this one also stores the given range and weekday times;
    * dateType is not among its parameters and stays null.
    */
   public RegularRide(Ride ride, Date fromDate, Date toDate, Time sunday, Time monday, Time tuesday, Time wednesday, Time thursday, Time friday, Time saturday) {
      super(ride.getUserId(), ride.getRideType(), ride.getStartAddress(), ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndAddress(), ride.getEndLatitude(), ride.getEndLongitude(), ride.getStartTime(), null, ride.getAllowRideMatchToJoinedGroups(), ride.getShowMeToJoinedGroups());
      this.setUserName(ride.getUserName());
      this.fromDate = fromDate;
      this.toDate = toDate;
      this.sunday = sunday;
      this.monday = monday;
      this.tuesday = tuesday;
      this.wednesday = wednesday;
      this.thursday = thursday;
      this.friday = friday;
      this.saturday = saturday;
   }

   /**
    * rideType is the tenth parameter here but goes second in the superclass call. startTime
    * arrives as a String, and dateType is left null.
    */
   public RegularRide(String userId, String userName, String startAddress, String startLatitude, String startLongitude, String endAddress, String endLatitude, String endLongitude, String startTime, String rideType, Date fromDate, Date toDate, Time sunday, Time monday, Time tuesday, Time wednesday, Time thursday, Time friday, Time saturday, String allowRideMatchToJoinedGroups, String showMeToJoinedGroups) {
      super(userId, rideType, startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude, startTime, null, allowRideMatchToJoinedGroups, showMeToJoinedGroups);
      this.setUserName(userName);
      this.fromDate = fromDate;
      this.toDate = toDate;
      this.sunday = sunday;
      this.monday = monday;
      this.tuesday = tuesday;
      this.wednesday = wednesday;
      this.thursday = thursday;
      this.friday = friday;
      this.saturday = saturday;
   }

   /**
    * Same as the previous constructor except that startTime is a Date and dateType is also stored.
    */
   public RegularRide(String userId, String userName, String startAddress, String startLatitude, String startLongitude, String endAddress, String endLatitude, String endLongitude, Date startTime, String rideType, Date fromDate, Date toDate, Time sunday, Time monday, Time tuesday, Time wednesday, Time thursday, Time friday, Time saturday, String dateType, String allowRideMatchToJoinedGroups, String showMeToJoinedGroups) {
      super(userId, rideType, startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude, startTime, null, allowRideMatchToJoinedGroups, showMeToJoinedGroups);
      this.setUserName(userName);
      this.fromDate = fromDate;
      this.toDate = toDate;
      this.sunday = sunday;
      this.monday = monday;
      this.tuesday = tuesday;
      this.wednesday = wednesday;
      this.thursday = thursday;
      this.friday = friday;
      this.saturday = saturday;
      this.dateType = dateType;
   }

   /**
    * Every date and time arrives as text in storage format and is parsed through DateUtils. These
    * are the fields prepareParameterQueryString writes with DateUtils' storage-format formatters.
    */
   public RegularRide(String userId, String userName, String startAddress, String startLatitude, String startLongitude, String endAddress, String endLatitude, String endLongitude, String startTime, String rideType, String fromDateString, String toDateString, String sundayString, String mondayString, String tuesdayString, String wednesdayString, String thursdayString, String fridayString, String saturdayString, String dateType, String allowRideMatchToJoinedGroups, String showMeToJoinedGroups) {
      super(userId, rideType, startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude, startTime, null, allowRideMatchToJoinedGroups, showMeToJoinedGroups);
      this.setUserName(userName);
      this.fromDate = DateUtils.getDateTimeFromStorageFormatString(fromDateString);
      this.toDate = DateUtils.getDateTimeFromStorageFormatString(toDateString);
      this.sunday = DateUtils.getTimeFromStorageFormatString(sundayString);
      this.monday = DateUtils.getTimeFromStorageFormatString(mondayString);
      this.tuesday = DateUtils.getTimeFromStorageFormatString(tuesdayString);
      this.wednesday = DateUtils.getTimeFromStorageFormatString(wednesdayString);
      this.thursday = DateUtils.getTimeFromStorageFormatString(thursdayString);
      this.friday = DateUtils.getTimeFromStorageFormatString(fridayString);
      this.saturday = DateUtils.getTimeFromStorageFormatString(saturdayString);
      this.dateType = dateType;
   }

   /**
    * Builds only the inherited Ride part; every schedule field stays null, duration is 0 and
    * autoSuspended is false.
    */
   public RegularRide(String userId, String rideType, String startAddress, String startLatitude, String startLongitude, String endAddress, String endLatitude, String endLongitude, String startTime, String allowRideMatchToJoinedGroups, String showMeToJoinedGroups) {
      super(userId, rideType, startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude, startTime, null, allowRideMatchToJoinedGroups, showMeToJoinedGroups);
   }

   /**
    * The getter is named "get" rather than "is", and Jackson still maps it to the property
    * autoSuspended.
    */
   public boolean getAutoSuspended() {
      return this.autoSuspended;
   }

   public String getDateType() {
      return this.dateType;
   }

   public int getDuration() {
      return this.duration;
   }

   public java.sql.Time getFriday() {
      return this.friday;
   }

   public java.util.Date getFromDate() {
      return this.fromDate;
   }

   /**
    * Returns the stored reference itself, so changing the returned Date changes this ride too.
    */
   public java.util.Date getLastActivatedTime() {
      return this.lastActivatedTime;
   }

   public java.sql.Time getMonday() {
      return this.monday;
   }

   public java.util.Date getProcessedDate() {
      return this.processedDate;
   }

   public java.sql.Time getSaturday() {
      return this.saturday;
   }

   public java.sql.Time getSunday() {
      return this.sunday;
   }

   public String getSuspendReason() {
      return this.suspendReason;
   }

   public java.util.Date getSuspendedTime() {
      return this.suspendedTime;
   }

   public java.sql.Time getThursday() {
      return this.thursday;
   }

   public java.util.Date getToDate() {
      return this.toDate;
   }

   public java.sql.Time getTuesday() {
      return this.tuesday;
   }

   public java.sql.Time getWednesday() {
      return this.wednesday;
   }

   public void setAutoSuspended(boolean autoSuspended) {
      this.autoSuspended = autoSuspended;
   }

   public void setDateType(String dateType) {
      this.dateType = dateType;
   }

   /**
    * duration is copied by updateWithValuesFromNewRide and printed by toString but never added to
    * the query string.
    */
   public void setDuration(int duration) {
      this.duration = duration;
   }

   public void setFriday(java.sql.Time friday) {
      this.friday = friday;
   }

   /**
    * Stores the caller's Date by reference; if the caller mutates it later, this ride's start of
    * range changes with it.
    */
   public void setFromDate(java.util.Date fromDate) {
      this.fromDate = fromDate;
   }

   public void setLastActivatedTime(java.util.Date lastActivatedTime) {
      this.lastActivatedTime = lastActivatedTime;
   }

   public void setMonday(java.sql.Time monday) {
      this.monday = monday;
   }

   public void setProcessedDate(java.util.Date processedDate) {
      this.processedDate = processedDate;
   }

   public void setSaturday(java.sql.Time saturday) {
      this.saturday = saturday;
   }

   public void setSunday(java.sql.Time sunday) {
      this.sunday = sunday;
   }

   public void setSuspendReason(String suspendReason) {
      this.suspendReason = suspendReason;
   }

   /**
    * suspendedTime is carried over by updateWithValuesFromNewRide but is left out of both toString
    * and the query string.
    */
   public void setSuspendedTime(java.util.Date suspendedTime) {
      this.suspendedTime = suspendedTime;
   }

   public void setThursday(java.sql.Time thursday) {
      this.thursday = thursday;
   }

   /**
    * Passing null here makes prepareParameterQueryString leave out the toDate parameter.
    */
   public void setToDate(java.util.Date toDate) {
      this.toDate = toDate;
   }

   public void setTuesday(java.sql.Time tuesday) {
      this.tuesday = tuesday;
   }

   /**
    * Like the other weekday setters, this accepts null, and prepareParameterQueryString still
    * appends the wednesday parameter in that case.
    */
   public void setWednesday(java.sql.Time wednesday) {
      this.wednesday = wednesday;
   }
}
