/*
 * Records where a user or device came from, namely the UTM source, medium, term, content and
 * campaign plus advertising and device ids, with Lombok generating getters and setters for every
 * instance field. getParams flattens part of it into a string map, update copies attribution from
 * another record, updateOrganic marks it as organic, and isValid reports whether any attribution
 * value is present. Unknown JSON properties are ignored on read.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRefererInfo extends QuickRideEntity {
	
	public static final String SOURCE_RMZ = "RMZ";
	public static final String MEDIUM_PWA = "PWA";

	/**
	 * Key names used by getParams; utm_id is the plain key "id".
	 */
	public static final String utm_source = "utm_source";
	public static final String utm_medium = "utm_medium";
	public static final String utm_term = "utm_term";
	public static final String utm_content = "utm_content";
	public static final String utm_campaign = "utm_campaign";
	public static final String google_advertising_id = "googleAdvertisingId";
	public static final String utm_id = "id";

	private long id;
	private long userId;
	private String source;
	private String medium;
	private String term;
	private String content;
	private String campaign;
	private String uniqueDeviceId;
	private Date createdDate;
	private Date lastUpdatedTime;
	private String googleAdvertisingId;
	private String appsFlyerId;
	private String publisherId;
	private String subPublisherId;
	private String adInfo;

	public UserRefererInfo() {

	}
	
	/**
	 * Capacity 4 is only a starting size and the map grows to hold all nine entries; id and userId
	 * are stringified so an unset id gives "0", while the other values may be null.
	 */
	public Map<String, String> getParams() {
		Map<String, String> map = new HashMap<>(4);
		map.put(utm_source, source);
		map.put(utm_medium, medium);
		map.put(utm_term, term);
		map.put(utm_content, content);
		map.put(utm_campaign, campaign);
		map.put(utm_id, String.valueOf(id));
		map.put("userId", String.valueOf(userId));
		map.put("deviceUniqueId", uniqueDeviceId);
		map.put(google_advertising_id, googleAdvertisingId);
		return map;
	}

	/**
	 * Lists all fifteen instance fields, so a new field needs adding here by hand.
	 */
	@Override
	public String toString() {
		return "UserRefererInfo [" +
				"id=" + id +
				", uniqueDeviceId=" + uniqueDeviceId +
				", source=" + source +
				", medium=" + medium +
				", term=" + term +
				", content=" + content +
				", campaign=" + campaign +
				", userId=" + userId +
				", createdDate=" + createdDate +
				", lastUpdatedTime=" + lastUpdatedTime +
				", googleAdvertisingId=" + googleAdvertisingId +
				", appsFlyerId=" + appsFlyerId +
				", publisherId=" + publisherId +
				", subPublisherId=" + subPublisherId +
				", adInfo=" + adInfo
				+"]";
	}

	/**
	 * Copies eight fields, userId through googleAdvertisingId, and null values in the argument
	 * overwrite; id, uniqueDeviceId, createdDate, appsFlyerId, publisherId, subPublisherId and
	 * adInfo keep their current values, and a null argument throws NullPointerException.
	 */
	public void update(UserRefererInfo userRefererInfo){
		userId = userRefererInfo.getUserId();
		this.source = userRefererInfo.getSource();
		this.medium = userRefererInfo.getMedium();
		this.term = userRefererInfo.getTerm();
		this.content = userRefererInfo.getContent();
		this.campaign = userRefererInfo.getCampaign();
		this.lastUpdatedTime = userRefererInfo.getLastUpdatedTime();
		this.googleAdvertisingId = userRefererInfo.getGoogleAdvertisingId();
	}

	/**
	 * After this, isValid returns true because all five attribution fields are non-null.
	 */
	public void updateOrganic(){
		this.source = "Organic";
		this.medium = "Organic";
		this.term = "Organic";
		this.content = "Organic";
		this.campaign = "Organic";
	}
	
	/**
	 * A null id or userId leaves the field at 0, while a non-numeric string throws
	 * NumberFormatException from Long.parseLong.
	 */
	public UserRefererInfo(String id, String userId, String source, String medium, String term, String content,
	                       String campaign, String uniqueDeviceId, String googleAdvertisingId) {
		if (id != null) {
			this.id = Long.parseLong(id);
		}
		if (userId != null) {
			this.userId = Long.parseLong(userId);
		}
		this.source = source;
		this.medium = medium;
		this.term = term;
		this.content = content;
		this.campaign = campaign;
		this.setUniqueDeviceId(uniqueDeviceId);
		this.setGoogleAdvertisingId(googleAdvertisingId);
	}

	/**
	 * Here uniqueDeviceId is second and userId eighth, the reverse of the other constructor; since
	 * all are strings, swapped arguments still compile.
	 */
	public UserRefererInfo(String id, String uniqueDeviceId, String source, String medium, String term,
	                       String content, String campaign, String userId, Date createdDate, Date lastUpdatedTime,
	                       String googleAdvertisingId, String appsFlyerId, String publisherId, String subPublisherId, String adInfo) {
		if (id != null) {
			this.id = Long.parseLong(id);
		}
		if (userId != null) {
			this.userId = Long.parseLong(userId);
		}

		this.uniqueDeviceId = uniqueDeviceId;
		this.source = source;
		this.medium = medium;
		this.term = term;
		this.content = content;
		this.campaign = campaign;
		this.createdDate = createdDate;
		this.lastUpdatedTime = lastUpdatedTime;
		this.googleAdvertisingId= googleAdvertisingId;
		this.appsFlyerId= appsFlyerId;
		this.publisherId = publisherId;
		this.subPublisherId = subPublisherId;
		this.adInfo = adInfo;
	}
	
	/**
	 * True when at least one of the five attribution fields is non-null, with empty strings
	 * counting as set; for example, only campaign "x" gives true, and the ids are not checked.
	 */
	public boolean isValid() {
		return source != null || medium != null || term != null || content != null || campaign != null;
	}


	private static final long serialVersionUID = -1482108135813216586L;
}
