/*
 * Holds one user's email opt-in flags and exposes them two ways: through Jackson-visible getters,
 * and as a flat string map built by getParamsMap whose keys are the constants below. Each key's
 * text matches the name of the field it labels as spelled here, so map keys and JSON property
 * names line up. The eight-argument constructor sets every value, and clone rebuilds a copy
 * through it.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Getter;
import lombok.Setter;

import java.util.HashMap;
import java.util.Map;

public class EmailPreferences extends QuickRideEntity{

	private static final long serialVersionUID = 2750093105837010041L;

	public static final String USER_ID = "userId";
	public static final String RECEIVE_BONUS_REPORTS = "recieveBonusReports";
	public static final String RECEIVE_MONTHLY_REPORTS = "receiveMonthlyReports";
	public static final String UN_SUBSCRIBE = "unSubscribe";
	public static final String RECEIVE_RIDE_TRIP_REPORTS = "receiveRideTripReports";
	public static final String RECEIVE_NEWS_AND_UPDATES = "receiveNewsAndUpdates";
	public static final String RECEIVE_PROMOTIONS_AND_OFFERS = "receivePromotionsAndOffers";
	public static final String RECEIVE_SUGGESTIONS_AND_REMAINDERS = "receiveSuggestionsAndRemainders";

	public static final String EMAIL_PREFERENCE_DATA = "emailPrefData";
	
	@Getter @Setter
	private long userId;
	/**
	 * With the no-arg constructor, suggestions and monthly reports start true and ride trip
	 * reports, bonus reports and unSubscribe start false; news and promotions have no initialiser
	 * and so also start false.
	 */
	@Setter
	private boolean receiveRideTripReports = false;
	@Setter
	private boolean receiveSuggestionsAndRemainders = true;
	@Setter
	private boolean recieveBonusReports = false;
	@Setter
	private boolean receiveMonthlyReports = true;
	@Setter
	private boolean unSubscribe = false;
	@Setter
	private boolean receiveNewsAndUpdates;
	@Setter
	private boolean receivePromotionsAndOffers;
	
	public EmailPreferences(){}
	
	/**
	 * Jackson skips this method, so the map is not emitted as an extra paramsMap property. Each
	 * call builds a new HashMap of all eight values turned into text. For example, userId 42 with
	 * the default flags gives "42", "true" for suggestions and monthly reports, and "false" for
	 * the other five.
	 */
	@JsonIgnore
	public Map<String, String> getParamsMap() {
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put(USER_ID,""+userId );
		paramsMap.put(RECEIVE_RIDE_TRIP_REPORTS,""+receiveRideTripReports );
		paramsMap.put(RECEIVE_NEWS_AND_UPDATES,""+receiveNewsAndUpdates );
		paramsMap.put(RECEIVE_PROMOTIONS_AND_OFFERS,""+receivePromotionsAndOffers );
		paramsMap.put(RECEIVE_SUGGESTIONS_AND_REMAINDERS,""+receiveSuggestionsAndRemainders );
		paramsMap.put(RECEIVE_BONUS_REPORTS,""+recieveBonusReports );
		paramsMap.put(RECEIVE_MONTHLY_REPORTS,""+receiveMonthlyReports );
		paramsMap.put(UN_SUBSCRIBE,""+unSubscribe);
		return paramsMap;
	}
	/**
	 * Builds the copy through the eight-argument constructor instead of super.clone, so the body
	 * never throws the declared CloneNotSupportedException; any new flag must be passed here as
	 * well.
	 */
	@Override
	public EmailPreferences clone() throws CloneNotSupportedException {
		return new EmailPreferences(userId, receiveRideTripReports, receiveNewsAndUpdates, receivePromotionsAndOffers,
				receiveSuggestionsAndRemainders, recieveBonusReports, receiveMonthlyReports, unSubscribe);
	}

	/**
	 * Parameter order differs from field order: userId, ride trip, news, promotions, suggestions,
	 * bonus, monthly, then unSubscribe. clone passes its values in this same order.
	 */
	public EmailPreferences(long userId, boolean receiveRideTripReports, boolean receiveNewsAndUpdates,
			boolean receivePromotionsAndOffers, boolean receiveSuggestionsAndRemainders, boolean recieveBonusReports,
			boolean receiveMonthlyReports, boolean unSubscribe) {
		super();
		this.userId = userId;
		this.receiveRideTripReports = receiveRideTripReports;
		this.receiveNewsAndUpdates = receiveNewsAndUpdates;
		this.receivePromotionsAndOffers = receivePromotionsAndOffers;
		this.receiveSuggestionsAndRemainders = receiveSuggestionsAndRemainders;
		this.recieveBonusReports = recieveBonusReports;
		this.receiveMonthlyReports = receiveMonthlyReports;
		this.unSubscribe = unSubscribe;
	}

	/**
	 * These boolean getters use the get prefix rather than is, which Jackson still maps to
	 * properties such as receiveMonthlyReports.
	 */
	public boolean getReceiveMonthlyReports() {
		return receiveMonthlyReports;
	}

	public boolean getReceiveNewsAndUpdates() {
		return receiveNewsAndUpdates;
	}

	public boolean getReceivePromotionsAndOffers() {
		return receivePromotionsAndOffers;
	}

	public boolean getReceiveRideTripReports() {
		return receiveRideTripReports;
	}

	public boolean getReceiveSuggestionsAndRemainders() {
		return receiveSuggestionsAndRemainders;
	}

	public boolean getRecieveBonusReports() {
		return recieveBonusReports;
	}

	public boolean getUnSubscribe() {
		return unSubscribe;
	}
	
}
