/*
 * Holds the trip-level fare breakdown: the invoice, distance info, waiting, advance, pending,
 * driver-added, balance and cash amounts, extra-fare entries, additional user payments and a terms
 * summary. It is a Java-serializable bean with Lombok accessors and a Jackson mapping that skips
 * unknown properties.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.taxi.model.fare.TaxiTnCSummary;
import com.syvitia.quickride.taxi.model.supply.account.TaxiInvoice;
import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiUserAdditionalPaymentDetails;
import com.syvitia.quickride.taxi.model.trip.TripDistanceInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class FareBreakUpDetailsForTrip implements Serializable{

	private static final long serialVersionUID = -6130250637878750323L;

	private TaxiInvoice taxiInvoice;

	private TripDistanceInfo tripDistanceInfo;

	/**
	 * These double amounts default to 0.0 when not supplied, so a zero cannot be told apart from a
	 * missing value.
	 */
	private double waitingCharges;

	private double advanceAmount;

	private double pendingAmount;

	private double additionChargesAddedByDriver;

	private double balanceEarnings;

	private double cashAmount;

	/**
	 * Both lists stay null unless set, so callers must check before iterating.
	 */
	private List<TaxiTripExtraFareDetails> taxiTripExtraFareDetailsList;

	private List<TaxiUserAdditionalPaymentDetails> taxiUserAdditionalPaymentDetails;

	private TaxiTnCSummary taxiTnCSummary;
}
