/*
 * Links a user id to a taxi vendor and holds the authentication key for that vendor account, as a
 * message entity read from JSON with unknown fields ignored.
 */
package com.syvitia.quickride.domain.model.taxi;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaxiVendorAccountData extends QuickRideMessageEntity{

	private static final long serialVersionUID = -2679169193053337362L;
	/**
	 * Primitives, so both ids read 0 until set.
	 */
	private long id;
	private long userId;
	private String vendor;
    /**
     * No Jackson annotation excludes this field, so its getter writes it out with the others
     * whenever the object is serialized.
     */
    private String authenticationKey;

	public String getAuthenticationKey() {
        return authenticationKey;
    }

	public long getId() {
		return id;
	}

    public long getUserId() {
        return userId;
    }

    public String getVendor() {
		return vendor;
	}

    public void setAuthenticationKey(String authenticationKey) {
        this.authenticationKey = authenticationKey;
    }

	public void setId(long id) {
		this.id = id;
	}

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVendor(String vendor) {
		this.vendor = vendor;
	}
	
}
