/*
 * Holds one row of download and activation figures, optionally tied to a date string and a
 * campaign name. It is filled either by the six-argument constructor, which covers the download
 * and user-state counts, or field by field through setters; toString prints every field. No value
 * is derived from another here.
 */
package com.syvitia.quickride.domain.model.digitalmarketing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON properties are ignored rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DownloadsReport
{
	private String date;
	private long iosDownloads;
	private long androidDownloads;
	/**
	 * Stored as passed in, not summed from iosDownloads and androidDownloads. With 10 iOS and 20
	 * Android downloads, the caller must still set 30 here.
	 */
	private long totalDownloads;
	private long activated;
	private long verified;
	private long ridesPosted;
	private long ridesRequested;
	/**
	 * Kept apart from ridesPosted and ridesRequested; the class never adds them together.
	 */
	private long totalRidesPosted;
	private long ridesCompleted;
	private long unSuccessfullRides;
	private long suspendedUsers;
	private String campaignName;
	

	@Override
	public String toString() {
		return "DownloadsReport [date=" + date + ", iosDownloads="
				+ iosDownloads + ", androidDownloads=" + androidDownloads
				+ ", totalDownloads=" + totalDownloads + ", activated="
				+ activated + ", verified=" + verified + ", ridesPosted="
				+ ridesPosted + ", ridesRequested=" + ridesRequested
				+ ", totalRidesPosted=" + totalRidesPosted + ", ridesCompleted="
				+ ridesCompleted + ", unSuccessfullRides=" + unSuccessfullRides
				+ ", suspendedUsers=" + suspendedUsers + ", campaignName="
				+ campaignName + "]";
	}

	/**
	 * Leaves date and campaignName null and the five ride counts (ridesPosted, ridesRequested,
	 * totalRidesPosted, ridesCompleted, unSuccessfullRides) at zero. Callers must set those
	 * separately if the report needs them.
	 */
	public DownloadsReport(long iosDownloads,long androidDownloads, long totalDownloads,long activated,
			long verified, long suspendedUsers) 
	{
		this.iosDownloads = iosDownloads;
		this.androidDownloads = androidDownloads;
		this.totalDownloads = totalDownloads;
		this.activated = activated;
		this.verified = verified;
		this.suspendedUsers = suspendedUsers;
	}
	
	/**
	 * Needed because declaring the six-argument constructor removes the implicit no-argument one,
	 * which Jackson uses by default to create instances before setting properties.
	 */
	public DownloadsReport() {
	}

	public long getActivated() {
		return activated;
	}

	public long getAndroidDownloads() {
		return androidDownloads;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public String getDate() {
		return date;
	}

	public long getIosDownloads() {
		return iosDownloads;
	}

	public long getRidesCompleted() {
		return ridesCompleted;
	}

	public long getRidesPosted() {
		return ridesPosted;
	}

	public long getRidesRequested() {
		return ridesRequested;
	}

	public long getSuspendedUsers() {
		return suspendedUsers;
	}

	public long getTotalDownloads() {
		return totalDownloads;
	}

	public long getTotalRidesPosted() {
		return totalRidesPosted;
	}

	public long getUnSuccessfullRides() {
		return unSuccessfullRides;
	}

	public long getVerified() {
		return verified;
	}

	public void setActivated(long activated) {
		this.activated = activated;
	}

	public void setAndroidDownloads(long androidDownloads) {
		this.androidDownloads = androidDownloads;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setIosDownloads(long iosDownloads) {
		this.iosDownloads = iosDownloads;
	}

	public void setRidesCompleted(long ridesCompleted) {
		this.ridesCompleted = ridesCompleted;
	}

	public void setRidesPosted(long ridesPosted) {
		this.ridesPosted = ridesPosted;
	}

	public void setRidesRequested(long ridesRequested) {
		this.ridesRequested = ridesRequested;
	}

	public void setSuspendedUsers(long suspendedUsers) {
		this.suspendedUsers = suspendedUsers;
	}

	public void setTotalDownloads(long totalDownloads) {
		this.totalDownloads = totalDownloads;
	}

	public void setTotalRidesPosted(long totalRidesPosted) {
		this.totalRidesPosted = totalRidesPosted;
	}

	public void setUnSuccessfullRides(long unSuccessfullRides) {
		this.unSuccessfullRides = unSuccessfullRides;
	}

	public void setVerified(long verified) {
		this.verified = verified;
	}
}
