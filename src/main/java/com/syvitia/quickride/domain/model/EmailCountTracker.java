/*
 * Holds one count of a given type for a date kept as a String, together with creation and
 * modification timestamps and a numeric id. The constructor leaves id at 0. Jackson ignores
 * unknown JSON properties when reading it.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailCountTracker implements Serializable, Cloneable  {

	private static final long serialVersionUID = -5937158405784634197L;
	private long id;
	private String date;
	private String type;
	/**
	 * count is a long with no bound or sign check.
	 */
	private long count;
	private Date creationDate;
	private Date modifiedDate;
	
	public EmailCountTracker () {
		
	}
	
	public EmailCountTracker(String date, String type, long count, Date creationDate, Date modifiedDate) {
		super();
		this.date = date;
		this.type = type;
		this.count = count;
		this.creationDate = creationDate;
		this.modifiedDate = modifiedDate;
	}

	public long getCount() {
		return count;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public String getDate() {
		return date;
	}

	public long getId() {
		return id;
	}

	public Date getModifiedDate() {
		return modifiedDate;
	}

	public String getType() {
		return type;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "EmailCountTracker [id=" + id + ", date=" + date + ", type=" + type + ", count=" + count
				+ ", creationDate=" + creationDate + ", modifiedDate=" + modifiedDate + "]";
	}
}
