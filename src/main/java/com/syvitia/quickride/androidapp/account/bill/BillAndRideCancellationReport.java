/*
 * Groups a ride's billing details, cancellation report and invoice into one mutable object so they
 * can be passed together. The constructor sets all three, and each part has a getter and a setter.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.domain.model.RideCancellationReport;
import com.syvitia.quickride.domain.model.finance.Invoice;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

public class BillAndRideCancellationReport {

	public RideBillingDetails rideBillingDetails;
	public RideCancellationReport rideCancellationReport;
	public Invoice invoice;

	/**
	 * Takes the three parts as given without checks, so any of them may be null and callers of the
	 * getters must allow for that.
	 */
	public BillAndRideCancellationReport(RideBillingDetails rideBillingDetails,
			RideCancellationReport rideCancellationReport, Invoice invoice) {
		this.rideBillingDetails = rideBillingDetails;
		this.rideCancellationReport = rideCancellationReport;
		this.invoice = invoice;
	}

	public Invoice getInvoice() {
		return invoice;
	}

	public RideBillingDetails getRideBillingDetails() {
		return rideBillingDetails;
	}

	public RideCancellationReport getRideCancellationReport() {
		return rideCancellationReport;
	}

	public void setInvoice(Invoice invoice) {
		this.invoice = invoice;
	}

	public void setRideBillingDetails(RideBillingDetails rideBillingDetails) {
		this.rideBillingDetails = rideBillingDetails;
	}

	public void setRideCancellationReport(RideCancellationReport rideCancellationReport) {
		this.rideCancellationReport = rideCancellationReport;
	}
}
