/*
 * Holds one user's calendar: their personal holidays and a list of public holiday dates.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class UserCalendar extends QuickRideEntity {

	private static final long serialVersionUID = -4119652173141685311L;
    
	private long userId;
	private List<PersonalHoliday> personalHolidays;
	private List<Date> publicHolidays;
}
