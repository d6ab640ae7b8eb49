/*
 * Records one rating that a user gives another for a ride: the ride id, who gave it, who received
 * it, the numeric rating, free text and etiquette ids. getParamsMap turns these into a string map,
 * prepareParameterQueryString appends them URL-encoded through the inherited QuickRideEntity
 * helper, and toString prints them for logs. The feedback time and the two names are carried, but
 * they appear in none of those three outputs. The string constructor parses the ids and rating
 * from text.
 */
package com.syvitia.quickride.domain.model;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UserFeedback extends QuickRideEntity
{

	private static final long serialVersionUID = 3335973023454591674L;
	private long rideid;
	private long feedbackby;
	private long feedbackto;
	private float rating;
	private String extrainfo;
	private String etiquetteIds;

	private Date feedBackedTime;

	/**
	 * These names are filled only through their setters; neither constructor sets them.
	 */
	private String feebBackFromName;
	private String feebBackToName;


	public static final String RIDE_ID = "rideid";
	public static final String FEEDBACK_BY = "feedbackby";
	public static final String FEEDBACK_TO = "feedbackto";
	public static final String RATING = "rating";
	public static final String ETTIQUETTE_ID = "etiquetteIds";
	public static final String EXTRAINFO = "extrainfo";

	public UserFeedback(){
	}

	/**
	 * Unlike the query string, this map also carries etiquetteIds; a null extrainfo or
	 * etiquetteIds is stored as a null value.
	 */
	public Map<String, String> getParamsMap(){

		Map<String, String> params = new HashMap<String, String>();
		params.put(FEEDBACK_BY,String.valueOf(feedbackby));
		params.put(FEEDBACK_TO,String.valueOf(feedbackto));
		params.put(RIDE_ID,String.valueOf(rideid));
		params.put(RATING,String.valueOf(rating));
		params.put(EXTRAINFO,extrainfo);
		params.put(ETTIQUETTE_ID,etiquetteIds);

		return params;
	}

	/**
	 * Appends rideid, feedbackto, feedbackby, rating and extrainfo in that order; etiquetteIds is
	 * not sent here. The exception comes from the encoding step.
	 */
	@Override
	public void prepareParameterQueryString(StringBuilder parameterString) throws UnsupportedEncodingException
	  {
		  addEncodedParameterToParameterString(parameterString, RIDE_ID, String.valueOf(rideid));
		  addEncodedParameterToParameterString(parameterString, FEEDBACK_TO, String.valueOf(feedbackto));
		  addEncodedParameterToParameterString(parameterString, FEEDBACK_BY, String.valueOf(feedbackby));
		  addEncodedParameterToParameterString(parameterString, RATING, String.valueOf(rating));
		  addEncodedParameterToParameterString(parameterString, EXTRAINFO, extrainfo);
	  }

	@Override
	public String toString()
	{
		final StringBuilder builder = new StringBuilder();
		builder.append("[" + RIDE_ID + ": " + rideid + " ]");
		builder.append("[" + FEEDBACK_BY + ": " + feedbackby + " ]");
		builder.append("[" + FEEDBACK_TO + ": " + feedbackto + " ]");
		builder.append("[" + RATING + ": " + rating + " ]");
		builder.append("[" + EXTRAINFO + ": " + extrainfo + " ]");
		builder.append("[" + ETTIQUETTE_ID + ": " + etiquetteIds + " ]");

		return builder.toString();
	}

	/**
	 * Long.valueOf throws NumberFormatException on text that is not a whole number, and new Float
	 * does the same on text that is not a number, so "4.5" gives 4.5f but "four" fails.
	 * etiquetteIds is left null.
	 */
	public UserFeedback(String rideId, String fromId, String toId, String rating,String extraInfo,Date feedBackTime)
	{
		this.rideid = Long.valueOf(rideId);
		this.feedbackby = Long.valueOf(fromId);
		this.feedbackto = Long.valueOf(toId);
		this.rating = new Float(rating);
		this.extrainfo = extraInfo;
		this.feedBackedTime = feedBackTime;
	}

	public long getRideid() {
		return rideid;
	}

	public long getFeedbackby() {
		return feedbackby;
	}

	public long getFeedbackto() {
		return feedbackto;
	}

	public float getRating() {
		return rating;
	}

	public void setRideid(long rideid) {
		this.rideid = rideid;
	}

	public void setFeedbackby(long feedbackby) {
		this.feedbackby = feedbackby;
	}

	public void setFeedbackto(long feedbackto) {
		this.feedbackto = feedbackto;
	}

	public void setRating(float rating) {
		this.rating = rating;
	}

	public String getExtrainfo() {
		return extrainfo;
	}

	public void setExtrainfo(String extrainfo) {
		this.extrainfo = extrainfo;
	}

	public void setFeedBackedTime(Date feedBackedTime) {
		this.feedBackedTime = feedBackedTime;
	}

	public Date getFeedBackedTime() {
		return feedBackedTime;
	}

	public String getFeebBackFromName() {
		return feebBackFromName;
	}

	public void setFeebBackFromName(String feebBackFromName) {
		this.feebBackFromName = feebBackFromName;
	}

	public String getFeebBackToName() {
		return feebBackToName;
	}

	public void setFeebBackToName(String feebBackToName) {
		this.feebBackToName = feebBackToName;
	}

	public String getEtiquetteIds() {
		return etiquetteIds;
	}

	public void setEtiquetteIds(String etiquetteIds) {
		this.etiquetteIds = etiquetteIds;
	}
}
