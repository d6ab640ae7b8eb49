/*
 * Records one support agent's login session at a hub, with a status and millisecond timestamps;
 * Lombok supplies the accessors and toString.
 */
package com.syvitia.quickride.taxi.model.supportManagement;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentWorkLog implements Serializable {

	private static final long serialVersionUID = 6311673591723326895L;

	/**
	 * These are the status values, but the field is a plain String, so this class does not
	 * restrict it to them.
	 */
	public static final String STATUS_LOGGED_IN = "LOGGED_IN";
	public static final String STATUS_LOGGED_OUT = "LOGGED_OUT";

	private long id;

	private long agentId;

	private int hubId;

	private String status;

	private long loginTimeMs;

	private long logoutTimeMs;

	private long creationTimeMs;

	private long modifiedTimeMs;

}
