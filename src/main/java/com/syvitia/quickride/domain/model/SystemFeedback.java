/*
 * Holds one piece of user feedback: who gave it, when, a float rating and free-text extra info.
 * Two constructors build it from strings, taking the time either as a Date or as a storage-format
 * string read through DateUtils. The same fields leave the object in three forms: a map keyed by
 * the public constants, the same map with the time shifted to UTC first, or query-string
 * parameters appended through a helper inherited from QuickRideEntity. The id appears only in
 * toString.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SystemFeedback extends QuickRideEntity{

	private static final long serialVersionUID = -2153809414055031386L;
	private long id;
	private long feedbackby;
	private Date feedbacktime;
	private float rating;
	private String extrainfo;
	
	public static final String FEEDBACK_BY = "feedbackby";
	public static final String FEEDBACK_TIME = "feedbacktime";
	public static final String RATING = "rating";
	public static final String EXTRA_INFO = "extrainfo";

    public SystemFeedback() {
        super();
    }

    /**
     * feedbackBy must be a decimal long and rating must parse as a float, or a
     * NumberFormatException is thrown. Null or empty extra info is stored as "".
     */
    public SystemFeedback(String feedbackBy, Date feedbackTime, String rating, String extrainfo) throws ParseException {
		super();
		this.feedbackby = Long.valueOf(feedbackBy);
		this.feedbacktime = feedbackTime;
		this.rating = new Float(rating);
		if(extrainfo != null && !extrainfo.isEmpty()){
		    this.extrainfo = extrainfo;
		}else{
		    this.extrainfo = "";
		}
	}
	
    /**
     * Differs from the Date constructor only in that the time comes from parsing a storage-format
     * string through DateUtils.
     */
    public SystemFeedback(String feedbackBy, String feedbackTime, String rating, String extrainfo)
                    throws ParseException {
        super();
        this.feedbackby = Long.valueOf(feedbackBy);
        this.feedbacktime = DateUtils.getDateTimeFromStorageFormatString(feedbackTime);
        this.rating = new Float(rating);
        if (extrainfo != null && !extrainfo.isEmpty()) {
            this.extrainfo = extrainfo;
        } else {
            this.extrainfo = "";
        }
    }

	public String getExtrainfo() {
		return extrainfo;
	}

	public long getFeedbackby() {
		return feedbackby;
	}

	public Date getFeedbacktime() {
		return feedbacktime;
	}

	public long getId() {
		return id;
	}

	/**
	 * Always fills feedbackby, rating and extrainfo, and adds feedbacktime only when a time is
	 * set, so the map has three or four entries. The rating uses the float's string form (4.5f
	 * gives "4.5"). extrainfo can map to null if it was never set or was set to null through the
	 * setter.
	 */
	public Map<String, String> getParamsMap() {
		HashMap<String, String> paramsMap = new HashMap<String, String>();

		paramsMap.put(FEEDBACK_BY, String.valueOf(this.feedbackby));
		if (this.feedbacktime != null) {
			paramsMap.put(FEEDBACK_TIME,
					DateUtils.getFormattedStringForStorageFromDateTime(this.feedbacktime));
		}
		paramsMap.put(RATING, String.valueOf(this.rating));
		paramsMap.put(EXTRA_INFO, this.extrainfo);
		return paramsMap;

	}
	
	/**
	 * Identical to getParamsMap except that the time passes through DateUtils.getDateTimeInUTC
	 * before it is formatted.
	 */
	public Map<String, String> getParamsMapUTC() {
        HashMap<String, String> paramsMap = new HashMap<String, String>();

        paramsMap.put(FEEDBACK_BY, String.valueOf(this.feedbackby));
        if (this.feedbacktime != null) {
            paramsMap.put(FEEDBACK_TIME,
                    DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(this.feedbacktime)));
        }
        paramsMap.put(RATING, String.valueOf(this.rating));
        paramsMap.put(EXTRA_INFO, this.extrainfo);
        return paramsMap;

    }

	public float getRating() {
		return rating;
	}


	/**
	 * Appends the parameters in the order feedbackby, feedbacktime, rating, extrainfo, and skips
	 * the time when it is null.
	 */
	public void prepareParameterQueryString(StringBuilder parameters) throws UnsupportedEncodingException {
		// A local instance is created on each call because SimpleDateFormat is not thread-safe.
		// The pattern writes twelve digits with no separators: day, month, four-digit year,
		// 24-hour hour and minute. It uses the JVM default time zone and drops seconds.
		SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyyHHmm");

		addEncodedParameterToParameterString(parameters, FEEDBACK_BY, String.valueOf(this.feedbackby));
		if (this.feedbacktime != null) {
			addEncodedParameterToParameterString(parameters, FEEDBACK_TIME, dateFormat.format(this.feedbacktime));
		}
		addEncodedParameterToParameterString(parameters, RATING, String.valueOf(this.rating));
		addEncodedParameterToParameterString(parameters, EXTRA_INFO, this.extrainfo);
	}

	public void setExtrainfo(String extrainfo) {
		this.extrainfo = extrainfo;
	}

	public void setFeedbackby(long feedbackby) {
		this.feedbackby = feedbackby;
	}

	public void setFeedbacktime(Date feedbacktime) {
		this.feedbacktime = feedbacktime;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setRating(float rating) {
		this.rating = rating;
	}

	/**
	 * Unlike the parameter methods, includes the id and prints the time through Date.toString.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[id: " + this.id + " ]");
		builder.append("[feedbackby: " + this.feedbackby + " ]");
		builder.append("[feedbacktime: " + this.feedbacktime + " ]");
		builder.append("[rating: " + this.rating + " ]");
		builder.append("[extrainfo: " + this.extrainfo + " ]");

		return builder.toString();

	}
}
