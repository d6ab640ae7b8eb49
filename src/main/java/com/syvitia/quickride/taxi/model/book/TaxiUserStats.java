/*
 * Serializable bean of per-user taxi stats; Lombok generates its accessors, equals, hashCode and
 * toString.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiUserStats implements Serializable{

	private static final long serialVersionUID = 8683831515203459241L;

	private long userId;
	private long taxiRidesCount;
	private double rating;
	private long noOfReviews;
	/**
	 * Lombok names this boolean's accessors isNotesAvaliable() and setNotesAvaliable(), so Jackson
	 * reads and writes it as notesAvaliable.
	 */
	private boolean isNotesAvaliable;
	private String customerType;
	
}
