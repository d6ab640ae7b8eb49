/*
 * Wraps the outcome of a taxi-invite request: a success flag, an error object and the invite
 * itself, all serialized by Jackson with empty values left out.
 */
package com.syvitia.quickride.domain.model.taxi;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class TaxiInviteResponse extends QuickRideEntity{

	/**
	 * Set independently of error; no method here keeps the two consistent, so readers should check
	 * both.
	 */
	private boolean success;
	private com.syvitia.quickride.result.Error error;

	private TaxiInviteEntity taxiInviteEntity;

	/**
	 * @return the error
	 */
	public com.syvitia.quickride.result.Error getError() {
		return error;
	}

	/**
	 * @return the taxiInviteEntity
	 */
	public TaxiInviteEntity getTaxiInviteEntity() {
		return taxiInviteEntity;
	}

	/**
	 * @return the success
	 */
	public boolean isSuccess() {
		return success;
	}

	/**
	 * @param error the error to set
	 */
	public void setError(com.syvitia.quickride.result.Error error) {
		this.error = error;
	}

	/**
	 * @param success the success to set
	 */
	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * @param taxiInviteEntity the taxiInviteEntity to set
	 */
	public void setTaxiInviteEntity(TaxiInviteEntity taxiInviteEntity) {
		this.taxiInviteEntity = taxiInviteEntity;
	}
	
	/**
	 * Prints the superclass text first, then the flag, the invite and the error. A null invite or
	 * error appears as "null", because StringBuilder.append renders null that way.
	 */
	@Override
	public String toString(){
		return new StringBuilder()
                .append("TaxiInviteResponse(")
                .append("super=").append(super.toString())
                .append(", success=").append(isSuccess())
                .append(", taxiInviteEntity=").append(getTaxiInviteEntity())
                .append(", error=").append(getError())
                .append(")")
                .toString();
	}
}
