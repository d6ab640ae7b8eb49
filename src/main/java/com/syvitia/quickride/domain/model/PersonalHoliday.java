/*
 * Stores a personal holiday's start and end dates; nothing here checks that the end follows the
 * start.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Setter @Getter
public class PersonalHoliday extends QuickRideEntity {

	private static final long serialVersionUID = 7189712145297133328L;

	private Date holidayStart;
	private Date holidayEnd;
}
