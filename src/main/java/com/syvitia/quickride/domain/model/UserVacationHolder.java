/*
 * Pairs a user id with a vacation for JSON exchange, ignoring unknown properties; the constructor
 * does not check that userId matches the vacation's own userId.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserVacationHolder {
	private long userId;
	private UserVacation userVacation;
	
	public UserVacationHolder() {
		super();
	}

	public UserVacationHolder(long userId, UserVacation userVacation) {
		super();
		this.userId = userId;
		this.userVacation = userVacation;
	}
	
}
