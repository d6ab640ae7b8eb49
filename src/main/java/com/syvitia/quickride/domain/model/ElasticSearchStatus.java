/*
 * Pairs a type string with an enable flag. The three constants name RIDES, ROUTEMATCH and ALL, but
 * the constructor and setType accept any string without checking it against them. enable defaults
 * to false.
 */
package com.syvitia.quickride.domain.model;

public class ElasticSearchStatus extends QuickRideMessageEntity{

	
	private static final long serialVersionUID = -9142478446671986786L;
	private String type;
	private boolean enable;
	public final static String ELASTIC_SEARCH_TYPE_RIDES = "RIDES";
	public final static String ELASTIC_SEARCH_TYPE_ROUTEMATCH = "ROUTEMATCH";
	public final static String ELASTIC_SEARCH_TYPE_ALL = "ALL";
	public ElasticSearchStatus() {
		super();
	}

	public ElasticSearchStatus(String type, boolean enable) {
		super();
		this.type = type;
		this.enable = enable;
	}

	public boolean getEnable() {
		return enable;
	}

	public String getType() {
		return type;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	
	
}
