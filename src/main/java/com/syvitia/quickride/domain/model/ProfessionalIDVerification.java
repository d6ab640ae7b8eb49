/*
 * Lists the kinds of professional ID verification, each tied to a fixed integer code from 0 to 5
 * that getValue returns.
 */
package com.syvitia.quickride.domain.model;

public enum ProfessionalIDVerification
{
	NONE(0),
	ORGANISATION_EMAIL(1),
	CUSTOMER_SUPPORT_AGENT(2),
	COMPANY_ID_CARD(3),
	ORGAINZATION_INCOMING_EMAIL(4),
	JOB_USER_ENTERPRISE_EMAIL(5);

	private int value;

	ProfessionalIDVerification(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}
