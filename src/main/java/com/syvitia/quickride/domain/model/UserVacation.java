/*
 * Represents one user's vacation window and answers whether a moment or a period falls inside it.
 * JSON reads and writes both times with a 12-hour pattern with an AM/PM marker. getParamsMap and
 * getParamsMapUTC turn the fields into string maps keyed by the ID, USER_ID, FROM_TIME and TO_TIME
 * constants, formatting the times for storage either as they are or after conversion to UTC.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserVacation extends QuickRideEntity implements Cloneable {
	private static final long serialVersionUID = 8436879675621412750L;
	
	/**
	 * Keys used by both params maps.
	 */
	public static final String ID = "id";
	public static final String USER_ID = "userId";
	public static final String FROM_TIME = "fromTime";
	public static final String TO_TIME = "toTime";
	
	private long id;
	private long userId;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date fromTime;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date toTime;
	
	public UserVacation() {
		super();
	}
	
	public UserVacation(long id, long userId, Date fromTime, Date toTime) {
		super();
		this.id = id;
		this.userId = userId;
		this.fromTime = fromTime;
		this.toTime = toTime;
	}
	
	@Override
	public UserVacation clone() throws CloneNotSupportedException {
		// Shallow copy: the clone shares the fromTime and toTime Date objects.
		return (UserVacation)super.clone();
	}

    public static UserVacation getUserVacationFromListForUserId(List<UserVacation> userVacations, final long userId){
        // Returns null when no vacation in the list belongs to userId.
        return userVacations.stream().filter(userVacation -> userVacation.getUserId() == userId)
                .findAny().orElse(null);
    }
	
	public static boolean userOnVacation(Date vacationFromTime, Date vacationToTime, Date date){
        // Without both bounds the user is never considered on vacation.
        if(vacationFromTime == null || vacationToTime == null) return false;
        // Both bounds are exclusive: for a vacation from 10:00 to 12:00, a date of exactly 10:00
        // or 12:00 gives false.
        return (vacationFromTime.getTime() < date.getTime() && vacationToTime.getTime() > date.getTime());
    }
	
	@JsonIgnore
	public Map<String,String> getParamsMap(){
		Map<String,String> paramsMap = new HashMap<String,String>();
		paramsMap.put(USER_ID, String.valueOf(userId));
		// The stored strings use DateUtils' storage format, with no time zone conversion.
		paramsMap.put(FROM_TIME, DateUtils.getFormattedStringForStorageFromDateTime(fromTime));
		paramsMap.put(TO_TIME, DateUtils.getFormattedStringForStorageFromDateTime(toTime));
		paramsMap.put(ID, String.valueOf(id));
		return paramsMap;
	}
	
	@JsonIgnore
	public Map<String,String> getParamsMapUTC(){
		Map<String,String> paramsMap = new HashMap<String,String>();
		paramsMap.put(USER_ID, String.valueOf(userId));
		// Each time goes through getDateTimeInUTC before formatting, unlike getParamsMap.
		paramsMap.put(FROM_TIME, DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(fromTime)));
		paramsMap.put(TO_TIME, DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(toTime)));
		paramsMap.put(ID, String.valueOf(id));
		return paramsMap;
	}
	
	// True when this vacation overlaps the given period
	public boolean isUserOnVacation(Date fromTime,Date toTime) {
        // The parameters shadow the fields, so the bounds are read through this and the getters.
        if(this.fromTime == null || this.toTime == null) return false;
        // Strict comparison means periods that only touch do not overlap: a vacation from 10 to 12
        // and a query from 12 to 14 give 12 > 12, which is false.
        return (this.getFromTime().getTime() < toTime.getTime() && this.getToTime().getTime() > fromTime.getTime());
    }

    @Override
    public String toString() {
        return "UserVacation [id=" + id + ", userId=" + userId + ", fromTime=" + fromTime + ", toTime=" + toTime + "]";
    }

}
