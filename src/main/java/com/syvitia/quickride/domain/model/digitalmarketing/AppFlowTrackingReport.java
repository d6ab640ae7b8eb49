/*
 * Holds one report row of app-flow numbers: a date string, a list of per-screen entries, and four
 * ride or download counters. All of them are set and read through plain accessors, with no
 * computation or validation. Values arrive only through setters, so a fresh instance has a null
 * date, a null list and zero counters.
 */
package com.syvitia.quickride.domain.model.digitalmarketing;

import com.syvitia.quickride.domain.model.QuickRideEntity;

import java.util.List;

public class AppFlowTrackingReport extends QuickRideEntity
{
	private static final long serialVersionUID = -930683946709238675L;

	/**
	 * Kept as free text; no date format is parsed or checked here.
	 */
	private String date;
	private List<ScreensData> screensData;
	private long totalDownloads;
	private long ridesPosted;
	private long ridesCompleted;
	private long notSucessFullRides;
	


	@Override
	public String toString() {
		// The list part is rendered by List.toString, which calls toString on each ScreensData
		// element.
		return "AppFlowTrackingReport [date=" + date + ", screensData="
				+ screensData + ", totalDownloads=" + totalDownloads
				+ ", ridesPosted=" + ridesPosted + ", ridesCompleted="
				+ ridesCompleted + ", notSucessFullRides=" + notSucessFullRides+"]";
	}

	public String getDate() {
		return date;
	}

	public long getNotSucessFullRides() {
		return notSucessFullRides;
	}

	public long getRidesCompleted() {
		return ridesCompleted;
	}

	public long getRidesPosted() {
		return ridesPosted;
	}

	public List<ScreensData> getScreensData() {
		return screensData;
	}

	public long getTotalDownloads() {
		return totalDownloads;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setNotSucessFullRides(long notSucessFullRides) {
		this.notSucessFullRides = notSucessFullRides;
	}

	public void setRidesCompleted(long ridesCompleted) {
		this.ridesCompleted = ridesCompleted;
	}

	public void setRidesPosted(long ridesPosted) {
		this.ridesPosted = ridesPosted;
	}

	public void setScreensData(List<ScreensData> screensData) {
		this.screensData = screensData;
	}

	public void setTotalDownloads(long totalDownloads) {
		this.totalDownloads = totalDownloads;
	}
}
